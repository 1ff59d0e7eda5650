/*
 * ButterKnife binder for BehalfItemNewVelrelorOrderView. The parent binder assigns the shared row
 * views first, and this one then adds the two order-type views. unbind clears these two views
 * before handing off to the parent's unbind.
 */
package cn.velrelor.union.module.order.ui.adapter.new_velrelor_order;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class BehalfItemNewVelrelorOrderView_ViewBinding extends NormalItemNewVelrelorOrderView_ViewBinding {
  private BehalfItemNewVelrelorOrderView target;

  public BehalfItemNewVelrelorOrderView_ViewBinding(BehalfItemNewVelrelorOrderView target, View source) {
    // Calling super first means a missing shared view fails before the badge lookups are reached.
    super(target, source);

    this.target = target;

    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.orderTypeOne = Utils.findRequiredViewAsType(source, R.id.tv_order_type_one, "field 'orderTypeOne'", TextView.class);
  }

  @Override
  public void unbind() {
    BehalfItemNewVelrelorOrderView target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderType = null;
    target.orderTypeOne = null;

    super.unbind();
  }
}
