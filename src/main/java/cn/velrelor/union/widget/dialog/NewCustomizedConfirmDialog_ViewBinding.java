/*
 * Connects NewCustomizedConfirmDialog's five view fields to the views in an inflated layout, and
 * clears them again. The constructor looks up each id in source and assigns the view; unbind nulls
 * the fields, and a second unbind throws.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewCustomizedConfirmDialog_ViewBinding implements Unbinder {
    private NewCustomizedConfirmDialog target;

    public NewCustomizedConfirmDialog_ViewBinding(NewCustomizedConfirmDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing or the view
        // is not of the stated class, and the quoted field name goes into that message.
        target.dialog_container = Utils.findRequiredViewAsType(source, R.id.dialog_container, "field 'dialog_container'", ConstraintLayout.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
    }

    @Override
    public void unbind() {
        NewCustomizedConfirmDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_container = null;
        target.tv_cancel = null;
        target.tv_sure = null;
        target.tv_message = null;
        target.tv_dialog_title = null;
    }
}
