/*
 * Assigns ChangeShopView's three TextView fields from views looked up by id in the inflated
 * layout, and clears them again on unbind.
 */
package cn.velrelor.union.module.main.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ChangeShopView_ViewBinding implements Unbinder {
    private ChangeShopView target;

    public ChangeShopView_ViewBinding(ChangeShopView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // error names the field.
        target.changeMsg = Utils.findRequiredViewAsType(source, R.id.change_message, "field 'changeMsg'", TextView.class);
        target.changeCancel = Utils.findRequiredViewAsType(source, R.id.change_cancel, "field 'changeCancel'", TextView.class);
        target.change = Utils.findRequiredViewAsType(source, R.id.change, "field 'change'", TextView.class);
    }

    @Override
    public void unbind() {
        ChangeShopView target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.changeMsg = null;
        target.changeCancel = null;
        target.change = null;
    }
}
