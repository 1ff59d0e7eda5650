/*
 * Connects a NewIndentProductGroupListItem to its row views and disconnects it later. The
 * constructor resolves each of the eight ids to a typed view and stores it in the item's fields,
 * throwing if any view is missing or has the wrong class. The item attaches its own click listener
 * during bindData, so nothing is registered here and unbind has only fields to clear. A binding
 * can be released once; a second unbind throws.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentProductGroupListItem_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to detect a repeated call.
     */
    private NewIndentProductGroupListItem target;

    public NewIndentProductGroupListItem_ViewBinding(NewIndentProductGroupListItem target, View source) {
        this.target = target;

        // These ids must exist in the row layout the item inflates; a mismatch fails here, before
        // bindData ever runs.
        target.priceSign = Utils.findRequiredViewAsType(source, R.id.tv_group_price_sign, "field 'priceSign'", TextView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'productPrice'", TextView.class);
        target.productAmount = Utils.findRequiredViewAsType(source, R.id.tv_group_item_amount, "field 'productAmount'", TextView.class);
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_group_product_name, "field 'tvName'", TextView.class);
        target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_product_group_property, "field 'tvProperty'", TextView.class);
        target.tvWholesalePrice = Utils.findRequiredViewAsType(source, R.id.tv_wholesale_price, "field 'tvWholesalePrice'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'content'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        NewIndentProductGroupListItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the target counts as released even though its fields are
        // nulled afterwards.
        this.target = null;

        // Clearing the fields lets the detached views be garbage collected while the item itself
        // may still be referenced.
        target.priceSign = null;
        target.productPrice = null;
        target.productAmount = null;
        target.ivProduct = null;
        target.tvName = null;
        target.tvProperty = null;
        target.tvWholesalePrice = null;
        target.content = null;
    }
}
