/*
 * Looks up every view that ProductGroupDetailListItem uses by resource id and stores it in the
 * item's field of the same name; unbind nulls them. Binding must happen against the inflated row
 * before bindData uses any field.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProductGroupDetailListItem_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; cleared by unbind to mark the binding as released.
   */
  private ProductGroupDetailListItem target;

  public ProductGroupDetailListItem_ViewBinding(ProductGroupDetailListItem target, View source) {
    this.target = target;

    // Each ButterKnife lookup throws, naming the field, if the id is absent or the view's type
    // differs from the field's.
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
    ProductGroupDetailListItem target = this.target;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the item holds no view references, so bindData would fail until the views are
    // bound again.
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
