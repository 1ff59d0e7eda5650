/*
 * Shows one coupon that cannot be used on the order. It reuses the item_order_coupons layout of
 * OrderUseItem but restyles it: the select icon is hidden, the amount and description texts take
 * the product_list_stock color, the left panel gets the coupon_unavailable image, and the reason
 * block and its divider view are made visible. Texts come from the bean much as in OrderUseItem,
 * except that coupons_desc fills both the second description line and the reason.
 */
package cn.velrelor.union.module.coupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class OrderUselessItem extends AdapterItem<CouponsListItemBean> {

    @BindView(R.id.tv_coupons_price)
    TextView tvPrice;
    @BindView(R.id.tv_desc_1)
    TextView tvDesc1;
    @BindView(R.id.tv_desc_2)
    TextView tvDesc2;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.iv_select)
    ImageView ivSelect;//选择按钮
    @BindView(R.id.tv_price_sign)
    TextView tvPriceSign;
    @BindView(R.id.rl_left)
    RelativeLayout rlLeft;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.view)
    View view;



    @Override
    public void bindData(CouponsListItemBean couponsListItemBean, int i) {
        // Every styling step runs unconditionally on each bind, so a recycled row ends in the
        // unavailable state whatever it showed before.
        ivSelect.setVisibility(View.GONE);
        tvPrice.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
        tvPriceSign.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
        tvDesc1.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
        tvDesc2.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
        rlLeft.setBackgroundResource(R.mipmap.coupon_unavailable);
        tvPrice.setText(couponsListItemBean.getReduce_price());
        tvDesc1.setText(couponsListItemBean.getMeet_price());
        tvDesc2.setText(couponsListItemBean.getCoupons_desc());
        tvUseTime.setText(couponsListItemBean.getCoupons_time());
        view.setVisibility(View.VISIBLE);
        // Each visibility change is also passed to VdsAgent with the same view and value.
        VdsAgent.onSetViewVisibility(view, View.VISIBLE);
        llReason.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(llReason, View.VISIBLE);
        tvReason.setText(couponsListItemBean.getCoupons_desc());

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_coupons;
    }



}
