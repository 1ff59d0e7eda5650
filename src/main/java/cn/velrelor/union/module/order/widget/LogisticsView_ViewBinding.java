/*
 * Connects a LogisticsView to the views under a root view. The constructor looks up each required
 * view, failing if it is missing or has the wrong type. It sets the target's fields and gives the
 * cancel and sure views click listeners that forward to target.click. unbind undoes all of this
 * once.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class LogisticsView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a second unbind is detected.
     */
    private LogisticsView target;

    /**
     * Kept so unbind can remove the click listeners it attached.
     */
    private View tvCancelView;
    private View tvSureView;

    public LogisticsView_ViewBinding(final LogisticsView target, View source) {
        this.target = target;

        View view;
        target.logisticCnt = Utils.findRequiredViewAsType(source, R.id.tv_logistics_cnt, "field 'logisticCnt'", TextView.class);
        target.rlvLogistic = Utils.findRequiredViewAsType(source, R.id.rlv_logistic, "field 'rlvLogistic'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
        tvCancelView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive before the next frame, so a
        // double tap calls click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'click'");
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click(clickedView);
            }
        });

        // Builds tvs in the order title, cancel, sure, skipping nulls. The cancel and sure views
        // are both list members and click targets.
        target.tvs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_look_logistic_title, "field 'tvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvs'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvs'", TextView.class));
    }

    @Override
    public void unbind() {
        LogisticsView target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.logisticCnt = null;
        target.rlvLogistic = null;
        target.tvs = null;

        // Removing the listeners stops later clicks from reaching a target whose views have been
        // cleared.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
