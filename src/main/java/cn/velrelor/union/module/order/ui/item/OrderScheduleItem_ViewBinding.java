/*
 * Finds the six timeline views in the inflated row and assigns them to OrderScheduleItem's fields;
 * unbind nulls all six, and a second unbind throws IllegalStateException.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class OrderScheduleItem_ViewBinding implements Unbinder {
  private OrderScheduleItem target;

  public OrderScheduleItem_ViewBinding(OrderScheduleItem target, View source) {
    this.target = target;

    target.tvTopLine = Utils.findRequiredViewAsType(source, R.id.tvTopLine, "field 'tvTopLine'", TextView.class);
    // viewPoint is declared as a plain View, so the untyped lookup is enough and no cast is
    // needed.
    target.viewPoint = Utils.findRequiredView(source, R.id.view_point, "field 'viewPoint'");
    target.tvBottomLine = Utils.findRequiredViewAsType(source, R.id.tvBottomLine, "field 'tvBottomLine'", TextView.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tvSchedule, "field 'tvSchedule'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvScheduleTime = Utils.findRequiredViewAsType(source, R.id.tvScheduleTime, "field 'tvScheduleTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderScheduleItem target = this.target;
    // target is nulled below, so this check turns a repeated unbind into an immediate error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopLine = null;
    target.viewPoint = null;
    target.tvBottomLine = null;
    target.tvSchedule = null;
    target.tvOrderStatus = null;
    target.tvScheduleTime = null;
  }
}
