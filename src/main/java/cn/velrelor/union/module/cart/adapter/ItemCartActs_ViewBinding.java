/*
 * Connects an ItemCartActs to its row views. The constructor finds four views by id in source and
 * stores them in the item's fields. unbind clears those fields and drops the target, so the item
 * can no longer use them.
 */
package cn.velrelor.union.module.cart.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemCartActs_ViewBinding implements Unbinder {
    private ItemCartActs target;

    public ItemCartActs_ViewBinding(ItemCartActs target, View source) {
        this.target = target;


        // Throws when an id is missing or has the wrong view class; the quoted field name appears
        // in the message.
        target.tvActName = Utils.findRequiredViewAsType(source, R.id.tv_act_name, "field 'tvActName'", TextView.class);
        target.tvActTime = Utils.findRequiredViewAsType(source, R.id.tv_act_time, "field 'tvActTime'", TextView.class);
        target.ivSelectAct = Utils.findRequiredViewAsType(source, R.id.iv_select_act, "field 'ivSelectAct'", ImageView.class);
        target.rlActs = Utils.findRequiredViewAsType(source, R.id.rl_acts, "field 'rlActs'", RelativeLayout.class);

    }

    @Override
    public void unbind() {
        ItemCartActs target = this.target;
        // A second unbind on the same binding throws, because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so a repeated unbind fails at the check above
        // rather than reaching the fields.
        this.target = null;

        target.tvActName = null;
        target.tvActTime = null;
        target.ivSelectAct = null;
        target.rlActs = null;
    }
}
