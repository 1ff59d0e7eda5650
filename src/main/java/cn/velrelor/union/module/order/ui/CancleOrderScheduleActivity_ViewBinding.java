/*
 * Binds the schedule list view of CancleOrderScheduleActivity and clears it again. unbind() throws
 * if the binding was already cleared, because the first call nulls its target reference.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CancleOrderScheduleActivity_ViewBinding implements Unbinder {
    private CancleOrderScheduleActivity target;

    public CancleOrderScheduleActivity_ViewBinding(CancleOrderScheduleActivity target, View source) {
        this.target = target;
        // Fails at bind time if rlvSchedule is missing from the layout or is not a RecyclerView.
        target.rlvSchedule = Utils.findRequiredViewAsType(source, R.id.rlvSchedule, "field 'rlvSchedule'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CancleOrderScheduleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlvSchedule = null;
    }
}
