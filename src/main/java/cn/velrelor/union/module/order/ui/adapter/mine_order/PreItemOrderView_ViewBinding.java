/*
 * Binds the eight views a normal row has plus three more, cancel, pay and receive, for the
 * pre-paid row's buttons; unbind clears all eleven and drops the target, once only. Taps on the
 * buttons are not wired here.
 */
package cn.velrelor.union.module.order.ui.adapter.mine_order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.mine.widget.HorizontalOrderLayout;

/**
 * Binds PreItemOrderView's views from the given source, in the form ButterKnife's processor gives: each lookup throws
 * if the id is missing from the layout or the view has another type.
 */
public class PreItemOrderView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; its null value marks the binding as used up.
     */
    private PreItemOrderView target;

    public PreItemOrderView_ViewBinding(final PreItemOrderView target, View source) {
        this.target = target;

        // Lookups run in this order, so the first missing id stops the constructor and the fields
        // after it stay unset.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.hoLayout = Utils.findRequiredViewAsType(source, R.id.ho_layout, "field 'hoLayout'", HorizontalOrderLayout.class);
        target.tvCountArrow = Utils.findRequiredViewAsType(source, R.id.tv_count_arrow, "field 'tvCountArrow'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // The three button views are required as well, so a layout for this row without them fails
        // on construction.
        target.tvCancelOrder = Utils.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvReceive = Utils.findRequiredViewAsType(source, R.id.tv_receive, "field 'tvReceive'", TextView.class);
    }

    @Override
    public void unbind() {
        PreItemOrderView target = this.target;
        // Checked first, so a second unbind throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.tvOrderTime = null;
        target.tvStatus = null;
        target.hoLayout = null;
        target.tvCountArrow = null;
        target.tvPrice = null;
        target.tvComment = null;
        target.llContent = null;
        // Clearing the three buttons matches the three extra lookups; a field left out here would
        // keep its view after unbind.
        target.tvCancelOrder = null;
        target.tvPay = null;
        target.tvReceive = null;
    }
}
