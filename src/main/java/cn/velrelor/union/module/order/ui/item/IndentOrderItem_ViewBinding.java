/*
 * Binds six views of one order item: time, line items, count, price, the view under id tv and the
 * content layout. unbind clears them and the target, once only.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.mine.widget.HorizontalOrderLayout;

/**
 * Binds IndentOrderItem's views from the given source, in the form ButterKnife's processor gives: each lookup throws
 * if the id is missing from the layout or the view has another type.
 */
public class IndentOrderItem_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind throw.
     */
    private IndentOrderItem target;

    public IndentOrderItem_ViewBinding(final IndentOrderItem target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.hoLayout = Utils.findRequiredViewAsType(source, R.id.ho_layout, "field 'hoLayout'", HorizontalOrderLayout.class);
        target.tvCountArrow = Utils.findRequiredViewAsType(source, R.id.tv_count_arrow, "field 'tvCountArrow'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        // No listener is attached here; taps on llContent are left to IndentOrderItem.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IndentOrderItem target = this.target;
        // The first call nulls target, so a second finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views go even while the item object lives on.
        target.tvTime = null;
        target.hoLayout = null;
        target.tvCountArrow = null;
        target.tvPrice = null;
        target.tv = null;
        target.llContent = null;
    }
}
