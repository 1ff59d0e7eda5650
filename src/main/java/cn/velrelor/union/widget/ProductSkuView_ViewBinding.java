/*
 * Finds ProductSkuView's child views in source and stores fifteen of them in its fields, hooking
 * two to click listeners. unbind clears the fields, detaches both listeners and nulls its own
 * target, so it may run only once per binding.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

/**
 * Binds ProductSkuView's fields by id and sends clicks on the close icon to close() and on the add button
 * to addCart(), in the form ButterKnife generates.
 */
public class ProductSkuView_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a second unbind sees null here and throws.
   */
  private ProductSkuView target;

  /**
   * The close view is kept apart from target.ivClose so that unbind can still reach it to detach
   * the listener after that field is cleared.
   */
  private View viewIvClose;

  /**
   * Same purpose for the add-to-cart view.
   */
  private View viewTvAddCart;

  public ProductSkuView_ViewBinding(final ProductSkuView target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener. The message names both, so a
    // missing id reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    // castView then checks that the found view is an ImageView before the field is set.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener drops a second tap that arrives before the first is handled, so a
    // fast double tap does not close twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", SelectableRoundedImageView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
    target.tvPromotions = Utils.findRequiredViewAsType(source, R.id.tv_promotions, "field 'tvPromotions'", TextView.class);
    target.tvSalesPrice = Utils.findRequiredViewAsType(source, R.id.tv_sales_price, "field 'tvSalesPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvParams = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tvParams'", TextView.class);
    target.propView1 = Utils.findRequiredViewAsType(source, R.id.prop_view1, "field 'propView1'", PropView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.propSpecification = Utils.findRequiredViewAsType(source, R.id.prop_specification, "field 'propSpecification'", PropView.class);
    target.propView2 = Utils.findRequiredViewAsType(source, R.id.prop_view2, "field 'propView2'", PropView.class);
    // The count is read from the edit_count id but typed as TextView, so any TextView subtype in
    // the layout satisfies it.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.edit_count, "field 'tvCount'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'addCart'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    viewTvAddCart = view;
    // As with close, a quick double tap on the add button runs addCart() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCart();
      }
    });
  }

  @Override
  public void unbind() {
    ProductSkuView target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.ivContent = null;
    target.tvStock = null;
    target.tvPromotions = null;
    target.tvSalesPrice = null;
    target.tvTotalPrice = null;
    target.tvParams = null;
    target.propView1 = null;
    target.tvSpecification = null;
    target.propSpecification = null;
    target.propView2 = null;
    target.tvCount = null;
    target.tvAdd = null;
    target.tvDelete = null;
    target.tvAddCart = null;

    // Listeners are detached through the views this object kept, because target's own fields were
    // nulled just above.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvAddCart.setOnClickListener(null);
    viewTvAddCart = null;
  }
}
