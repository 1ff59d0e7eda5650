/*
 * Butter Knife binder for the lock order row. It looks up five required views in the inflated row
 * and stores them in the item's fields, and it throws if any id is missing. No listeners are
 * attached, so unbind only clears the target reference and those fields.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentLockOrderItem_ViewBinding implements Unbinder {
  private NewIndentLockOrderItem target;

  public NewIndentLockOrderItem_ViewBinding(NewIndentLockOrderItem target, View source) {
    this.target = target;

    target.cl_offline_product_item = Utils.findRequiredViewAsType(source, R.id.cl_offline_product_item, "field 'cl_offline_product_item'", ConstraintLayout.class);
    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'iv_thumb'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_indent_product_attribute = Utils.findRequiredViewAsType(source, R.id.tv_indent_product_attribute, "field 'tv_indent_product_attribute'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
  }

  @Override
  public void unbind() {
    NewIndentLockOrderItem target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_offline_product_item = null;
    target.iv_thumb = null;
    target.tv_title = null;
    target.tv_indent_product_attribute = null;
    target.tv_no = null;
  }
}
