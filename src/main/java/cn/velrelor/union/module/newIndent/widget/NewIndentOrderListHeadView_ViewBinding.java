/*
 * Binds a NewIndentOrderListHeadView to its ten views. The constructor looks up each one in source
 * by id, casts it to ClearEditText, ConstraintLayout, TextView or ImageView, and assigns it to the
 * matching target field. unbind() nulls the same ten fields, and it can run only once.
 */
package cn.velrelor.union.module.newIndent.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;

public class NewIndentOrderListHeadView_ViewBinding implements Unbinder {
  private NewIndentOrderListHeadView target;

  public NewIndentOrderListHeadView_ViewBinding(NewIndentOrderListHeadView target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of another class. Because
    // NewIndentOrderListHeadView styles these fields right after binding, a failure here stops
    // construction before any of them is used.
    target.edt_remark = Utils.findRequiredViewAsType(source, R.id.edt_remark, "field 'edt_remark'", ClearEditText.class);
    target.cl_extra_remark = Utils.findRequiredViewAsType(source, R.id.cl_extra_remark, "field 'cl_extra_remark'", ConstraintLayout.class);
    target.tv_empty_address = Utils.findRequiredViewAsType(source, R.id.tv_empty_address, "field 'tv_empty_address'", TextView.class);
    target.tv_new_indent_order_list_tips = Utils.findRequiredViewAsType(source, R.id.tv_new_indent_order_list_tips, "field 'tv_new_indent_order_list_tips'", TextView.class);
    target.iv_right_arrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'iv_right_arrow'", ImageView.class);
    target.tv_indent_address = Utils.findRequiredViewAsType(source, R.id.tv_indent_address, "field 'tv_indent_address'", TextView.class);
    target.top_warning_tips = Utils.findRequiredViewAsType(source, R.id.top_warning_tips, "field 'top_warning_tips'", ConstraintLayout.class);
    // indent_receive_address later gets a click listener from bindAddress(...), and unbind() nulls
    // this field without detaching that listener.
    target.indent_receive_address = Utils.findRequiredViewAsType(source, R.id.indent_receive_address, "field 'indent_receive_address'", ConstraintLayout.class);
    target.tv_indent_name = Utils.findRequiredViewAsType(source, R.id.tv_indent_name, "field 'tv_indent_name'", TextView.class);
    target.tv_indent_phone = Utils.findRequiredViewAsType(source, R.id.tv_indent_phone, "field 'tv_indent_phone'", TextView.class);
  }

  @Override
  public void unbind() {
    NewIndentOrderListHeadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields makes a second unbind() throw instead of repeating the
    // clearing.
    this.target = null;

    target.edt_remark = null;
    target.cl_extra_remark = null;
    target.tv_empty_address = null;
    target.tv_new_indent_order_list_tips = null;
    target.iv_right_arrow = null;
    target.tv_indent_address = null;
    target.top_warning_tips = null;
    target.indent_receive_address = null;
    target.tv_indent_name = null;
    target.tv_indent_phone = null;
  }
}
