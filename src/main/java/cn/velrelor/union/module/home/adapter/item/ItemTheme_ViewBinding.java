/*
 * Connects ItemTheme to its layout by finding the three required image views and gathering them,
 * in id order, into the ivs list that ItemTheme indexes by data position. unbind nulls the list
 * and the target.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemTheme_ViewBinding implements Unbinder {
    private ItemTheme target;

    public ItemTheme_ViewBinding(ItemTheme target, View source) {
        this.target = target;

        target.ivs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_type_three_1, "field 'ivs'", SelectableRoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_type_three_2, "field 'ivs'", SelectableRoundedImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_type_three_3, "field 'ivs'", SelectableRoundedImageView.class));
    }

    @Override
    public void unbind() {
        ItemTheme target = this.target;
        // Calling unbind twice throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivs = null;
    }
}
