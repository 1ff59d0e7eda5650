/*
 * Connects NewIndentLockOrderDialog's container, two buttons, list and title fields to views found
 * by id in an inflated layout, and clears them in unbind. The constructor needs a view tree that
 * has all five ids.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentLockOrderDialog_ViewBinding implements Unbinder {
    private NewIndentLockOrderDialog target;

    public NewIndentLockOrderDialog_ViewBinding(NewIndentLockOrderDialog target, View source) {
        this.target = target;

        target.dialog_container = Utils.findRequiredViewAsType(source, R.id.dialog_container, "field 'dialog_container'", ConstraintLayout.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.rlv_list = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlv_list'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        NewIndentLockOrderDialog target = this.target;
        // Clearing this.target first makes the binding one-shot: a second unbind finds it null and
        // throws instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_container = null;
        target.tv_cancel = null;
        target.tv_sure = null;
        target.rlv_list = null;
        target.tv_title = null;
    }
}
