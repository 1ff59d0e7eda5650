/*
 * Connects the ten @BindView fields of IndentDetailItem to the views of its inflated row and
 * disconnects them on unbind. The constructor must run before bindData, which dereferences the
 * image, name, info, note, count and price fields without checks. unbind nulls every field and the
 * target reference, so the item then keeps no views of the old row. Each binding object can be
 * unbound only once.
 */
package cn.velrelor.union.module.indent.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class IndentDetailItem_ViewBinding implements Unbinder {
  private IndentDetailItem target;

  public IndentDetailItem_ViewBinding(IndentDetailItem target, View source) {
    this.target = target;

    // The lookup order differs from the field order in the item, which has no effect because each
    // assignment stands alone. A missing or mistyped view throws an error that names the quoted
    // field.
    target.orderProductImg = Utils.findRequiredViewAsType(source, R.id.order_product_img, "field 'orderProductImg'", SelectableRoundedImageView.class);
    target.orderProductNameTxt = Utils.findRequiredViewAsType(source, R.id.order_product_name_txt, "field 'orderProductNameTxt'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.orderProductMiddleLl = Utils.findRequiredViewAsType(source, R.id.order_product_middle_ll, "field 'orderProductMiddleLl'", LinearLayout.class);
    target.orderProductPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_product_price_txt, "field 'orderProductPriceTxt'", TextView.class);
    target.orderProductNumTxt = Utils.findRequiredViewAsType(source, R.id.order_product_num_txt, "field 'orderProductNumTxt'", TextView.class);
    target.tvTransport = Utils.findRequiredViewAsType(source, R.id.tv_transport, "field 'tvTransport'", TextView.class);
    target.orderProductRightLl = Utils.findRequiredViewAsType(source, R.id.order_product_right_ll, "field 'orderProductRightLl'", LinearLayout.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IndentDetailItem target = this.target;
    // Calling unbind twice throws IllegalStateException rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the item keeps no reference to
    // the detached row's views.
    target.orderProductImg = null;
    target.orderProductNameTxt = null;
    target.tvInfo = null;
    target.tvNote = null;
    target.orderProductMiddleLl = null;
    target.orderProductPriceTxt = null;
    target.orderProductNumTxt = null;
    target.tvTransport = null;
    target.orderProductRightLl = null;
    target.rlItem = null;
  }
}
