/*
 * Binds the nested scene cell to its rounded image view and releases it. The constructor requires
 * the iv id in source and stores the view in imageView. unbind() clears the held target before
 * nulling the field, so a repeated call throws IllegalStateException.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public final class ItemScene$ItemSceneAdapter$Item_ViewBinding implements Unbinder {
    private ItemScene.ItemSceneAdapter.Item target;

    public ItemScene$ItemSceneAdapter$Item_ViewBinding(ItemScene.ItemSceneAdapter.Item target, View source) {
        this.target = target;

        // Fails at construction if source lacks iv or the view found is not a
        // SelectableRoundedImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'imageView'", SelectableRoundedImageView.class);
    }

    @Override
    public void unbind() {
        ItemScene.ItemSceneAdapter.Item target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
