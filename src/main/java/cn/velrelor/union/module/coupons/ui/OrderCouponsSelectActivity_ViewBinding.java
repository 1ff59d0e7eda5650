/*
 * Fills OrderCouponsSelectActivity's five view fields by looking up their ids in the source view,
 * and nulls them again in unbind. Utils.findRequiredViewAsType fails if a view is missing or has
 * the wrong type, and the field name given in each call appears in that error.
 */
package cn.velrelor.union.module.coupons.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.HorizontalInterceptRecyclerView;
import cn.velrelor.union.widget.ObservableScrollView;

public class OrderCouponsSelectActivity_ViewBinding implements Unbinder {
  private OrderCouponsSelectActivity target;

  public OrderCouponsSelectActivity_ViewBinding(OrderCouponsSelectActivity target, View source) {
    this.target = target;

    target.rlUse = Utils.findRequiredViewAsType(source, R.id.rl_use_coupons, "field 'rlUse'", RelativeLayout.class);
    target.rlvUse = Utils.findRequiredViewAsType(source, R.id.rlv_use_list, "field 'rlvUse'", HorizontalInterceptRecyclerView.class);
    target.rlUseless = Utils.findRequiredViewAsType(source, R.id.rl_useless_header, "field 'rlUseless'", RelativeLayout.class);
    target.rlvUseless = Utils.findRequiredViewAsType(source, R.id.rlv_useless_list, "field 'rlvUseless'", HorizontalInterceptRecyclerView.class);
    target.obsv = Utils.findRequiredViewAsType(source, R.id.obsv, "field 'obsv'", ObservableScrollView.class);
  }

  @Override
  public void unbind() {
    OrderCouponsSelectActivity target = this.target;
    // Unbinding is allowed once. target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlUse = null;
    target.rlvUse = null;
    target.rlUseless = null;
    target.rlvUseless = null;
    target.obsv = null;
  }
}
