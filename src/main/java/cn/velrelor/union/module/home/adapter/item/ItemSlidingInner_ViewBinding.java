/*
 * Connects ItemSlidingInner to its inflated layout. The constructor finds the required image view
 * by id and stores it in the item's field, and unbind clears that field and its own target
 * reference.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemSlidingInner_ViewBinding implements Unbinder {
    private ItemSlidingInner target;

    public ItemSlidingInner_ViewBinding(ItemSlidingInner target, View source) {
        this.target = target;
        target.iv_sliding_inner = Utils.findRequiredViewAsType(source, R.id.iv_sliding_inner, "field 'iv_sliding_inner'", ImageView.class);
    }

    @Override
    public void unbind() {
        ItemSlidingInner target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_sliding_inner = null;
    }
}
