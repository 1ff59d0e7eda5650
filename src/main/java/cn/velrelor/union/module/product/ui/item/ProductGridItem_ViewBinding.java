/*
 * Looks up every view that ProductGridItem uses by resource id and stores it in the item's
 * package-visible field of the same name; unbind clears them again. The constructor must run
 * against the item's inflated root view before bindData touches any of these fields.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ProductGridItem_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null after unbind, which is how a second unbind is detected.
   */
  private ProductGridItem target;

  public ProductGridItem_ViewBinding(ProductGridItem target, View source) {
    this.target = target;

    // Each ButterKnife lookup throws if the id is missing or the view is of another type, with the
    // field name in the message, so the layout and the field types must agree.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.product_sriv, "field 'imageView'", SelectableRoundedImageView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.product_name_txt, "field 'nameTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.product_price_txt, "field 'priceTxt'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.ivBooking = Utils.findRequiredViewAsType(source, R.id.iv_booking, "field 'ivBooking'", ImageView.class);
    target.ivAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'ivAddCart'", ImageView.class);
    target.tvProListStock = Utils.findRequiredViewAsType(source, R.id.tv_product_list_stock, "field 'tvProListStock'", TextView.class);
    target.tvSalesStock = Utils.findRequiredViewAsType(source, R.id.tv_retail_sales_stock, "field 'tvSalesStock'", TextView.class);
    target.tvOkuraStock = Utils.findRequiredViewAsType(source, R.id.tv_okura_stock, "field 'tvOkuraStock'", TextView.class);
    target.tvOffShelf = Utils.findRequiredViewAsType(source, R.id.tv_off_shelf, "field 'tvOffShelf'", TextView.class);
    target.ivAddedCart = Utils.findRequiredViewAsType(source, R.id.iv_added_cart, "field 'ivAddedCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductGridItem target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the item's references to the view tree; the item must not be bound
    // again until a new binding sets them.
    target.imageView = null;
    target.nameTxt = null;
    target.priceTxt = null;
    target.content = null;
    target.ivBooking = null;
    target.ivAddCart = null;
    target.tvProListStock = null;
    target.tvSalesStock = null;
    target.tvOkuraStock = null;
    target.tvOffShelf = null;
    target.ivAddedCart = null;
  }
}
