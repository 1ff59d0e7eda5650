/*
 * Butter Knife binding that fills ItemHomeChildTheme's ivs with its three image views in id order
 * and clears the list on unbind.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemHomeChildTheme_ViewBinding implements Unbinder {
    private ItemHomeChildTheme target;

    public ItemHomeChildTheme_ViewBinding(ItemHomeChildTheme target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing or has another type, so ivs always
        // holds three views.
        target.ivs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_type_three_1, "field 'ivs'", SelectableRoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_type_three_2, "field 'ivs'", SelectableRoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_type_three_3, "field 'ivs'", SelectableRoundedImageView.class));
    }

    @Override
    public void unbind() {
        ItemHomeChildTheme target = this.target;
        // unbind works only once: after target is cleared, another call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivs = null;
    }
}
