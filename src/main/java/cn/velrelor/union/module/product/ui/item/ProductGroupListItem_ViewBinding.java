/*
 * Binds ProductGroupListItem's seven view fields to views of an inflated layout and clears them
 * again. The constructor must run before bindData touches any field, and unbind may run only once.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ProductGroupListItem_ViewBinding implements Unbinder {
  private ProductGroupListItem target;

  public ProductGroupListItem_ViewBinding(ProductGroupListItem target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, when the id is missing from
    // source or the view is not of the given type. A layout change therefore fails here rather
    // than inside bindData.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.sriv_product, "field 'productImg'", SelectableRoundedImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.tv_group_product_name, "field 'productName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'price'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.tv_group_product_count, "field 'productCount'", TextView.class);
    target.rlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'rlPrice'", RelativeLayout.class);
    target.groupItem = Utils.findRequiredViewAsType(source, R.id.rl_product_group_item, "field 'groupItem'", RelativeLayout.class);
    target.seeAll = Utils.findRequiredViewAsType(source, R.id.tv_see_all, "field 'seeAll'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductGroupListItem target = this.target;
    // A second unbind throws because target is cleared first. The fields are then nulled so the
    // item holds no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImg = null;
    target.productName = null;
    target.price = null;
    target.productCount = null;
    target.rlPrice = null;
    target.groupItem = null;
    target.seeAll = null;
  }
}
