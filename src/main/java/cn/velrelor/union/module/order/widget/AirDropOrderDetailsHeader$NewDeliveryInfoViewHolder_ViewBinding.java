/*
 * Binds the two LinearLayout containers of a delivery-info row holder from a source view, failing
 * if either id is absent; unbind() nulls both fields and clears the target so the holder can be
 * bound only once.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AirDropOrderDetailsHeader$NewDeliveryInfoViewHolder_ViewBinding implements Unbinder {
  private AirDropOrderDetailsHeader.NewDeliveryInfoViewHolder target;

  public AirDropOrderDetailsHeader$NewDeliveryInfoViewHolder_ViewBinding(
      AirDropOrderDetailsHeader.NewDeliveryInfoViewHolder target, View source) {
    this.target = target;

    target.llDeliveryConcreteInfo = Utils.findRequiredViewAsType(source, R.id.ll_delivery_concrete_info, "field 'llDeliveryConcreteInfo'", LinearLayout.class);
    target.llLogisticsTrajectory = Utils.findRequiredViewAsType(source, R.id.ll_logistics_trajectory, "field 'llLogisticsTrajectory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirDropOrderDetailsHeader.NewDeliveryInfoViewHolder target = this.target;
    // Nulling the target before clearing fields makes unbind one-shot: a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llDeliveryConcreteInfo = null;
    target.llLogisticsTrajectory = null;
  }
}
