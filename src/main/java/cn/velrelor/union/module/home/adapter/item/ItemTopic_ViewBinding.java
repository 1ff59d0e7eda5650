/*
 * Connects ItemTopic to its layout by finding the required RecyclerView with id rlv_topic and
 * assigning it to rlvTopic. unbind clears that field and the target, and throws if called a second
 * time.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemTopic_ViewBinding implements Unbinder {
    private ItemTopic target;

    public ItemTopic_ViewBinding(ItemTopic target, View source) {
        this.target = target;
        target.rlvTopic = Utils.findRequiredViewAsType(source, R.id.rlv_topic, "field 'rlvTopic'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ItemTopic target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rlvTopic = null;
    }
}
