/*
 * Connects CartDiscountDetailPriceItem to its inflated layout. The constructor resolves the label
 * TextView, the value TextView and the divider View by id and writes them into the item's fields.
 * unbind sets those three fields back to null.
 */
package cn.velrelor.union.module.cart.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CartDiscountDetailPriceItem_ViewBinding implements Unbinder {
    private CartDiscountDetailPriceItem target;

    public CartDiscountDetailPriceItem_ViewBinding(CartDiscountDetailPriceItem target, View source) {
        this.target = target;

        target.tv_discount_detail_label = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_label, "field 'tv_discount_detail_label'", TextView.class);
        target.tv_discount_detail_value = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail_value, "field 'tv_discount_detail_value'", TextView.class);
        // The divider is looked up as a plain View, so no type check against a View subclass is
        // made for it.
        target.total_substract_divider = Utils.findRequiredView(source, R.id.total_substract_divider, "field 'total_substract_divider'");
    }

    @Override
    public void unbind() {
        CartDiscountDetailPriceItem target = this.target;
        // Unbinding twice throws, since the first call has already dropped target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_discount_detail_label = null;
        target.tv_discount_detail_value = null;
        target.total_substract_divider = null;
    }
}
