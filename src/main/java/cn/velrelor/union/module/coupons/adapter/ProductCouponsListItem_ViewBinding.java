/*
 * Connects the seven views of a ProductCouponsListItem row to its fields by resource id, checking
 * each view's class, and clears them in unbind. Each lookup throws IllegalStateException naming
 * the field when its id is absent or of another class, so a layout mismatch fails at bind time
 * rather than as a later null field.
 */
package cn.velrelor.union.module.coupons.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProductCouponsListItem_ViewBinding implements Unbinder {
  private ProductCouponsListItem target;

  public ProductCouponsListItem_ViewBinding(ProductCouponsListItem target, View source) {
    this.target = target;

    // Lookups run in a different order from the field declarations in ProductCouponsListItem; only
    // each id-to-field pairing matters.
    target.rlCoupons = Utils.findRequiredViewAsType(source, R.id.rl_coupons, "field 'rlCoupons'", RelativeLayout.class);
    target.tvDetailCouponsPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_coupons_price, "field 'tvDetailCouponsPrice'", TextView.class);
    target.tvDeailDesc = Utils.findRequiredViewAsType(source, R.id.tv_detail_desc, "field 'tvDeailDesc'", TextView.class);
    target.tvDetailCouponsName = Utils.findRequiredViewAsType(source, R.id.tv_detail_cpupons_name, "field 'tvDetailCouponsName'", TextView.class);
    target.tvDetailCouponsTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_cpupons_time, "field 'tvDetailCouponsTime'", TextView.class);
    target.tvDetailCouponsStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_coupons_status, "field 'tvDetailCouponsStatus'", TextView.class);
    target.tvDetailPriceSign = Utils.findRequiredViewAsType(source, R.id.tv_detail_price_sign, "field 'tvDetailPriceSign'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductCouponsListItem target = this.target;
    // A repeat unbind throws because target is already null. The fields are cleared only after
    // this binding drops its own reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCoupons = null;
    target.tvDetailCouponsPrice = null;
    target.tvDeailDesc = null;
    target.tvDetailCouponsName = null;
    target.tvDetailCouponsTime = null;
    target.tvDetailCouponsStatus = null;
    target.tvDetailPriceSign = null;
  }
}
