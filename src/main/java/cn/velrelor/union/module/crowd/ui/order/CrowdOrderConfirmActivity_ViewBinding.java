/*
 * Connects CrowdOrderConfirmActivity to its layout: the constructor finds each required view by id
 * into the activity's fields and routes clicks on the submit button to submit() through a
 * debouncing listener. unbind clears the same fields and the listener, and may be called only
 * once.
 */
package cn.velrelor.union.module.crowd.ui.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CrowdOrderConfirmActivity_ViewBinding implements Unbinder {
    private CrowdOrderConfirmActivity activity;

    /**
     * Kept so unbind can remove the click listener.
     */
    private View submitOrderView;


    public CrowdOrderConfirmActivity_ViewBinding(final CrowdOrderConfirmActivity activity, View view) {
        this.activity = activity;
        activity.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rlv_list, "field 'mRecyclerView'", RecyclerView.class);
        activity.tv_order_submit = Utils.findRequiredViewAsType(view, R.id.tv_order_submit, "field 'tv_order_submit'", TextView.class);
        activity.ll_container = Utils.findRequiredViewAsType(view, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        activity.tvOrderTotalPrice = Utils.findRequiredViewAsType(view, R.id.tv_order_total_price,"field 'tvOrderTotalPrice'",TextView.class);
        activity.tvTotalCnt =Utils.findRequiredViewAsType(view,R.id.tv_total_cnt,"field 'tvTotalCnt'",TextView.class);
        // The view parameter is reused; from here it is the submit button, not the root.
        view = Utils.findRequiredView(view, R.id.tv_submit_order, "method 'submit'");
        submitOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.submit();

            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CrowdOrderConfirmActivity activity = this.activity;
        // The first unbind nulls activity, so a second call throws here.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.mRecyclerView = null;
        activity.tv_order_submit = null;
        activity.ll_container = null;
        activity.tvOrderTotalPrice=null;
        activity.tvTotalCnt=null;

        submitOrderView.setOnClickListener(null);
        submitOrderView = null;
    }
}
