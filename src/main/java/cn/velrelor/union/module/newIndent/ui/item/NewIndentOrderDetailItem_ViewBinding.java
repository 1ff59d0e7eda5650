/*
 * Butter Knife binder for the order detail row. The constructor resolves nine required views from
 * the inflated row into the item's fields, and each lookup throws IllegalStateException naming the
 * field when its id is absent from the layout. No click listeners are attached here. The
 * content-area click is set up in bindData instead. unbind therefore only drops the target
 * reference and nulls the nine fields, and it refuses to run twice.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/**
 * Holds the bound item until unbind clears it, and doubles as the flag that detects a repeated
 * unbind.
 */
public class NewIndentOrderDetailItem_ViewBinding implements Unbinder {
  private NewIndentOrderDetailItem target;

  public NewIndentOrderDetailItem_ViewBinding(NewIndentOrderDetailItem target, View source) {
    this.target = target;

    target.tv_offline = Utils.findRequiredViewAsType(source, R.id.tv_offline, "field 'tv_offline'", TextView.class);
    target.rl_indent_product_content = Utils.findRequiredViewAsType(source, R.id.rl_indent_product_content, "field 'rl_indent_product_content'", RelativeLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
    target.tv_indent_product_code = Utils.findRequiredViewAsType(source, R.id.tv_indent_product_code, "field 'tv_indent_product_code'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The overlay is looked up as a RelativeLayout, so the layout must declare that id with a
    // RelativeLayout or a subclass of it, or the typed lookup fails.
    target.v_offline_shadow = Utils.findRequiredViewAsType(source, R.id.v_offline_shadow, "field 'v_offline_shadow'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewIndentOrderDetailItem target = this.target;
    // A repeated call throws rather than silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_offline = null;
    target.rl_indent_product_content = null;
    target.tv_amount = null;
    target.tv_remark = null;
    target.iv_content = null;
    target.tv_indent_product_code = null;
    target.tv_title = null;
    target.tv_price = null;
    target.v_offline_shadow = null;
  }
}
