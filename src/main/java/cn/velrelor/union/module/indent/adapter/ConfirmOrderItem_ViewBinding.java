/*
 * Wires a ConfirmOrderItem to its inflated row and later releases it. The constructor finds each
 * bound id in the source view and stores it in the item's matching field. Butter Knife's
 * findRequiredViewAsType throws if an id is absent or has the wrong view type, so a layout without
 * one of these views fails at bind time. unbind nulls every field and then the target. The
 * UiThread annotation requires the constructor to run on the main thread.
 */
package cn.velrelor.union.module.indent.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ConfirmOrderItem_ViewBinding<T extends ConfirmOrderItem> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmOrderItem_ViewBinding(T target, View source) {
    this.target = target;

    target.productImg = Utils.findRequiredViewAsType(source, R.id.order_product_img, "field 'productImg'", ImageView.class);
    target.productNameTxt = Utils.findRequiredViewAsType(source, R.id.order_product_name_txt, "field 'productNameTxt'", TextView.class);
    target.productPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_product_price_txt, "field 'productPriceTxt'", TextView.class);
    target.productNumTxt = Utils.findRequiredViewAsType(source, R.id.order_product_num_txt, "field 'productNumTxt'", TextView.class);
    target.productNoTxt = Utils.findRequiredViewAsType(source, R.id.order_product_no_txt, "field 'productNoTxt'", TextView.class);
    target.productProTxt = Utils.findRequiredViewAsType(source, R.id.order_product_pro_txt, "field 'productProTxt'", TextView.class);
    target.productPackTxt = Utils.findRequiredViewAsType(source, R.id.order_product_pack_size_txt, "field 'productPackTxt'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    // The null target marks a finished unbind, so a second call throws instead of doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.productImg = null;
    target.productNameTxt = null;
    target.productPriceTxt = null;
    target.productNumTxt = null;
    target.productNoTxt = null;
    target.productProTxt = null;
    target.productPackTxt = null;
    target.rlItem = null;

    // Clearing the target last lets the check above detect repeat calls.
    this.target = null;
  }
}
