/*
 * Binds an OrderDetailActivity's list and bottom action view to views found by id in a given view
 * tree, and clears both in unbind(). unbind() can run once; the stored activity reference is its
 * guard.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.order.widget.OrderDetailBottomView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    private OrderDetailActivity activity;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity activity, View source) {
        this.activity = activity;
        activity.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        activity.order_detail_bottom_view = Utils.findRequiredViewAsType(source, R.id.order_detail_bottom_view, "field 'order_detail_bottom_view'", OrderDetailBottomView.class);
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind() throws instead of running again.
        activity = null;

        target.rlvList = null;
        target.order_detail_bottom_view = null;
    }
}
