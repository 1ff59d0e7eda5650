/*
 * Butter Knife binding for one delivery row holder. The constructor looks up both LinearLayout
 * fields by id in the row view. unbind nulls them and drops the target, so the holder's fields are
 * usable only between those two calls.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class UnionOrderDetailsHeader$NewDeliveryInfoViewHolder_ViewBinding implements Unbinder {
  private UnionOrderDetailsHeader.NewDeliveryInfoViewHolder target;

  public UnionOrderDetailsHeader$NewDeliveryInfoViewHolder_ViewBinding(
      UnionOrderDetailsHeader.NewDeliveryInfoViewHolder target, View source) {
    this.target = target;

    target.llDeliveryConcreteInfo = Utils.findRequiredViewAsType(source, R.id.ll_delivery_concrete_info, "field 'llDeliveryConcreteInfo'", LinearLayout.class);
    target.llLogisticsTrajectory = Utils.findRequiredViewAsType(source, R.id.ll_logistics_trajectory, "field 'llLogisticsTrajectory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnionOrderDetailsHeader.NewDeliveryInfoViewHolder target = this.target;
    // Because target is nulled below, a second unbind call fails loudly here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDeliveryConcreteInfo = null;
    target.llLogisticsTrajectory = null;
  }
}
