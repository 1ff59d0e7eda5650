/*
 * Butter Knife binding for IndentProductDetailsAdapter.Item: the constructor looks up each
 * annotated view by id in the inflated row and assigns it to the item's field, and unbind clears
 * them all again. Binding must happen before bindData runs, because bindData uses these fields
 * directly.
 */
package cn.velrelor.union.module.indent.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class IndentProductDetailsAdapter$Item_ViewBinding implements Unbinder {
  private IndentProductDetailsAdapter.Item target;

  /**
   * Each findRequiredViewAsType call throws if the id is missing from the layout or the view is
   * not of the requested class, so a layout change that drops or retypes a view fails at binding
   * time.
   */
  public IndentProductDetailsAdapter$Item_ViewBinding(IndentProductDetailsAdapter.Item target,
      View source) {
    this.target = target;

    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.etProp1 = Utils.findRequiredViewAsType(source, R.id.et_prop_1, "field 'etProp1'", EditText.class);
    target.etProp2 = Utils.findRequiredViewAsType(source, R.id.et_prop_2, "field 'etProp2'", EditText.class);
    target.etProp3 = Utils.findRequiredViewAsType(source, R.id.et_prop_3, "field 'etProp3'", EditText.class);
    target.etProp4 = Utils.findRequiredViewAsType(source, R.id.et_prop_4, "field 'etProp4'", EditText.class);
    target.tv_total_num = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tv_total_num'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivRemarks = Utils.findRequiredViewAsType(source, R.id.iv_indent_remarks, "field 'ivRemarks'", ImageView.class);
    target.tvIndentDetailRdna = Utils.findRequiredViewAsType(source, R.id.tv_indent_detail_rdna, "field 'tvIndentDetailRdna'", TextView.class);
  }

  /**
   * Clears the target reference first, so a second unbind fails with IllegalStateException instead
   * of running twice; nulling the fields releases the item's hold on the row views.
   */
  @Override
  public void unbind() {
    IndentProductDetailsAdapter.Item target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProperty = null;
    target.price = null;
    target.etProp1 = null;
    target.etProp2 = null;
    target.etProp3 = null;
    target.etProp4 = null;
    target.tv_total_num = null;
    target.tv_total_price = null;
    target.tvPrice = null;
    target.ivRemarks = null;
    target.tvIndentDetailRdna = null;
  }
}
