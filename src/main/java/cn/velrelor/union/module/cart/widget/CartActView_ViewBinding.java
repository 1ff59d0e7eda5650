/*
 * Binds CartActView's tvDesc and llAction fields to views found by id in source, failing at once
 * if either is missing or of the wrong type; unbind nulls both fields and throws if it is called
 * twice.
 */
package cn.velrelor.union.module.cart.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CartActView_ViewBinding implements Unbinder {
    private CartActView target;

    public CartActView_ViewBinding(CartActView target, View source) {
        this.target = target;

        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.llAction = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'llAction'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CartActView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDesc = null;
        target.llAction = null;
    }
}
