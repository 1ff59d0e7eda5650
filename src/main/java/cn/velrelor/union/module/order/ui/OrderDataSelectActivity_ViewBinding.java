/*
 * Looks up both date texts and sends taps on both sign views to the same onClick, which has to
 * tell them apart by the clicked view; unbind clears the fields and detaches both listeners, and
 * may run only once.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** In ButterKnife's generated form: binds OrderDataSelectActivity's two date texts and their two pick buttons. */
public class OrderDataSelectActivity_ViewBinding implements Unbinder {
    private OrderDataSelectActivity target;
    /**
     * Kept only so unbind can detach the listener; the activity has no field for these views.
     */
    private View startSignView;
    private View endSignView;

    public OrderDataSelectActivity_ViewBinding(final OrderDataSelectActivity target, View source) {
        this.target = target;
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        startSignView = Utils.findRequiredView(source, R.id.tv_start_time_sign, "method 'onClick'");
        // Debounced: a tap that comes while an earlier one is still being handled is dropped, so a
        // quick double tap reaches onClick once.
        startSignView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        endSignView = Utils.findRequiredView(source, R.id.tv_end_time_sign, "method 'onClick'");
        endSignView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDataSelectActivity target = this.target;
        // The first unbind nulls target, so a second one finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        startSignView.setOnClickListener(null);
        startSignView = null;
        endSignView.setOnClickListener(null);
        endSignView = null;
    }
}
