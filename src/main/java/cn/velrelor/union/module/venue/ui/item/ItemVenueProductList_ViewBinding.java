/*
 * Wires the views of a three-slot product row into an ItemVenueProductList and clears them again.
 * The constructor looks up each id in the given root view, stores the views on the target and
 * groups each kind of view into a list. unbind later drops all of those references, and it can run
 * only once per binding.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.image.LmDraweeView;

public class ItemVenueProductList_ViewBinding implements Unbinder {
  /**
   * Holds the bound item until unbind runs; a null value afterwards marks this binding as spent.
   */
  private ItemVenueProductList target;

  /**
   * source is the root of the row layout, and every id looked up below must exist in it.
   */
  public ItemVenueProductList_ViewBinding(ItemVenueProductList target, View source) {
    this.target = target;

    target.tvOffShelf = Utils.findRequiredViewAsType(source, R.id.tv_off_shelf, "field 'tvOffShelf'", TextView.class);
    // Required lookups throw when an id is absent or holds another view type, so each list holds
    // exactly three views in left, middle, right order. Index 0, 1 and 2 of every list therefore
    // refer to the same slot.
    target.flList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.fl_img_left, "field 'flList'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.fl_img_middle, "field 'flList'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.fl_img_right, "field 'flList'", FrameLayout.class));
    target.ivList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_list_left, "field 'ivList'", LmDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_list_middle, "field 'ivList'", LmDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.iv_list_right, "field 'ivList'", LmDraweeView.class));
    target.tvPriceLabelList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_price_label_left, "field 'tvPriceLabelList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_price_label_middle, "field 'tvPriceLabelList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_price_label_right, "field 'tvPriceLabelList'", TextView.class));
    target.tvPriceList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_price_left, "field 'tvPriceList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_price_middle, "field 'tvPriceList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_price_right, "field 'tvPriceList'", TextView.class));
    target.tvProductNameList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_product_name_left, "field 'tvProductNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_product_name_middle, "field 'tvProductNameList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_product_name_right, "field 'tvProductNameList'", TextView.class));
    target.tvBuyList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_buy_left, "field 'tvBuyList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_buy_middle, "field 'tvBuyList'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_buy_right, "field 'tvBuyList'", TextView.class));
  }

  @Override
  public void unbind() {
    ItemVenueProductList target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so any use of these views on the item after
    // unbind finds null.
    target.tvOffShelf = null;
    target.flList = null;
    target.ivList = null;
    target.tvPriceLabelList = null;
    target.tvPriceList = null;
    target.tvProductNameList = null;
    target.tvBuyList = null;
  }
}
