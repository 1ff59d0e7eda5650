/*
 * Wires AddArrivalReminderView's three views into its fields and routes clicks on the confirm text
 * to closeDialog. unbind reverses both steps, and a second unbind throws. Every lookup is
 * required, so a missing id fails at bind time.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AddArrivalReminderView_ViewBinding implements Unbinder {
    private AddArrivalReminderView target;

    /**
     * Kept separately because unbind nulls the target's field but still needs this view to detach
     * the click listener.
     */
    private View viewSure;

    public AddArrivalReminderView_ViewBinding(final AddArrivalReminderView target, View source) {
        this.target = target;

        View view;
        target.ll_add_arrival_reminder = Utils.findRequiredViewAsType(source, R.id.ll_add_arrival_reminder, "field 'll_add_arrival_reminder'", LinearLayout.class);
        target.tv_add_arrival_reminder = Utils.findRequiredViewAsType(source, R.id.tv_add_arrival_reminder, "field 'tv_add_arrival_reminder'", TextView.class);
        // A single lookup serves both the field and the click handler. The description names both,
        // so a failure message points at each use.
        view = Utils.findRequiredView(source, R.id.tv_sure_add_arrival_reminder, "field 'tv_sure_add_arrival_reminder' and method 'closeDialog'");
        target.tv_sure_add_arrival_reminder = Utils.castView(view, R.id.tv_sure_add_arrival_reminder, "field 'tv_sure_add_arrival_reminder'", TextView.class);
        viewSure = view;
        // ButterKnife's debouncing listener suppresses rapid repeat clicks, which keeps one press
        // from posting the ArrivalEvent twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.closeDialog();
            }
        });
    }

    @Override
    public void unbind() {
        AddArrivalReminderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_add_arrival_reminder = null;
        target.tv_add_arrival_reminder = null;
        target.tv_sure_add_arrival_reminder = null;

        // Removing the listener drops the anonymous class's hold on the target fragment.
        viewSure.setOnClickListener(null);
        viewSure = null;
    }
}
