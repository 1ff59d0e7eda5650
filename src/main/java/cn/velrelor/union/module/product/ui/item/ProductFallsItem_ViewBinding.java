/*
 * Connects a ProductFallsItem to its layout. The constructor resolves twenty-four views by id,
 * casts each to its widget or custom view class and stores it in the item's fields. unbind nulls
 * those same twenty-four fields. The constructor must have run before the item uses any of them,
 * and unbind works only once.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.SaleProgressView;
import cn.velrelor.union.widget.flowLayout.ZGuessSearchFlowLayout;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;
import cn.velrelor.union.widget.video.LmExoVideoRender;

public class ProductFallsItem_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; a null value means the binding has been released.
   */
  private ProductFallsItem target;

  public ProductFallsItem_ViewBinding(ProductFallsItem target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, naming the field in its
    // message, if the id is absent or the view is of another class. A layout change that drops or
    // retypes one of these views therefore fails as soon as the item is bound.
    target.productImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'productImg'", SelectableRoundedImageView.class);
    target.rlNewProductItem = Utils.findRequiredViewAsType(source, R.id.rl_new_product_item, "field 'rlNewProductItem'", RelativeLayout.class);
    target.productPriceTxt = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'productPriceTxt'", TextView.class);
    target.rlProductList = Utils.findRequiredViewAsType(source, R.id.rl_product_list, "field 'rlProductList'", RelativeLayout.class);
    target.tvProductListName = Utils.findRequiredViewAsType(source, R.id.tv_product_list_name, "field 'tvProductListName'", TextView.class);
    target.productNameTxt = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'productNameTxt'", TextView.class);
    target.addCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'addCart'", ImageView.class);
    target.tvAddCart = Utils.findRequiredViewAsType(source, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    target.noStock = Utils.findRequiredViewAsType(source, R.id.tv_no_stock, "field 'noStock'", TextView.class);
    target.llProductActsInfo = Utils.findRequiredViewAsType(source, R.id.ll_product_acts_info, "field 'llProductActsInfo'", LinearLayout.class);
    // The cast checks against the custom classes, so video must be a LmExoVideoRender and
    // saleProgressView a SaleProgressView; a plain view in their place throws.
    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", LmExoVideoRender.class);
    target.productDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'productDesc'", TextView.class);
    target.productStoreOnSaleInfo = Utils.findRequiredViewAsType(source, R.id.tv_store_on_sale_info, "field 'productStoreOnSaleInfo'", TextView.class);
    target.rl_video_time = Utils.findRequiredViewAsType(source, R.id.rl_video_time, "field 'rl_video_time'", RelativeLayout.class);
    target.tvVideoPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_video_play_time, "field 'tvVideoPlayTime'", TextView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.originPrice = Utils.findRequiredViewAsType(source, R.id.product_origin_price_txt, "field 'originPrice'", TextView.class);
    target.saleProgressView = Utils.findRequiredViewAsType(source, R.id.view_sale_progress, "field 'saleProgressView'", SaleProgressView.class);
    target.tvProductStock = Utils.findRequiredViewAsType(source, R.id.tv_product_stock, "field 'tvProductStock'", TextView.class);
    target.rlFallProductLayout = Utils.findRequiredViewAsType(source, R.id.rl_fall_product_layout, "field 'rlFallProductLayout'", RelativeLayout.class);
    target.llHorizontalLayout = Utils.findRequiredViewAsType(source, R.id.ll_horizontal_layout, "field 'llHorizontalLayout'", LinearLayout.class);
    // These lookups are required like the rest, so the layout must contain them for every row
    // bound with this class.
    target.tvGuess = Utils.findRequiredViewAsType(source, R.id.tv_guess, "field 'tvGuess'", TextView.class);
    target.searchResultGuess = Utils.findRequiredViewAsType(source, R.id.search_result_guess, "field 'searchResultGuess'", ZGuessSearchFlowLayout.class);
    target.ivAddedCart = Utils.findRequiredViewAsType(source, R.id.iv_added_cart, "field 'ivAddedCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductFallsItem target = this.target;
    // unbind throws on a second call, since the first set target to null before clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the set bound above, so no view stays reachable through the item after unbind.
    // A field added to the constructor needs a matching line here.
    target.productImg = null;
    target.rlNewProductItem = null;
    target.productPriceTxt = null;
    target.rlProductList = null;
    target.tvProductListName = null;
    target.productNameTxt = null;
    target.addCart = null;
    target.tvAddCart = null;
    target.noStock = null;
    target.llProductActsInfo = null;
    target.video = null;
    target.productDesc = null;
    target.productStoreOnSaleInfo = null;
    target.rl_video_time = null;
    target.tvVideoPlayTime = null;
    target.ivVideo = null;
    target.originPrice = null;
    target.saleProgressView = null;
    target.tvProductStock = null;
    target.rlFallProductLayout = null;
    target.llHorizontalLayout = null;
    target.tvGuess = null;
    target.searchResultGuess = null;
    target.ivAddedCart = null;
  }
}
