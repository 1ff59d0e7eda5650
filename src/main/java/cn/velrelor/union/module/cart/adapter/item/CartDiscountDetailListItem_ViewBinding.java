/*
 * Connects CartDiscountDetailListItem to its inflated layout. The constructor finds the required
 * RecyclerView by id and assigns it to the item's field, and unbind clears that field and its own
 * target reference.
 */
package cn.velrelor.union.module.cart.adapter.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CartDiscountDetailListItem_ViewBinding implements Unbinder {
    private CartDiscountDetailListItem target;

    public CartDiscountDetailListItem_ViewBinding(CartDiscountDetailListItem target, View source) {
        this.target = target;

        target.rv_discount_detail_list = Utils.findRequiredViewAsType(source, R.id.rv_discount_detail_list, "field 'rv_discount_detail_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CartDiscountDetailListItem target = this.target;
        // Calling unbind a second time throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_discount_detail_list = null;
    }
}
