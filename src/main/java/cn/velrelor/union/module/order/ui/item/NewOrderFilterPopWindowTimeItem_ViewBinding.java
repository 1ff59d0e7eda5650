/*
 * Attaches a NewOrderFilterPopWindowTimeItem to its row view. The constructor finds the title,
 * start time and end time TextViews by id, and unbind releases them.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewOrderFilterPopWindowTimeItem_ViewBinding implements Unbinder {
    private NewOrderFilterPopWindowTimeItem target;

    public NewOrderFilterPopWindowTimeItem_ViewBinding(NewOrderFilterPopWindowTimeItem target, View source) {
        this.target = target;

        target.tv_filter_time_title = Utils.findRequiredViewAsType(source, R.id.tv_filter_time_title, "field 'tv_filter_time_title'", TextView.class);
        target.tv_filter_start_time = Utils.findRequiredViewAsType(source, R.id.tv_filter_start_time, "field 'tv_filter_start_time'", TextView.class);
        // Each lookup throws if its id is missing or the view is not a TextView, so a broken
        // layout fails when the row is bound.
        target.tv_filter_end_time = Utils.findRequiredViewAsType(source, R.id.tv_filter_end_time, "field 'tv_filter_end_time'", TextView.class);
    }

    @Override
    public void unbind() {
        NewOrderFilterPopWindowTimeItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind call finds target already null and throws instead of clearing again.
        this.target = null;

        target.tv_filter_time_title = null;
        target.tv_filter_start_time = null;
        target.tv_filter_end_time = null;
    }
}
