/*
 * Binds an OrderConfirmActivity's list, labels and container to views looked up by id in a given
 * view tree, and routes taps on the submit-order view to the activity's submit(). The constructor
 * does all binding, and unbind() undoes it by clearing every field and the click listener.
 * unbind() works once: it clears the stored activity reference first, so a second call finds null
 * and throws IllegalStateException.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while the bindings are live; unbind() uses it as its "already cleared"
     * check.
     */
    private OrderConfirmActivity activity;
    /**
     * Kept so unbind() can detach the click listener it installs.
     */
    private View submitOrderView;

    /**
     * Each lookup is a required one, so a layout missing any of these ids or holding a view of
     * another type fails here rather than later.
     */
    public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity activity, View source) {
        this.activity = activity;
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRecyclerView'", RecyclerView.class);
        activity.tv_order_submit = Utils.findRequiredViewAsType(source, R.id.tv_order_submit, "field 'tv_order_submit'", TextView.class);
        activity.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        activity.tvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'tvOrderTotalPrice'", TextView.class);
        activity.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tv_total_cnt, "field 'tvTotalCnt'", TextView.class);
        submitOrderView = Utils.findRequiredView(source, R.id.tv_submit_order, "method 'submit'");
        // A debouncing listener, so a burst of taps does not have to translate into one submit()
        // per tap.
        submitOrderView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.submit();
            }
        });
    }

    @Override
    public void unbind() {
        OrderConfirmActivity target = activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind() call hits the check above.
        activity = null;

        target.mRecyclerView = null;
        target.tv_order_submit = null;
        target.ll_container = null;
        target.tvOrderTotalPrice = null;
        target.tvTotalCnt = null;

        // Dropping the listener stops the view from keeping the activity reachable through the
        // anonymous class.
        submitOrderView.setOnClickListener(null);
        submitOrderView = null;
    }
}
