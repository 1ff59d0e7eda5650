/*
 * Assigns ItemAdvertising's iv_advertising from the view with that id in the inflated source
 * layout, failing at binding time if it is missing. The field is set back to null on unbind.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemAdvertising_ViewBinding implements Unbinder {
    private ItemAdvertising target;

    public ItemAdvertising_ViewBinding(ItemAdvertising target, View source) {
        this.target = target;

        target.iv_advertising = Utils.findRequiredViewAsType(source, R.id.iv_advertising, "field 'iv_advertising'", ImageView.class);
    }

    @Override
    public void unbind() {
        ItemAdvertising target = this.target;
        // Guards against a second unbind: the target reference is cleared before the field, so any
        // repeated call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_advertising = null;
    }
}
