/*
 * Binds the single scene image of a PreStoreItem from the inflated layout and clears it again on
 * unbind.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class PreStoreItem_ViewBinding implements Unbinder {
    private PreStoreItem target;

    public PreStoreItem_ViewBinding(PreStoreItem target, View source) {
        this.target = target;


        target.ivScene = Utils.findRequiredViewAsType(source, R.id.iv_scene, "field 'ivScene'", SelectableRoundedImageView.class);
    }

    @Override
    public void unbind() {
        PreStoreItem target = this.target;
        // Calling unbind a second time throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.ivScene = null;
    }
}
