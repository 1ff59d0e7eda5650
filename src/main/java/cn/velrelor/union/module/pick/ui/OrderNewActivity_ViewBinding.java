/*
 * Adds the filter icon field on top of the parent binding. It clears that field before handing
 * unbind to the parent.
 */
package cn.velrelor.union.module.pick.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class OrderNewActivity_ViewBinding extends PickListActivity_ViewBinding {
    private OrderNewActivity target;

    public OrderNewActivity_ViewBinding(OrderNewActivity target, View source) {
        super(target, source);
        this.target = target;

        target.icon_select = Utils.findRequiredViewAsType(source, R.id.icon_select, "field 'icon_select'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Cleared before super.unbind, which does its own already-cleared check on its own target.
        target.icon_select = null;

        super.unbind();
    }
}
