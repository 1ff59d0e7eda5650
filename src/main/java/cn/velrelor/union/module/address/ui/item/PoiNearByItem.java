/*
 * Shows one nearby point of interest with building, road and distance text, and highlights matched
 * parts of the building text. A tap returns the entity to the calling Activity and closes it. The
 * result carries the entity as a Parcelable under poi_nearby_detail_bean, with result code 1.
 */
package cn.velrelor.union.module.address.ui.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.address.PoiItemEntity;
import cn.velrelor.union.bean.address.PoiLightIndex;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PoiNearByItem extends AdapterItem<PoiItemEntity> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_poi_nearby;
    }

    @BindView(R.id.poi_building_info)
    TextView poi_building_info;
    @BindView(R.id.poi_road_info)
    TextView poi_road_info;
    @BindView(R.id.poi_distance)
    TextView poi_distance;
    @BindView(R.id.rl_poi_nearby_item)
    RelativeLayout rl_poi_nearby_item;

    @Override
    public void bindData(PoiItemEntity entity, int position) {
        if (entity == null) return;
        // The distance is cleared first because rows are reused; otherwise an entry with no
        // distance would show the previous entry's value.
        poi_distance.setText("");
        poi_building_info.setText(entity.getBuildingInfo());
        poi_road_info.setText(entity.getRoadInfo());
        if (!EmptyUtil.isEmpty(entity.getDistance())) {
            // For example, a distance of 120 is shown as 120m; the unit is appended as text only.
            poi_distance.setText(entity.getDistance() + "m");
        }
        if (!EmptyUtil.isEmpty(entity.getLightIndex())) {
            // Each light index gives a start and a length in the building text. Each one is
            // applied by its own call, using the unmodified building string and the
            // product_list_stock colour.
            for (PoiLightIndex doubleStringEntity : entity.getLightIndex()) {
                ViewStyleUtil.highlightText(entity.getBuildingInfo(), doubleStringEntity.getIndex(), doubleStringEntity.getLength(), poi_building_info, getContext().getResources().getColor(R.color.product_list_stock), false);
            }
        }
        // setResult runs before finish so the caller receives the entry, and the context must be
        // an Activity for the cast.
        rl_poi_nearby_item.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            Intent i = new Intent();
            Bundle b = new Bundle();
            b.putParcelable("poi_nearby_detail_bean", entity);
            i.putExtras(b);
            ((Activity) (getContext())).setResult(1, i);
            ((Activity) (getContext())).finish();
        });
    }
}
