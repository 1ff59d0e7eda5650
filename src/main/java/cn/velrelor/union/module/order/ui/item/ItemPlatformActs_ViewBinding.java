/*
 * Attaches an ItemPlatformActs to its row view. The constructor finds the name, time, icon and row
 * container by id and stores them on the item, and unbind releases all four.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemPlatformActs_ViewBinding implements Unbinder {
    private ItemPlatformActs target;

    public ItemPlatformActs_ViewBinding(ItemPlatformActs target, View source) {
        this.target = target;

        target.tvActName = Utils.findRequiredViewAsType(source, R.id.tv_act_name, "field 'tvActName'", TextView.class);
        target.tvActTime = Utils.findRequiredViewAsType(source, R.id.tv_act_time, "field 'tvActTime'", TextView.class);
        // The icon must be an ImageView and the row container a RelativeLayout. A missing id or a
        // different view type makes the lookup throw.
        target.ivSelectAct = Utils.findRequiredViewAsType(source, R.id.iv_select_act, "field 'ivSelectAct'", ImageView.class);
        target.rlActs = Utils.findRequiredViewAsType(source, R.id.rl_acts, "field 'rlActs'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ItemPlatformActs target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any second unbind call fail with the exception above.
        this.target = null;

        target.tvActName = null;
        target.tvActTime = null;
        target.ivSelectAct = null;
        target.rlActs = null;
    }
}
