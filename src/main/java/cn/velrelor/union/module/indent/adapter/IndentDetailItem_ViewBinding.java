/*
 * Wires an IndentDetailItem to its inflated row and later releases it. The constructor looks up
 * ten view ids in the source view, casts each one to its declared type and stores it in the item's
 * package-visible field. Butter Knife's findRequiredViewAsType throws if any id is absent or of
 * another type, so the row layout must contain all ten views, including the transport text and the
 * two layouts that the item does not write. unbind clears the same ten fields and then the target.
 * The UiThread annotation requires binding to happen on the main thread.
 */
package cn.velrelor.union.module.indent.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class IndentDetailItem_ViewBinding<T extends IndentDetailItem> implements Unbinder {
  protected T target;

  @UiThread
  public IndentDetailItem_ViewBinding(T target, View source) {
    this.target = target;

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
  @CallSuper public void unbind() {
    // A null target shows that unbind already ran, so calling it twice throws
    // IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // The target is nulled after its fields, which is the state the check above relies on.
    this.target = null;
  }
}
