/*
 * Finds the reason text, the selector image and the row container in the inflated layout and
 * assigns them to OrderWithdrawReasonItem's fields. unbind clears all three, and calling it a
 * second time throws.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class OrderWithdrawReasonItem_ViewBinding implements Unbinder {
  private OrderWithdrawReasonItem target;

  public OrderWithdrawReasonItem_ViewBinding(OrderWithdrawReasonItem target, View source) {
    this.target = target;

    target.tv_withdraw_reason = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_reason, "field 'tv_withdraw_reason'", TextView.class);
    target.iv_reason_selector = Utils.findRequiredViewAsType(source, R.id.iv_reason_selector, "field 'iv_reason_selector'", ImageView.class);
    target.rl_reason_item = Utils.findRequiredViewAsType(source, R.id.rl_reason_item, "field 'rl_reason_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderWithdrawReasonItem target = this.target;
    // target is nulled right below, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_withdraw_reason = null;
    target.iv_reason_selector = null;
    target.rl_reason_item = null;
  }
}
