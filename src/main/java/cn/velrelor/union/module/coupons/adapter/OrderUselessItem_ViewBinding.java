/*
 * Connects the ten views of an OrderUselessItem row to its fields by resource id and clears them
 * in unbind. Nine lookups also check the view's class. The divider at R.id.view is taken as a
 * plain View, so any widget type works there. Every lookup throws IllegalStateException when its
 * id is absent from source.
 */
package cn.velrelor.union.module.coupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class OrderUselessItem_ViewBinding implements Unbinder {
  private OrderUselessItem target;

  public OrderUselessItem_ViewBinding(OrderUselessItem target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupons_price, "field 'tvPrice'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'tvDesc2'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPriceSign = Utils.findRequiredViewAsType(source, R.id.tv_price_sign, "field 'tvPriceSign'", TextView.class);
    // Only presence is checked here because the field is typed View, so no cast is needed.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", RelativeLayout.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderUselessItem target = this.target;
    // unbind may run once per binding; a repeat call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvDesc1 = null;
    target.tvDesc2 = null;
    target.tvUseTime = null;
    target.ivSelect = null;
    target.tvPriceSign = null;
    target.view = null;
    target.rlLeft = null;
    target.llReason = null;
    target.tvReason = null;
  }
}
