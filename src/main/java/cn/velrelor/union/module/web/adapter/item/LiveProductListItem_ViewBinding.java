/*
 * Stores the product row's views, found by id in the inflated row, in LiveProductListItem's
 * fields, and nulls them all again on unbind. The constructor must run on the inflated row before
 * any field is read. After unbind the item holds no views and this binding holds no item.
 */
package cn.velrelor.union.module.web.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.crowd.widget.CrowdProgressView;
import cn.velrelor.union.widget.SaleProgressView;

/**
 * Binds the views of a LiveProductListItem from its inflated layout (item_home_product_list_item, with
 * the crowd progress), in the form ButterKnife generates. Every lookup is required.
 */
public class LiveProductListItem_ViewBinding implements Unbinder {
  /**
   * The item being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private LiveProductListItem target;

  public LiveProductListItem_ViewBinding(LiveProductListItem target, View source) {
    this.target = target;

    // Every lookup is required. A missing id, or a view of a different class than named, throws
    // IllegalStateException with the quoted field name, so the layout and the item must change
    // together.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.product_sriv, "field 'imageView'", ImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.product_name_txt, "field 'nameTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.product_price_txt, "field 'priceTxt'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.ivBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking, "field 'ivBooking'", ImageView.class);
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    target.tvSalesStock = Utils.findRequiredViewAsType(source, R.id.tv_retail_sales_stock, "field 'tvSalesStock'", TextView.class);
    target.tvOkuraStock = Utils.findRequiredViewAsType(source, R.id.tv_okura_stock, "field 'tvOkuraStock'", TextView.class);
    target.tvProListStock = Utils.findRequiredViewAsType(source, R.id.tv_product_list_stock, "field 'tvProListStock'", TextView.class);
    // The sale and crowd progress views are the app's own classes. The lookup casts to them, so
    // the layout must use exactly these classes or their subclasses.
    target.saleProgressView = Utils.findRequiredViewAsType(source, R.id.npv, "field 'saleProgressView'", SaleProgressView.class);
    target.tvSaledSign = Utils.findRequiredViewAsType(source, R.id.tv_saled_sign, "field 'tvSaledSign'", TextView.class);
    target.originPrice = Utils.findRequiredViewAsType(source, R.id.product_origin_price_txt, "field 'originPrice'", TextView.class);
    target.priceSign = Utils.findRequiredViewAsType(source, R.id.product_price_sign_txt, "field 'priceSign'", TextView.class);
    target.tvActsDesc = Utils.findRequiredViewAsType(source, R.id.tv_acts_desc, "field 'tvActsDesc'", TextView.class);
    target.rlActsTag = Utils.findRequiredViewAsType(source, R.id.rl_acts_tag, "field 'rlActsTag'", RelativeLayout.class);
    target.tvProWeight = Utils.findRequiredViewAsType(source, R.id.tv_pro_weight, "field 'tvProWeight'", TextView.class);
    target.tvLimitedCnt = Utils.findRequiredViewAsType(source, R.id.tv_limited_cnt, "field 'tvLimitedCnt'", TextView.class);
    target.tvOffShelf = Utils.findRequiredViewAsType(source, R.id.tv_off_shelf, "field 'tvOffShelf'", TextView.class);
    target.ivAddedCart = Utils.findRequiredViewAsType(source, R.id.iv_added_cart, "field 'ivAddedCart'", ImageView.class);
    target.crowdProgressView = Utils.findRequiredViewAsType(source, R.id.crowd_pv, "field 'crowdProgressView'", CrowdProgressView.class);
    // The four discount texts, tv_discout_1 to tv_discout_4, become one list in that order, with
    // index 0 being tv_discout_1. Each lookup is required, so no null is filtered out and the list
    // always has four entries.
    target.tvsDesc = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_discout_1, "field 'tvsDesc'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_discout_2, "field 'tvsDesc'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_discout_3, "field 'tvsDesc'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_discout_4, "field 'tvsDesc'", TextView.class));
  }

  @Override
  public void unbind() {
    LiveProductListItem target = this.target;
    // Calling unbind twice throws instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the item's references to the row's views, so a field read after
    // unbind gives null.
    target.imageView = null;
    target.nameTxt = null;
    target.priceTxt = null;
    target.content = null;
    target.ivBooking = null;
    target.ivAddCart = null;
    target.tvSalesStock = null;
    target.tvOkuraStock = null;
    target.tvProListStock = null;
    target.saleProgressView = null;
    target.tvSaledSign = null;
    target.originPrice = null;
    target.priceSign = null;
    target.tvActsDesc = null;
    target.rlActsTag = null;
    target.tvProWeight = null;
    target.tvLimitedCnt = null;
    target.tvOffShelf = null;
    target.ivAddedCart = null;
    target.crowdProgressView = null;
    target.tvsDesc = null;
  }
}
