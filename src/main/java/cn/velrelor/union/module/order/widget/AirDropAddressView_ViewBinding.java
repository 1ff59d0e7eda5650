/*
 * Connects AirDropAddressView's six TextView fields to the views with matching ids under a root
 * view, and clears them again on unbind. The view's own constructor reaches this class through
 * ButterKnife.bind(this), so the view itself is the root.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AirDropAddressView_ViewBinding implements Unbinder {
    private AirDropAddressView target;

    @UiThread
    public AirDropAddressView_ViewBinding(AirDropAddressView airDropAddressView, View view) {
        this.target = airDropAddressView;
        // Each lookup throws with the field name in its message if the id is absent or the view
        // has another type, so the layout must contain all six views.
        airDropAddressView.airDropReceiver = Utils.findRequiredViewAsType(view, R.id.tv_air_drop_receiver, "field 'airDropReceiver'", TextView.class);
        airDropAddressView.mobile = Utils.findRequiredViewAsType(view, R.id.tv_moblie, "field 'mobile'", TextView.class);
        airDropAddressView.airDropAddress = Utils.findRequiredViewAsType(view, R.id.tv_air_drop_address, "field 'airDropAddress'", TextView.class);
        airDropAddressView.logisticsCompany = Utils.findRequiredViewAsType(view, R.id.tv_logistics_company, "field 'logisticsCompany'", TextView.class);
        airDropAddressView.logisticsNo = Utils.findRequiredViewAsType(view, R.id.tv_logistics_no, "field 'logisticsNo'", TextView.class);
        airDropAddressView.copyNo = Utils.findRequiredViewAsType(view, R.id.tv_logistics_no_copy, "field 'copyNo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AirDropAddressView airDropAddressView = this.target;
        if (airDropAddressView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before the fields, so a repeated unbind hits the null check above and
        // throws instead of clearing twice.
        this.target = null;
        airDropAddressView.airDropReceiver = null;
        airDropAddressView.mobile = null;
        airDropAddressView.airDropAddress = null;
        airDropAddressView.logisticsCompany = null;
        airDropAddressView.logisticsNo = null;
        airDropAddressView.copyNo = null;
    }
}
