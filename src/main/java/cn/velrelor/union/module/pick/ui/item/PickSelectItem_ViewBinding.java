/*
 * Connects PickSelectItem's label field to the tv_label view in the row, and clears it on unbind
 * so the item no longer holds the view.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PickSelectItem_ViewBinding implements Unbinder {
    private PickSelectItem target;

    public PickSelectItem_ViewBinding(PickSelectItem target, View source) {
        this.target = target;

        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    }

    @Override
    public void unbind() {
        PickSelectItem target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_label = null;
    }
}
