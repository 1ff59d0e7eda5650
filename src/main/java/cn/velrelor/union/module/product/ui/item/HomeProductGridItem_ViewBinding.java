/*
 * Connects a HomeProductGridItem's view fields to the views of an inflated layout, and later
 * clears them. The constructor looks up each field's view by resource id under the given root and
 * casts it to the field's type; the string argument names the field for the error ButterKnife
 * raises when a view is missing or has the wrong type. The four discount labels are gathered into
 * one list. unbind releases every reference and may run only once per binding.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SaleProgressView;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class HomeProductGridItem_ViewBinding implements Unbinder {
  /**
   * Holds the item being bound until unbind runs; null means the bindings have already been
   * cleared.
   */
  private HomeProductGridItem target;

  /**
   * The source must be the root of the inflated item layout, because every id below is looked up
   * under it and a missing id fails at once rather than leaving a null field.
   */
  public HomeProductGridItem_ViewBinding(HomeProductGridItem target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.product_sriv, "field 'imageView'", SelectableRoundedImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.product_name_txt, "field 'nameTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.product_price_txt, "field 'priceTxt'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.ivBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking, "field 'ivBooking'", ImageView.class);
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    target.tvProListStock = Utils.findRequiredViewAsType(source, R.id.tv_product_list_stock, "field 'tvProListStock'", TextView.class);
    target.tvSalesStock = Utils.findRequiredViewAsType(source, R.id.tv_retail_sales_stock, "field 'tvSalesStock'", TextView.class);
    target.tvOkuraStock = Utils.findRequiredViewAsType(source, R.id.tv_okura_stock, "field 'tvOkuraStock'", TextView.class);
    target.saleProgressView = Utils.findRequiredViewAsType(source, R.id.npv, "field 'saleProgressView'", SaleProgressView.class);
    target.originPrice = Utils.findRequiredViewAsType(source, R.id.product_origin_price_txt, "field 'originPrice'", TextView.class);
    target.priceSign = Utils.findRequiredViewAsType(source, R.id.product_price_sign_txt, "field 'priceSign'", TextView.class);
    target.rlActsTag = Utils.findRequiredViewAsType(source, R.id.rl_acts_tag, "field 'rlActsTag'", RelativeLayout.class);
    target.tvSaledSign = Utils.findRequiredViewAsType(source, R.id.tv_saled_sign, "field 'tvSaledSign'", TextView.class);
    target.tvOffShelf = Utils.findRequiredViewAsType(source, R.id.tv_off_shelf, "field 'tvOffShelf'", TextView.class);
    target.ivAddedCart = Utils.findRequiredViewAsType(source, R.id.iv_added_cart, "field 'ivAddedCart'", ImageView.class);
    // The list keeps the ids in the order given, so index 0 is tv_discout_1 and index 3 is
    // tv_discout_4; code that fills the labels by position relies on this order.
    target.tvsDesc = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_discout_1, "field 'tvsDesc'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_discout_2, "field 'tvsDesc'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_discout_3, "field 'tvsDesc'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_discout_4, "field 'tvsDesc'", TextView.class));
  }

  @Override
  public void unbind() {
    HomeProductGridItem target = this.target;
    // A second unbind on the same binding fails here instead of silently nulling fields that may
    // belong to a newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call reaches the guard above.
    this.target = null;

    // Nulling the view fields stops the item from holding its old view hierarchy after it is
    // unbound.
    target.imageView = null;
    target.nameTxt = null;
    target.priceTxt = null;
    target.content = null;
    target.ivBooking = null;
    target.ivAddCart = null;
    target.tvProListStock = null;
    target.tvSalesStock = null;
    target.tvOkuraStock = null;
    target.saleProgressView = null;
    target.originPrice = null;
    target.priceSign = null;
    target.rlActsTag = null;
    target.tvSaledSign = null;
    target.tvOffShelf = null;
    target.ivAddedCart = null;
    target.tvsDesc = null;
  }
}
