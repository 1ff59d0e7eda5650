/*
 * Attaches the header view's fields to the views under a source view and routes taps on the
 * direct-delivery image to lookAirDropDetail. The constructor looks up every view by id and
 * assigns it to the target. It also keeps the direct-delivery view so that unbind can remove its
 * click listener after clearing every field. unbind may run only once; a second call throws
 * because the target is already gone.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.indent.widget.MyRollPagerView;

public class ProductDetailHeaderView_ViewBinding implements Unbinder {
  private ProductDetailHeaderView target;

  /**
   * Kept only so that unbind can clear the click listener it installs.
   */
  private View directDeliveryView;

  /**
   * Each required lookup throws if its id is missing or the view has another type. The layout must
   * therefore contain every one of these views before the header can be constructed.
   */
  public ProductDetailHeaderView_ViewBinding(final ProductDetailHeaderView target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyRollPagerView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.rlvActs = Utils.findRequiredViewAsType(source, R.id.rlv_acts, "field 'rlvActs'", RecyclerView.class);
    target.tvItemDesc = Utils.findRequiredViewAsType(source, R.id.tv_item_desc, "field 'tvItemDesc'", TextView.class);
    target.tvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'tvItemPrice'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.constraintLayoutDirect = Utils.findRequiredViewAsType(source, R.id.constraintLayout_direct, "field 'constraintLayoutDirect'", ConstraintLayout.class);
    // Looked up untyped first because the same view serves as a field and as the click source for
    // lookAirDropDetail. castView then checks it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_direct_delivery, "field 'ivDirectDelivery' and method 'lookAirDropDetail'");
    target.ivDirectDelivery = Utils.castView(view, R.id.iv_direct_delivery, "field 'ivDirectDelivery'", ImageView.class);
    directDeliveryView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lookAirDropDetail();
      }
    });
    target.ivAddedCart = Utils.findRequiredViewAsType(source, R.id.iv_added_cart, "field 'ivAddedCart'", ImageView.class);
    target.llProductActs = Utils.findRequiredViewAsType(source, R.id.ll_product_acts, "field 'llProductActs'", LinearLayout.class);
    target.tvProductStockInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_stock_info, "field 'tvProductStockInfo'", TextView.class);
    target.rlDetailBd = Utils.findRequiredViewAsType(source, R.id.rl_detail_bd, "field 'rlDetailBd'", RelativeLayout.class);
    target.tvDetailBd = Utils.findRequiredViewAsType(source, R.id.tv_detail_bd, "field 'tvDetailBd'", TextView.class);
    target.rlProductActs = Utils.findRequiredViewAsType(source, R.id.rl_product_acts, "field 'rlProductActs'", RelativeLayout.class);
    target.tvMoreActs = Utils.findRequiredViewAsType(source, R.id.tv_more_acts, "field 'tvMoreActs'", TextView.class);
    target.tvDetailOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_origin_price, "field 'tvDetailOriginPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailHeaderView target = this.target;
    // The target is nulled before its fields are cleared, so a repeated unbind fails fast instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvProductName = null;
    target.rlvActs = null;
    target.tvItemDesc = null;
    target.tvItemPrice = null;
    target.ivShare = null;
    target.constraintLayoutDirect = null;
    target.ivDirectDelivery = null;
    target.ivAddedCart = null;
    target.llProductActs = null;
    target.tvProductStockInfo = null;
    target.rlDetailBd = null;
    target.tvDetailBd = null;
    target.rlProductActs = null;
    target.tvMoreActs = null;
    target.tvDetailOriginPrice = null;

    // Removes the listener so the view no longer refers back to the target through the anonymous
    // class after unbinding.
    directDeliveryView.setOnClickListener(null);
    directDeliveryView = null;
  }
}
