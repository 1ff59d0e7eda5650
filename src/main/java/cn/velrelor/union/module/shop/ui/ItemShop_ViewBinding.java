/*
 * Binds six views found under source to ItemShop's fields and nulls them again on unbind. No
 * listeners are attached, so unbind only has fields to clear.
 */
package cn.velrelor.union.module.shop.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemShop_ViewBinding implements Unbinder {
    private ItemShop target;

    /**
     * target is not final here because no listener captures it. Each lookup throws if its id is
     * missing or its view has the wrong type, and fields assigned before a failing lookup stay
     * set.
     */
    public ItemShop_ViewBinding(ItemShop target, View source) {
        this.target = target;

        target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
        target.tvReceiveShop = Utils.findRequiredViewAsType(source, R.id.tv_receive_shop, "field 'tvReceiveShop'", TextView.class);
        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
        target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ItemShop target = this.target;
        // A second call throws, because the first call already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivChoice = null;
        target.tvReceiveShop = null;
        target.tvReceiver = null;
        target.tvTel = null;
        target.tvAddress = null;
        target.rlItem = null;
    }
}
