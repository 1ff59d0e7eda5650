/*
 * Attaches a NewOrderFilterPopWindowStatusItem to its row view. The constructor looks up the title
 * TextView and the options RecyclerView by id, and unbind releases both.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewOrderFilterPopWindowStatusItem_ViewBinding implements Unbinder {
    private NewOrderFilterPopWindowStatusItem target;

    public NewOrderFilterPopWindowStatusItem_ViewBinding(NewOrderFilterPopWindowStatusItem target, View source) {
        this.target = target;

        target.tv_filter_status_title = Utils.findRequiredViewAsType(source, R.id.tv_filter_status_title, "field 'tv_filter_status_title'", TextView.class);
        // Throws if the layout has no view with this id or it is not a RecyclerView, so the grid
        // can't be bound to a missing view.
        target.rlv_filter_status = Utils.findRequiredViewAsType(source, R.id.rlv_filter_status, "field 'rlv_filter_status'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewOrderFilterPopWindowStatusItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // unbind works once. The target is cleared before the fields, so a second call throws.
        this.target = null;

        target.tv_filter_status_title = null;
        target.rlv_filter_status = null;
    }
}
