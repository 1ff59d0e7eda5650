package cn.velrelor.union.module.coupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/**
 * Binds OrderUseItem fields; each id must exist in the inflated layout with the stated type or
 * construction throws.
 */
public class OrderUseItem_ViewBinding implements Unbinder {
  private OrderUseItem target;

  public OrderUseItem_ViewBinding(OrderUseItem target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupons_price, "field 'tvPrice'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc_1, "field 'tvDesc1'", TextView.class);
    target.tvDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_desc_2, "field 'tvDesc2'", TextView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Taking the target and nulling the stored reference first makes a second unbind throw
    // "Bindings already cleared."
    OrderUseItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field becomes null, so no bindData may run afterwards.
    target.tvPrice = null;
    target.tvDesc1 = null;
    target.tvDesc2 = null;
    target.tvUseTime = null;
    target.ivSelect = null;
  }
}
