/*
 * Looks up the three views that OrderDetailItem declares and assigns them to its fields, after the
 * parent binding has filled the inherited ones. unbind clears these fields first and then lets the
 * parent clear its own.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.indent.item.ConfirmOrderItem_ViewBinding;

public class OrderDetailItem_ViewBinding extends ConfirmOrderItem_ViewBinding {
  private OrderDetailItem target;

  public OrderDetailItem_ViewBinding(OrderDetailItem target, View source) {
    super(target, source);

    this.target = target;

    target.tv_transport = Utils.findRequiredViewAsType(source, R.id.tv_transport, "field 'tv_transport'", TextView.class);
    target.order_remark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'order_remark'", TextView.class);
    target.deleteProduct = Utils.findRequiredViewAsType(source, R.id.tv_delete_product, "field 'deleteProduct'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailItem target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_transport = null;
    target.order_remark = null;
    target.deleteProduct = null;

    // The parent unbinds last, after this class's fields are cleared.
    super.unbind();
  }
}
