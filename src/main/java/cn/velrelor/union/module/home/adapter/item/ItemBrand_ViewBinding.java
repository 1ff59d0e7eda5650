/*
 * Binds ItemBrand's rvList and rlMore to the views with ids rl_list and rl_more in the source
 * layout. Note that the RecyclerView field maps to id rl_list. unbind clears both fields and can
 * run only once.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemBrand_ViewBinding implements Unbinder {
    private ItemBrand target;

    public ItemBrand_ViewBinding(ItemBrand target, View source) {
        this.target = target;

        target.rvList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rvList'", RecyclerView.class);
        target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rlMore'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ItemBrand target = this.target;
        // A second unbind throws here, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.rlMore = null;
    }
}
