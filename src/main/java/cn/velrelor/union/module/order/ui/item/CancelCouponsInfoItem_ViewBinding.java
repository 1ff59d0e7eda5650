/*
 * Connects CancelCouponsInfoItem's three TextView fields to views inside an inflated row, and
 * later releases them. The constructor looks up each id in source with
 * Utils.findRequiredViewAsType, which fails when a view is absent or of another type.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CancelCouponsInfoItem_ViewBinding implements Unbinder {
  private CancelCouponsInfoItem target;

  public CancelCouponsInfoItem_ViewBinding(CancelCouponsInfoItem target, View source) {
    this.target = target;

    target.tvCouponsName = Utils.findRequiredViewAsType(source, R.id.tv_coupons_name, "field 'tvCouponsName'", TextView.class);
    target.tvCouponsCancelStatus = Utils.findRequiredViewAsType(source, R.id.tv_coupons_cancel_status, "field 'tvCouponsCancelStatus'", TextView.class);
    target.tvCouponsDeadLine = Utils.findRequiredViewAsType(source, R.id.tv_coupons_dead_line, "field 'tvCouponsDeadLine'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelCouponsInfoItem target = this.target;
    // Because target is nulled just below, a second unbind call reaches this check and throws, so
    // a binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCouponsName = null;
    target.tvCouponsCancelStatus = null;
    target.tvCouponsDeadLine = null;
  }
}
