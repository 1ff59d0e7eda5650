/*
 * Butter Knife binding that fills ItemHomeChildCategory's image list from a view tree and clears
 * it again. The constructor looks up four required views by id, and unbind works once per binding.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemHomeChildCategory_ViewBinding implements Unbinder {
    private ItemHomeChildCategory target;

    public ItemHomeChildCategory_ViewBinding(ItemHomeChildCategory target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its id is missing or has the wrong type, so
        // the list always ends up holding four views.
        target.ivs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_img_1, "field 'ivs'", SelectableRoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_img_2, "field 'ivs'", SelectableRoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_img_3, "field 'ivs'", SelectableRoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_img_4, "field 'ivs'", SelectableRoundedImageView.class));
    }

    @Override
    public void unbind() {
        ItemHomeChildCategory target = this.target;
        // A second unbind call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivs = null;
    }
}
