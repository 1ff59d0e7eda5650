/*
 * Binds a NewIndentOrderDetailHeadView to its views. The constructor resolves twelve required
 * views in source by id and casts each one to the TextView or ConstraintLayout that the target's
 * field expects. unbind() nulls all twelve fields and drops its reference to the target.
 */
package cn.velrelor.union.module.newIndent.widget;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentOrderDetailHeadView_ViewBinding implements Unbinder {
  private NewIndentOrderDetailHeadView target;

  public NewIndentOrderDetailHeadView_ViewBinding(NewIndentOrderDetailHeadView target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this throw during construction. The detail
    // header therefore cannot be built against a layout that lacks any of these views.
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.cl_remark = Utils.findRequiredViewAsType(source, R.id.cl_remark, "field 'cl_remark'", ConstraintLayout.class);
    target.tv_indent_address = Utils.findRequiredViewAsType(source, R.id.tv_indent_address, "field 'tv_indent_address'", TextView.class);
    target.tv_order_detail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tv_order_detail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_product_amount = Utils.findRequiredViewAsType(source, R.id.tv_product_amount, "field 'tv_product_amount'", TextView.class);
    target.tv_sku_amount = Utils.findRequiredViewAsType(source, R.id.tv_sku_amount, "field 'tv_sku_amount'", TextView.class);
    target.tv_indent_name = Utils.findRequiredViewAsType(source, R.id.tv_indent_name, "field 'tv_indent_name'", TextView.class);
    target.tv_indent_phone = Utils.findRequiredViewAsType(source, R.id.tv_indent_phone, "field 'tv_indent_phone'", TextView.class);
    target.indent_receive_address = Utils.findRequiredViewAsType(source, R.id.indent_receive_address, "field 'indent_receive_address'", ConstraintLayout.class);
    target.cl_amount_price = Utils.findRequiredViewAsType(source, R.id.cl_amount_price, "field 'cl_amount_price'", ConstraintLayout.class);
    // cl_order_detail gets its drawable background in the view's initView, which runs after this
    // constructor, so the field is already set by then.
    target.cl_order_detail = Utils.findRequiredViewAsType(source, R.id.cl_order_detail, "field 'cl_order_detail'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NewIndentOrderDetailHeadView target = this.target;
    // Clearing the target first makes unbind() one-shot: a repeated call hits this check and
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_remark = null;
    target.cl_remark = null;
    target.tv_indent_address = null;
    target.tv_order_detail = null;
    target.tv_price = null;
    target.tv_product_amount = null;
    target.tv_sku_amount = null;
    target.tv_indent_name = null;
    target.tv_indent_phone = null;
    target.indent_receive_address = null;
    target.cl_amount_price = null;
    target.cl_order_detail = null;
  }
}
