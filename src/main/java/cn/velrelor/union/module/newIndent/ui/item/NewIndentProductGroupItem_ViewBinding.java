/*
 * Binds the eight view fields of a NewIndentProductGroupItem to an inflated cell and clears them
 * again. The constructor looks up each id, checks the view's type and writes it into the item; a
 * missing or mistyped view throws at bind time. No click listeners are installed here, because the
 * item sets its own in bindData. unbind nulls the fields once and throws if it is called again.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class NewIndentProductGroupItem_ViewBinding implements Unbinder {
	/**
	 * Nulled by unbind to record that the bindings are released.
	 */
	private NewIndentProductGroupItem target;

	public NewIndentProductGroupItem_ViewBinding(NewIndentProductGroupItem target, View source) {
		this.target = target;

		target.productImg = Utils.findRequiredViewAsType(source, R.id.sriv_product, "field 'productImg'", SelectableRoundedImageView.class);
		target.productName = Utils.findRequiredViewAsType(source, R.id.tv_group_product_name, "field 'productName'", TextView.class);
		target.priceSign = Utils.findRequiredViewAsType(source, R.id.tv_group_price_sign, "field 'priceSign'", TextView.class);
		target.price = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'price'", TextView.class);
		target.productCount = Utils.findRequiredViewAsType(source, R.id.tv_group_product_count, "field 'productCount'", TextView.class);
		target.rlPrice = Utils.findRequiredViewAsType(source,R.id.rl_price,"field 'rlPrice'", RelativeLayout.class);
		target.groupItem = Utils.findRequiredViewAsType(source,R.id.rl_product_group_item,"field 'groupItem'",RelativeLayout.class);
		target.seeAll = Utils.findRequiredViewAsType(source,R.id.tv_see_all,"field 'seeAll'",TextView.class);
	}

	@Override
	public void unbind() {
		NewIndentProductGroupItem target = this.target;
		// Repeating unbind is treated as a usage error rather than ignored.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing every field drops the item's references to the cell's views.
		target.productImg = null;
		target.productName = null;
		target.priceSign = null;
		target.price = null;
		target.productCount = null;
		target.rlPrice=null;
		target.groupItem=null;
		target.seeAll = null;
	}
}
