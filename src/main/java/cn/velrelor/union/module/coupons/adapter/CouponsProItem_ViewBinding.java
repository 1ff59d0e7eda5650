/*
 * Binds the row views of a CouponsProItem. The constructor looks up each view by resource id
 * inside the inflated source view and stores it in the item's fields, and unbind clears those
 * fields again. ButterKnife's findRequiredViewAsType throws IllegalStateException when an id is
 * absent or the view has another class, so the layout must contain every id listed here.
 */
package cn.velrelor.union.module.coupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CouponsProItem_ViewBinding implements Unbinder {
  private CouponsProItem target;

  /**
   * Fields of target are assigned directly, so they must stay non-private in CouponsProItem. The
   * target reference is kept so that unbind can reach it later.
   */
  public CouponsProItem_ViewBinding(CouponsProItem target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.product_sriv, "field 'imageView'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.product_name_txt, "field 'nameTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.product_price_txt, "field 'priceTxt'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.ivBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking, "field 'ivBooking'", ImageView.class);
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    target.tvSalesStock = Utils.findRequiredViewAsType(source, R.id.tv_retail_sales_stock, "field 'tvSalesStock'", TextView.class);
    target.tvOkuraStock = Utils.findRequiredViewAsType(source, R.id.tv_okura_stock, "field 'tvOkuraStock'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'tagLayout'", RelativeLayout.class);
    target.tvProListStock = Utils.findRequiredViewAsType(source, R.id.tv_product_list_stock, "field 'tvProListStock'", TextView.class);
    target.rlLiveNormol = Utils.findRequiredViewAsType(source, R.id.rl_live_normol, "field 'rlLiveNormol'", RelativeLayout.class);
    // The three discount TextViews go into one list in the order tv_discout_1, tv_discout_2,
    // tv_discout_3. listFilteringNull drops null entries, but each lookup here is required and
    // would already have thrown if its view were missing.
    target.tvsDesc = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_discout_1, "field 'tvsDesc'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_discout_2, "field 'tvsDesc'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_discout_3, "field 'tvsDesc'", TextView.class));
  }

  @Override
  public void unbind() {
    CouponsProItem target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view reference releases the item's hold on the inflated row once it is
    // unbound.
    target.imageView = null;
    target.nameTxt = null;
    target.priceTxt = null;
    target.content = null;
    target.ivBooking = null;
    target.ivAddCart = null;
    target.tvSalesStock = null;
    target.tvOkuraStock = null;
    target.tagLayout = null;
    target.tvProListStock = null;
    target.rlLiveNormol = null;
    target.tvsDesc = null;
  }
}
