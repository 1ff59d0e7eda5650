/*
 * Connects FastChosenItem's image field to the iv_selectable view inside the row, and clears it
 * again on unbind.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class FastChosenItem_ViewBinding implements Unbinder {
    private FastChosenItem target;

    public FastChosenItem_ViewBinding(FastChosenItem target, View source) {
        this.target = target;

        target.iv_selectable = Utils.findRequiredViewAsType(source, R.id.iv_selectable, "field 'iv_selectable'", SelectableRoundedImageView.class);
    }

    @Override
    public void unbind() {
        FastChosenItem target = this.target;
        // Unbinding works once: target is nulled before the field is cleared, so a second call
        // finds null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_selectable = null;
    }
}
