/*
 * Butter Knife binding that collects ItemHomeChildLive's two required live image views into ivs
 * and clears the list on unbind.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemHomeChildLive_ViewBinding implements Unbinder {
    private ItemHomeChildLive target;

    public ItemHomeChildLive_ViewBinding(ItemHomeChildLive target, View source) {
        this.target = target;

        // Throws at construction if either id is missing or is not a SelectableRoundedImageView,
        // so ivs always holds two views.
        target.ivs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_live_1, "field 'ivs'", SelectableRoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_live_2, "field 'ivs'", SelectableRoundedImageView.class));
    }

    @Override
    public void unbind() {
        ItemHomeChildLive target = this.target;
        // A second unbind throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivs = null;
    }
}
