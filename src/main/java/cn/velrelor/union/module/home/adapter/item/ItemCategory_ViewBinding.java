/*
 * Wires ItemCategory's ivs list to the four image views of the inflated layout and clears it again
 * on unbind. The constructor needs a layout that contains all four ids, and unbind may run only
 * once per binding object.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemCategory_ViewBinding implements Unbinder {
    private ItemCategory target;

    public ItemCategory_ViewBinding(ItemCategory target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or has the wrong type, and
        // listFilteringNull drops nulls, so ivs holds the views in id order 1 to 4.
        target.ivs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_img_1, "field 'ivs'", SelectableRoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_img_2, "field 'ivs'", SelectableRoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_img_3, "field 'ivs'", SelectableRoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_img_4, "field 'ivs'", SelectableRoundedImageView.class));
    }

    @Override
    public void unbind() {
        ItemCategory target = this.target;
        // A second unbind throws; otherwise the target reference is dropped before its field is
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivs = null;
    }
}
