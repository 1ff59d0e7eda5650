/*
 * Sets OrderAllianceServiceHeaderView's two fields from views found under source, throwing if
 * either is missing or has the wrong type. unbind clears those fields, and runs only once per
 * binding.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class OrderAllianceServiceHeaderView_ViewBinding implements Unbinder {
  private OrderAllianceServiceHeaderView target;

  public OrderAllianceServiceHeaderView_ViewBinding(OrderAllianceServiceHeaderView target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is absent.
    target.rl_contact_customer_service = Utils.findRequiredViewAsType(source, R.id.rl_contact_customer_service, "field 'rl_contact_customer_service'", RelativeLayout.class);
    target.tv_customer_service_title   = Utils.findRequiredViewAsType(source, R.id.tv_customer_service_title, "field 'tv_customer_service_title'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAllianceServiceHeaderView target = this.target;
    // target is already null after an earlier unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the target's references are cleared; the views themselves are left as they are.
    target.rl_contact_customer_service = null;
    target.tv_customer_service_title   = null;
  }
}
