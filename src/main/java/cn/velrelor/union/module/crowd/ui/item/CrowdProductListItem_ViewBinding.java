/*
 * Connects CrowdProductListItem's annotated fields to views in an inflated row and releases them
 * again. The constructor looks up each id in the source view and casts the view to the field's
 * type. It fails with an exception naming the field if a view is missing or has another type.
 * unbind may run only once: it drops the target reference first, so a second call throws, and then
 * it nulls every field.
 */
package cn.velrelor.union.module.crowd.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.crowd.widget.CrowdProgressView;
import cn.velrelor.union.module.product.widget.TagTextView;

public class CrowdProductListItem_ViewBinding implements Unbinder {
  private CrowdProductListItem target;

  /**
   * source must be the row view inflated from the item's layout, because every id here is
   * required.
   */
  public CrowdProductListItem_ViewBinding(CrowdProductListItem target, View source) {
    this.target = target;

    target.crowdProgressView = Utils.findRequiredViewAsType(source, R.id.npv, "field 'crowdProgressView'", CrowdProgressView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.product_name_txt, "field 'nameTxt'", TagTextView.class);
    target.originPrice = Utils.findRequiredViewAsType(source, R.id.product_origin_price_txt, "field 'originPrice'", TextView.class);
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    target.tvActsDesc = Utils.findRequiredViewAsType(source, R.id.tv_acts_desc, "field 'tvActsDesc'", TextView.class);
    target.priceSign = Utils.findRequiredViewAsType(source, R.id.product_price_sign_txt, "field 'priceSign'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.product_price_txt, "field 'priceTxt'", TextView.class);
    target.productImg = Utils.findRequiredViewAsType(source, R.id.product_sriv, "field 'productImg'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.tvOffShelf = Utils.findRequiredViewAsType(source, R.id.tv_off_shelf, "field 'tvOffShelf'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field lets the method still null the views
    // after this binder has let go of the item.
    CrowdProductListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crowdProgressView = null;
    target.nameTxt = null;
    target.originPrice = null;
    target.ivAddCart = null;
    target.tvActsDesc = null;
    target.priceSign = null;
    target.priceTxt = null;
    target.productImg = null;
    target.content = null;
    target.tvOffShelf = null;
  }
}
