/*
 * Shows one city row with an optional initials header. A tap on the city name returns that city to
 * the calling screen and closes it. The result is an Intent holding the CityEntity as a Parcelable
 * under the key city_selected_bean, sent with result code 1.
 */
package cn.velrelor.union.module.address.ui.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.address.CityEntity;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class CityLocationItem extends AdapterItem<CityEntity> {

	public CityLocationItem() {
	}

	@Override
	public int getLayoutResId() {
		return R.layout.item_city_location;
	}

	@BindView(R.id.tv_city_key)
	TextView tv_city_key;
	@BindView(R.id.tv_city_name)
	TextView tv_city_name;

	@Override
	public void bindData(CityEntity entity, int position) {
		if (entity == null) return;

		// A non-empty initials value shows the header with that text; an empty one hides it as
		// GONE, so the row keeps no space for it.
		if (!EmptyUtil.isEmpty(entity.getInitials())) {
			tv_city_key.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(tv_city_key, View.VISIBLE);
			tv_city_key.setText(entity.getInitials());
		} else {
			tv_city_key.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(tv_city_key, View.GONE);
		}
		tv_city_name.setText(entity.getName());
		// The context is cast to Activity, so the row must live in an Activity. setResult runs
		// before finish so the caller receives the city.
		tv_city_name.setOnClickListener(v -> {
			VdsAgent.lambdaOnClick(v);
			Intent i = new Intent();
			Bundle b = new Bundle();
			b.putParcelable("city_selected_bean", entity);
			i.putExtras(b);
			((Activity) (getContext())).setResult(1, i);
			((Activity) (getContext())).finish();
		});
	}
}
