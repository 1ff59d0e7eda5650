/*
 * Assigns ItemEveryStore's title view, "more" area and two image views from the inflated layout,
 * and nulls them on unbind. Binding needs all four ids to be present, and unbind is allowed once
 * per binding object.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemEveryStore_ViewBinding implements Unbinder {
    private ItemEveryStore target;

    public ItemEveryStore_ViewBinding(ItemEveryStore target, View source) {
        this.target = target;

        target.tvEveryStore = Utils.findRequiredViewAsType(source, R.id.tv_every_stroe, "field 'tvEveryStore'", TextView.class);
        target.rl_more = Utils.findRequiredViewAsType(source, R.id.rl_more, "field 'rl_more'", RelativeLayout.class);
        // The list keeps id order, so ivs.get(0) is iv_store_1 and ivs.get(1) is iv_store_2.
        target.ivs = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_store_1, "field 'ivs'", SelectableRoundedImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_store_2, "field 'ivs'", SelectableRoundedImageView.class));
    }

    @Override
    public void unbind() {
        ItemEveryStore target = this.target;
        // A second unbind throws; the target is cleared before its fields, so this object no
        // longer holds a reference to it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEveryStore = null;
        target.rl_more = null;
        target.ivs = null;
    }
}
