/*
 * Butter Knife binding that sets ItemHomeChildToday's ivToday from the view tree and clears it on
 * unbind.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemHomeChildToday_ViewBinding implements Unbinder {
    private ItemHomeChildToday target;

    public ItemHomeChildToday_ViewBinding(ItemHomeChildToday target, View source) {
        this.target = target;

        // Throws at construction if iv_today is missing or is not a SelectableRoundedImageView.
        target.ivToday = Utils.findRequiredViewAsType(source, R.id.iv_today, "field 'ivToday'", SelectableRoundedImageView.class);
    }

    @Override
    public void unbind() {
        ItemHomeChildToday target = this.target;
        // A repeated unbind throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivToday = null;
    }
}
