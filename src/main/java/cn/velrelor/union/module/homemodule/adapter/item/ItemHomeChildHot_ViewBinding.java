/*
 * Butter Knife binding for ItemHomeChildHot that gathers four required ImageViews into its
 * imageViews list and releases them on unbind.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemHomeChildHot_ViewBinding implements Unbinder {
    private ItemHomeChildHot target;

    public ItemHomeChildHot_ViewBinding(ItemHomeChildHot target, View source) {
        this.target = target;

        // A missing or mistyped id throws at construction, so the list holds four views in id
        // order.
        target.imageViews = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_img_1, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_img_2, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_img_3, "field 'imageViews'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_img_4, "field 'imageViews'", ImageView.class));
    }

    @Override
    public void unbind() {
        ItemHomeChildHot target = this.target;
        // unbind works only once; a repeated call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViews = null;
    }
}
