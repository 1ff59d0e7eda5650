/*
 * Wires a ProductVideoActivtiy to its layout: the constructor looks up the list and the search
 * header view and reads three padding dimensions. unbind later drops the two view references. Each
 * lookup is required, so a missing id or a view of another class throws when binding.
 */
package cn.velrelor.union.module.homemodule.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.homemodule.widget.ProVideoHeaderView;

public class ProductVideoActivtiy_ViewBinding implements Unbinder {

    private ProductVideoActivtiy target;

    public ProductVideoActivtiy_ViewBinding(ProductVideoActivtiy target, View source) {
        this.target = target;

        target.rlvList = Utils.findRequiredViewAsType(source, R.id.rl_List, "field 'rlvList'", RecyclerView.class);
        target.viewPro = Utils.findRequiredViewAsType(source, R.id.view_pro, "field 'viewPro'", ProVideoHeaderView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize turns each dimension into whole pixels for the current screen
        // density; unbind leaves these ints as they are.
        target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
        target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
        target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
    }

    @Override
    public void unbind() {
        ProductVideoActivtiy target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlvList = null;
        target.viewPro = null;
    }
}
