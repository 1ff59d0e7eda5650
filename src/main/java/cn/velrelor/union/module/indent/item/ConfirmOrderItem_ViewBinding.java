/*
 * Finds the nine views that ConfirmOrderItem declares with @BindView in an inflated row, assigns
 * them to its fields, and clears them again on unbind. Construction has to happen after the row is
 * inflated and before bindData runs, because bindData writes to these fields without null checks.
 * After unbind the item holds no view references, and a later bindData with a non-null cart throws
 * a NullPointerException.
 */
package cn.velrelor.union.module.indent.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ConfirmOrderItem_ViewBinding implements Unbinder {
  private ConfirmOrderItem target;

  public ConfirmOrderItem_ViewBinding(ConfirmOrderItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error message.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.order_product_img, "field 'productImg'", ImageView.class);
    target.productNameTxt = Utils.findRequiredViewAsType(source, R.id.order_product_name_txt, "field 'productNameTxt'", TextView.class);
    target.productPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_product_price_txt, "field 'productPriceTxt'", TextView.class);
    target.productNumTxt = Utils.findRequiredViewAsType(source, R.id.order_product_num_txt, "field 'productNumTxt'", TextView.class);
    target.productNoTxt = Utils.findRequiredViewAsType(source, R.id.order_product_no_txt, "field 'productNoTxt'", TextView.class);
    target.productProTxt = Utils.findRequiredViewAsType(source, R.id.order_product_pro_txt, "field 'productProTxt'", TextView.class);
    target.productPackTxt = Utils.findRequiredViewAsType(source, R.id.order_product_pack_size_txt, "field 'productPackTxt'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.deleteProduct = Utils.findRequiredViewAsType(source, R.id.tv_delete_product, "field 'deleteProduct'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any second unbind hits the check above and
    // throws.
    this.target = null;

    target.productImg = null;
    target.productNameTxt = null;
    target.productPriceTxt = null;
    target.productNumTxt = null;
    target.productNoTxt = null;
    target.productProTxt = null;
    target.productPackTxt = null;
    target.rlItem = null;
    target.deleteProduct = null;
  }
}
