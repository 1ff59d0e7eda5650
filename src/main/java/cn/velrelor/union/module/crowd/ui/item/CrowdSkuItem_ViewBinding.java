/*
 * Connects CrowdSkuItem's annotated fields to views of an inflated SKU row and releases them. Each
 * required id is looked up in the source view and cast to the field's type, with an exception
 * naming the field if the view is missing or has another type. unbind clears the stored target
 * before nulling the fields, so only the first call succeeds and any later one throws.
 */
package cn.velrelor.union.module.crowd.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CrowdSkuItem_ViewBinding implements Unbinder {
  private CrowdSkuItem target;

  public CrowdSkuItem_ViewBinding(CrowdSkuItem target, View source) {
    this.target = target;

    target.tvProperty = Utils.findRequiredViewAsType(source, R.id.tv_property, "field 'tvProperty'", TextView.class);
    target.tvMdmCode = Utils.findRequiredViewAsType(source, R.id.tv_mdm_code, "field 'tvMdmCode'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
    // The edit_count view backs tvCount, whose text holds the quantity that the row's handlers
    // parse.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'tvCount'", TextView.class);
    target.tvMoq = Utils.findRequiredViewAsType(source, R.id.tv_moq, "field 'tvMoq'", TextView.class);
    target.tvTotalCnt = Utils.findRequiredViewAsType(source, R.id.tv_total_cnt, "field 'tvTotalCnt'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    CrowdSkuItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first lets the null check above reject any repeated unbind.
    this.target = null;

    target.tvProperty = null;
    target.tvMdmCode = null;
    target.tvDiscountPrice = null;
    target.tvOriginPrice = null;
    target.tvCount = null;
    target.tvMoq = null;
    target.tvTotalCnt = null;
    target.tvTotalPrice = null;
    target.tvAdd = null;
    target.tvDelete = null;
  }
}
