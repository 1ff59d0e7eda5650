/*
 * Binds the views of the order list screen to the fields of a MyOrderListActivity and wires two of
 * them to its click method. The constructor looks up each view by id in the given source view,
 * casts it, and stores it on the target. Both click handlers forward to the same target.click, so
 * that method must tell the views apart itself. unbind reverses all of this and may be called only
 * once per binding.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.module.product.widget.ShadowView;

import com.google.android.material.appbar.AppBarLayout;

public class MyOrderListActivity_ViewBinding implements Unbinder {
    private MyOrderListActivity target;

    /**
     * Holds the two clickable views so that unbind can detach their listeners later.
     */
    private View historyOrderView;
    private View newOrderView;

    public MyOrderListActivity_ViewBinding(final MyOrderListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomSwipeToRefreshView.class);
        target.shadowView = Utils.findRequiredViewAsType(source, R.id.v_shadow, "field 'shadowView'", ShadowView.class);
        target.ivSelectTime = Utils.findRequiredViewAsType(source, R.id.iv_select_time, "field 'ivSelectTime'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.abl_toor, "field 'toolbar'", AppBarLayout.class);
        target.tvNewOrder = Utils.findRequiredViewAsType(source, R.id.tv_new_order, "field 'tvNewOrder'", TextView.class);
        // The view is found once as a plain View and then cast, so the same instance serves both
        // the tvHistoryOrder field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_history_order, "field 'tvHistoryOrder' and method 'click'");
        target.tvHistoryOrder = Utils.castView(view, R.id.tv_history_order, "field 'tvHistoryOrder'", TextView.class);
        historyOrderView = view;
        // The debouncing listener lets one click through and ignores any further clicks that
        // arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.viewHistory = Utils.findRequiredView(source, R.id.view_history_order_line, "field 'viewHistory'");
        target.viewNewOrder = Utils.findRequiredView(source, R.id.view_new_order_line, "field 'viewNewOrder'");
        // ll_new_order has no activity field, so newOrderView is the only reference to it.
        view = Utils.findRequiredView(source, R.id.ll_new_order, "method 'click'");
        newOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyOrderListActivity target = this.target;
        // A second call to unbind fails here, because the first call has already set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rlvList = null;
        target.refreshLayout = null;
        target.shadowView = null;
        target.ivSelectTime = null;
        target.toolbar = null;
        target.tvNewOrder = null;
        target.tvHistoryOrder = null;
        target.viewHistory = null;
        target.viewNewOrder = null;

        // Removing the listeners drops the anonymous handlers, and with them their references to
        // the activity.
        historyOrderView.setOnClickListener(null);
        historyOrderView = null;
        newOrderView.setOnClickListener(null);
        newOrderView = null;
    }
}
