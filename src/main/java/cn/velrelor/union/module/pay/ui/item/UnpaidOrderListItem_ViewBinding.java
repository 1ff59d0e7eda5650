/*
 * Connects the eleven view fields of an UnpaidOrderListItem to views found by id under a source
 * view, and releases them in unbind.
 */
package cn.velrelor.union.module.pay.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.mine.widget.HorizontalOrderLayout;

public class UnpaidOrderListItem_ViewBinding implements Unbinder {

  private UnpaidOrderListItem item;

  public UnpaidOrderListItem_ViewBinding(UnpaidOrderListItem item, View source) {
    // Keeping the item lets unbind later find the fields to clear and detect a second call.
    this.item = item;

    // Each lookup throws if the id is missing from source or the view is not the expected class,
    // and the quoted string names the field in that error.
    item.iv_checkbox=Utils.findRequiredViewAsType(source, R.id.iv_checkbox, "field 'iv_checkbox'", ImageView.class);
    item.ll_item=Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    item.tv_company=Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    item.tv_order_no=Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    item.tv_order_time=Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    item.tv_order_status=Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    item.tv_sku_amount=Utils.findRequiredViewAsType(source, R.id.tv_sku_amount, "field 'tv_sku_amount'", TextView.class);
    item.tv_delivery_price=Utils.findRequiredViewAsType(source, R.id.tv_delivery_price, "field 'tv_delivery_price'", TextView.class);
    item.tv_payment_price=Utils.findRequiredViewAsType(source, R.id.tv_payment_price, "field 'tv_payment_price'", TextView.class);
    // ho_layout is looked up as HorizontalOrderLayout and iv_right_arrow as a RelativeLayout,
    // matching the field types declared in UnpaidOrderListItem.
    item.ho_layout=Utils.findRequiredViewAsType(source, R.id.ho_layout, "field 'ho_layout'", HorizontalOrderLayout.class);
    item.iv_right_arrow=Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'iv_right_arrow'", RelativeLayout.class);

  }

  @Override
  public void unbind() {
    UnpaidOrderListItem item =this.item;
    if (item == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.item = null;

    // Nulling every field drops the item's references to the row's views.
    item.iv_checkbox=null;
    item.ll_item=null;
    item.tv_company=null;
    item.tv_order_no=null;
    item.tv_order_time=null;
    item.tv_order_status=null;
    item.tv_sku_amount=null;
    item.tv_delivery_price=null;
    item.tv_payment_price=null;
    item.ho_layout=null;
    item.iv_right_arrow=null;
  }
}
