/*
 * Renders one coupon row of a cancelled order: bindData writes the coupon name, a refund-status
 * badge and the expiration text into the three bound TextViews. The badge text, text color and
 * stroke color all follow the single isCanRefund flag. Each bind sets every one of those
 * properties, so a recycled row never keeps the previous coupon's badge.
 */
package cn.velrelor.union.module.order.ui.item;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.order.CancelOrderInfoBean;
import cn.velrelor.union.util.ViewStyleUtil;

public class CancelCouponsInfoItem extends AdapterItem<CancelOrderInfoBean.CancelCoupon> {

    @BindView(R.id.tv_coupons_name)
    TextView tvCouponsName;
    @BindView(R.id.tv_coupons_cancel_status)
    TextView tvCouponsCancelStatus;
    @BindView(R.id.tv_coupons_dead_line)
    TextView tvCouponsDeadLine;

    @Override
    public int getLayoutResId() {
        return R.layout.item_cancel_order_coupons_info;
    }

    @Override
    public void bindData(CancelOrderInfoBean.CancelCoupon orderInfoBean, int i) {
        tvCouponsName.setText(orderInfoBean.getCouponName());
        if (orderInfoBean.isCanRefund()) {
            tvCouponsCancelStatus.setText("可退");
            tvCouponsCancelStatus.setTextColor(Color.parseColor("#FF5A32"));
            // The 4dp corner radius and 0.5dp stroke are converted to pixels through the current
            // context on each bind. The stroke color repeats the text color, so the outline
            // matches the label in both branches.
            ViewStyleUtil.setRoundBackground(tvCouponsCancelStatus,
                    ScreenUtil.dp2px(getContext(), 4.0f),
                    "#FFFFFF",
                    ScreenUtil.dp2px(getContext(), 0.5f),
                    "#FF5A32");
        } else {
            tvCouponsCancelStatus.setText("不可退");
            tvCouponsCancelStatus.setTextColor(Color.parseColor("#999999"));
            ViewStyleUtil.setRoundBackground(tvCouponsCancelStatus,
                    ScreenUtil.dp2px(getContext(), 4.0f),
                    "#FFFFFF",
                    ScreenUtil.dp2px(getContext(), 0.5f),
                    "#999999");
        }
        tvCouponsDeadLine.setText(orderInfoBean.getExpirationTimeStr());
    }
}
