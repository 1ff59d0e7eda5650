/*
 * Looks up nineteen views of an AirDropOrderDetailsHeader under a source root and stores them in
 * its fields, then sets the same nineteen fields back to null on unbind. Every view is found by
 * id: the status icon and text, amounts, order numbers, times, an AirDropAddressView, an
 * ExpandableLinearLayout and a LinearLayout. No click listeners are attached, so unbinding only
 * drops references. Each binding can be unbound once.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AirDropOrderDetailsHeader_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the header; it becomes null after the first unbind.
     */
    private AirDropOrderDetailsHeader target;

    /**
     * Every lookup is required: a missing id or a view of another type throws with the field name
     * in the message, so the header's layout must contain all nineteen views.
     */
    @UiThread
    public AirDropOrderDetailsHeader_ViewBinding(AirDropOrderDetailsHeader target, View source) {
        this.target = target;

        target.rl_customer_service = Utils.findRequiredViewAsType(source, R.id.rl_customer_service, "field 'rl_customer_service'", RelativeLayout.class);
        target.tv_customer_service_title = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_title, "field 'tv_customer_service_title'", TextView.class);
        // The status pair is an ImageView and a TextView; every lookup after it, down to sendTime,
        // is a TextView.
        target.ivAirDropStatus = Utils.findRequiredViewAsType(source, R.id.iv_air_drop_status, "field 'ivAirDropStatus'", ImageView.class);
        target.tvAirDropStatus = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_status, "field 'tvAirDropStatus'", TextView.class);
        target.paymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'paymentAmount'", TextView.class);
        target.sendAmount = Utils.findRequiredViewAsType(source, R.id.tv_send_amount, "field 'sendAmount'", TextView.class);
        target.refundAmount = Utils.findRequiredViewAsType(source, R.id.tv_refund_amount, "field 'refundAmount'", TextView.class);
        target.originOrderNO = Utils.findRequiredViewAsType(source, R.id.tv_origin_order_no, "field 'originOrderNO'", TextView.class);
        target.airDropOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_order_no, "field 'airDropOrderNo'", TextView.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_order_create_time, "field 'createTime'", TextView.class);
        target.paymentTime = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_order_payment_time, "field 'paymentTime'", TextView.class);
        target.sendTime = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_order_send_time, "field 'sendTime'", TextView.class);
        // Only the reference is stored here. The address view's own six TextViews were already
        // bound by its constructor, through AirDropAddressView_ViewBinding, when the layout was
        // inflated.
        target.airDropAddressView = Utils.findRequiredViewAsType(source, R.id.air_drop_address, "field 'airDropAddressView'", AirDropAddressView.class);
        target.edLayout = Utils.findRequiredViewAsType(source, R.id.edLayout, "field 'edLayout'", ExpandableLinearLayout.class);
        target.tvSpread = Utils.findRequiredViewAsType(source, R.id.tv_spread, "field 'tvSpread'", TextView.class);
        target.tvAirDropOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_order_amount, "field 'tvAirDropOrderAmount'", TextView.class);
        target.tvAirDropPayAmount = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_pay_amount, "field 'tvAirDropPayAmount'", TextView.class);
        target.tvAirDropOrderDiscount = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_order_discount, "field 'tvAirDropOrderDiscount'", TextView.class);
        target.llNewOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_new_order_info, "field 'llNewOrderInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local so it can be cleared first; a second unbind then finds it
        // null and throws.
        AirDropOrderDetailsHeader target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fields are cleared in the order they were bound, one for each lookup in the
        // constructor.
        target.rl_customer_service = null;
        target.tv_customer_service_title = null;
        target.ivAirDropStatus = null;
        target.tvAirDropStatus = null;
        target.paymentAmount = null;
        target.sendAmount = null;
        target.refundAmount = null;
        target.originOrderNO = null;
        target.airDropOrderNo = null;
        target.createTime = null;
        target.paymentTime = null;
        target.sendTime = null;
        target.airDropAddressView = null;
        target.edLayout = null;
        target.tvSpread = null;
        target.tvAirDropOrderAmount = null;
        target.tvAirDropPayAmount = null;
        target.tvAirDropOrderDiscount = null;
        target.llNewOrderInfo = null;
    }
}
