/*
 * Wires the six view fields of the task-row holder from the row view when the holder is built, and
 * sets them back to null in unbind so the holder no longer refers to the row.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewOrderCommittedActivity$ViewHolder_ViewBinding implements Unbinder {
    private NewOrderCommittedActivity.ViewHolder target;

    /**
     * Each lookup finds the id under source and casts it to the given class. A missing view or a
     * wrong type fails here, and the message quotes the field name, so the holder never starts
     * with a null field.
     */
    public NewOrderCommittedActivity$ViewHolder_ViewBinding(NewOrderCommittedActivity.ViewHolder target, View source) {
        this.target = target;

        target.tvIntegralTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_integral_task_status, "field 'tvIntegralTaskStatus'", TextView.class);
        target.tvIntegralTaskTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_task_title, "field 'tvIntegralTaskTitle'", TextView.class);
        target.tvGetIntegralWay = Utils.findRequiredViewAsType(source, R.id.tv_get_integral_way, "field 'tvGetIntegralWay'", TextView.class);
        target.tvIntegralTaskCnt = Utils.findRequiredViewAsType(source, R.id.tv_integral_task_cnt, "field 'tvIntegralTaskCnt'", TextView.class);
        target.rlIntegralTaskTitleAndDesc = Utils.findRequiredViewAsType(source, R.id.rl_integral_task_title_and_desc, "field 'rlIntegralTaskTitleAndDesc'", RelativeLayout.class);
        target.ivIntegralTaskTitle = Utils.findRequiredViewAsType(source, R.id.iv_integral_task_title, "field 'ivIntegralTaskTitle'", ImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is cleared before the views are released,
        // so a second unbind call throws instead of silently doing nothing.
        NewOrderCommittedActivity.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvIntegralTaskStatus = null;
        target.tvIntegralTaskTitle = null;
        target.tvGetIntegralWay = null;
        target.tvIntegralTaskCnt = null;
        target.rlIntegralTaskTitleAndDesc = null;
        target.ivIntegralTaskTitle = null;
    }
}
