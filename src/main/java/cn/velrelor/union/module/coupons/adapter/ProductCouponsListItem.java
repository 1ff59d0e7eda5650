/*
 * Renders one coupon in a product's coupon list and routes claim taps to the adapter's listener.
 * bindData fills the amount, threshold, name and validity texts and shows the unit sign only when
 * the bean has a unit. It styles the status button by status: 0 gives a white '立即领取' label on a
 * gradient from #FF8B32 to #FF5A32, and any other value gives an '已领取' label in #FF5A32. Only taps
 * made while status is 0 reach the listener.
 */
package cn.velrelor.union.module.coupons.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ProductCouponsListItem extends AdapterItem<CouponsListItemBean> {

  private ProductActsCouponsListAdapter.CouponClickListener couponClickListener;
  @BindView(R.id.tv_detail_desc)
  TextView tvDeailDesc;
  @BindView(R.id.tv_detail_price_sign)
  TextView tvDetailPriceSign;
  @BindView(R.id.tv_detail_coupons_price)
  TextView tvDetailCouponsPrice;
  @BindView(R.id.tv_detail_cpupons_name)
  TextView tvDetailCouponsName;
  @BindView(R.id.tv_detail_cpupons_time)
  TextView tvDetailCouponsTime;
  @BindView(R.id.tv_detail_coupons_status)
  TextView tvDetailCouponsStatus;
  @BindView(R.id.rl_coupons)
  RelativeLayout rlCoupons;

  @Override
  public void bindData(CouponsListItemBean bean, int i) {
    // The card background is set in code on every bind, using fill #FFF6F4, border #FFC7B9 and the
    // dp2px values of 8 and 0.5 for the current context.
    ViewStyleUtil.setRoundBackground(rlCoupons, ScreenUtil.dp2px(getContext(), 8.0f), "#FFF6F4", ScreenUtil.dp2px(getContext(), 0.5f), "#FFC7B9");
    tvDeailDesc.getPaint().setFakeBoldText(true);//设置粗体
    tvDetailCouponsStatus.getPaint().setFakeBoldText(true);//设置粗体
    tvDetailCouponsPrice.setText(bean.getReduce_price());
    tvDeailDesc.setText(bean.getMeet_price());
    tvDetailCouponsName.getPaint().setFakeBoldText(true);//设置粗体
    tvDetailCouponsName.setText(bean.getDesc());
    tvDetailCouponsTime.setText(bean.getCoupons_time());
    // Both branches set visibility explicitly. A recycled row that once showed a unit therefore
    // hides the sign again when the next bean has none, and the VdsAgent call receives the same
    // view and value.
    if (EmptyUtil.isEmpty(bean.getUnit())) {
      tvDetailPriceSign.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(tvDetailPriceSign, View.GONE);
    } else {
      tvDetailPriceSign.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(tvDetailPriceSign, View.VISIBLE);
      tvDetailPriceSign.getPaint().setFakeBoldText(true);//设置粗体
      tvDetailPriceSign.setText(bean.getUnit());
    }
    //0:未领取 1:已领取
    if (bean.getStatus() == 0) {
      tvDetailCouponsStatus.setText("立即领取");
      tvDetailCouponsStatus.setTextColor(getContext().getResources().getColor(R.color.white));
      ViewStyleUtil.setGradientBackground(tvDetailCouponsStatus, ScreenUtil.dp2px(getContext(), 14.0f), Color.parseColor("#FF8B32"), Color.parseColor("#FF5A32"));
    } else {
      tvDetailCouponsStatus.setText("已领取");
      tvDetailCouponsStatus.setTextColor(Color.parseColor("#FF5A32"));
      ViewStyleUtil.setRoundBackground(tvDetailCouponsStatus, ScreenUtil.dp2px(getContext(), 14.0f), "#0Cff5a32", ScreenUtil.dp2px(getContext(), 0.5f), "#4dff5a32");

    }

    // The handler is rebuilt on each bind and checks status on the bound bean at tap time. For a
    // bean with status 1, for example, a tap returns without calling onCouponClick, and a null
    // listener is skipped as well.
    tvDetailCouponsStatus.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      if (bean.getStatus() == 0) {
        if (couponClickListener != null) {
          couponClickListener.onCouponClick(i, bean.getCoupons_id(), bean.getActivityTypeName(), bean.getActivityName());

        }
      }
    });
  }

  @Override
  public int getLayoutResId() {
    return R.layout.item_detai_coupons_list;
  }


  public void setOnItemOnclick(ProductActsCouponsListAdapter.CouponClickListener clickListener) {
    this.couponClickListener = clickListener;
  }
}
