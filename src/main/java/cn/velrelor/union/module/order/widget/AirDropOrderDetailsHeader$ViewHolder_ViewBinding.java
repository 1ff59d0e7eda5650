/*
 * Binds the seven TextViews of a package receiver card holder (receiver, phone, address, carrier,
 * tracking number, copy and view-tracking buttons) from a source view, each lookup failing if its
 * id is missing. unbind() detaches them in the same set and clears the target, so a repeated
 * unbind throws instead of running twice.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AirDropOrderDetailsHeader$ViewHolder_ViewBinding implements Unbinder {
  private AirDropOrderDetailsHeader.ViewHolder target;

  public AirDropOrderDetailsHeader$ViewHolder_ViewBinding(AirDropOrderDetailsHeader.ViewHolder target,
      View source) {
    this.target = target;

    target.airDropReceiver = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_receiver, "field 'airDropReceiver'", TextView.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.tv_moblie, "field 'mobile'", TextView.class);
    target.airDropAddress = Utils.findRequiredViewAsType(source, R.id.tv_air_drop_address, "field 'airDropAddress'", TextView.class);
    target.logisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'logisticsCompany'", TextView.class);
    target.logisticsNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_no, "field 'logisticsNo'", TextView.class);
    // copyNo takes the copy button id tv_logistics_no_copy, kept apart from logisticsNo, which
    // shows the tracking text itself.
    target.copyNo = Utils.findRequiredViewAsType(source, R.id.tv_logistics_no_copy, "field 'copyNo'", TextView.class);
    target.lookLogistics = Utils.findRequiredViewAsType(source, R.id.tv_look_logistics, "field 'lookLogistics'", TextView.class);
  }

  @Override
  public void unbind() {
    AirDropOrderDetailsHeader.ViewHolder target = this.target;
    // The null check guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airDropReceiver = null;
    target.mobile = null;
    target.airDropAddress = null;
    target.logisticsCompany = null;
    target.logisticsNo = null;
    target.copyNo = null;
    target.lookLogistics = null;
  }
}
