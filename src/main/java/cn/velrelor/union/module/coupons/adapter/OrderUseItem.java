/*
 * Shows one applicable coupon row. bindData writes the amount, threshold, description and validity
 * texts from the bean and draws the select icon from is_select. Tapping the icon reports the
 * position, the bean and the icon view to the listener supplied by OrderCouponsUseAdapter.
 */
package cn.velrelor.union.module.coupons.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class OrderUseItem extends AdapterItem<CouponsListItemBean> {


    private OrderCouponsUseAdapter.ItemClickListener clickListener;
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



    @Override
    public void bindData(CouponsListItemBean couponsListItemBean, int i) {

        tvPrice.setText(couponsListItemBean.getReduce_price());
        tvDesc1.setText(couponsListItemBean.getMeet_price());
        tvDesc2.setText(couponsListItemBean.getDesc());
        tvUseTime.setText(couponsListItemBean.getCoupons_time());
        // is_select 1 shows the selected cart icon; any other value, such as 0 or 2, shows the
        // unselected one.
        ivSelect.setImageResource(couponsListItemBean.getIs_select() == 1 ? R.drawable.icon_cart_select : R.drawable.icon_cart_unselect);
        // A new lambda is made on each bind and captures this bind's position and bean, so a
        // recycled row reports its current coupon. The icon view is passed along so the caller can
        // redraw it directly.
        ivSelect.setOnClickListener(v -> { VdsAgent.lambdaOnClick(v); clickListener.onItemClick(i,couponsListItemBean,ivSelect); });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_order_coupons;
    }


    public void setOnItemOnclick(OrderCouponsUseAdapter.ItemClickListener clickListener){
        this.clickListener = clickListener;
    }


}
