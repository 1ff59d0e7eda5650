/*
 * Binds ProductListItem's twelve single-view fields and its three-view coupon list to an inflated
 * layout, and nulls them all on unbind.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProductListItem_ViewBinding implements Unbinder {
  private ProductListItem target;

  public ProductListItem_ViewBinding(ProductListItem target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws, with the quoted field name, when the id is absent or the
    // view has another type, so a layout mismatch surfaces as soon as the cell is created.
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
    target.tvOffShelf = Utils.findRequiredViewAsType(source, R.id.tv_off_shelf, "field 'tvOffShelf'", TextView.class);
    target.ivAddedCart = Utils.findRequiredViewAsType(source, R.id.iv_added_cart, "field 'ivAddedCart'", ImageView.class);
    // findRequiredViewAsType never returns null, so listFilteringNull keeps all three views in id
    // order, tv_discout_1 to tv_discout_3. bindData relies on that order when it writes coupon i
    // into view i.
    target.tvsDesc = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_discout_1, "field 'tvsDesc'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_discout_2, "field 'tvsDesc'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_discout_3, "field 'tvsDesc'", TextView.class)
    );
  }

  @Override
  public void unbind() {
    ProductListItem target = this.target;
    // Clearing target first makes a second unbind throw. Every field, the coupon list included, is
    // then nulled so the item holds no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvOffShelf = null;
    target.ivAddedCart = null;
    target.tvsDesc = null;
  }
}
