/*
 * Attaches ConfirmInfoImgItem's productImg field to the product_img view of an inflated row, which
 * must exist and be an ImageView. unbind drops the stored target first, then the field, and throws
 * on a repeated call.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ConfirmInfoImgItem_ViewBinding implements Unbinder {
  private ConfirmInfoImgItem target;

  public ConfirmInfoImgItem_ViewBinding(ConfirmInfoImgItem target, View source) {
    this.target = target;

    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'productImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConfirmInfoImgItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productImg = null;
  }
}
