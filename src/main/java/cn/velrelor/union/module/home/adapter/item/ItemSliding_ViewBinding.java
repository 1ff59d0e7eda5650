/*
 * Connects ItemSliding to its inflated layout by finding the required RecyclerView and assigning
 * it to rlv_home_sliding. unbind nulls that field and the stored target, and throws if called
 * again afterwards.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemSliding_ViewBinding implements Unbinder {
    private ItemSliding target;

    public ItemSliding_ViewBinding(ItemSliding target, View source) {
        this.target = target;
        target.rlv_home_sliding = Utils.findRequiredViewAsType(source, R.id.rlv_home_sliding, "field 'rlv_home_sliding'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ItemSliding target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlv_home_sliding = null;
    }
}
