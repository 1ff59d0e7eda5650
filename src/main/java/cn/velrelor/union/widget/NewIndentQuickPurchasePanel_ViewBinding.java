/*
 * Connects the panel to its layout: the constructor finds each required view in the inflated
 * source by id, casts it into the panel's fields, and hooks debounced click listeners on the
 * add-to-cart button and the close icon that both forward to the panel's onClick. unbind reverses
 * this by nulling the panel's view fields and detaching both listeners.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentQuickPurchasePanel_ViewBinding implements Unbinder {
  private NewIndentQuickPurchasePanel target;

  /**
   * Kept so unbind can remove the listeners set on these two views.
   */
  private View viewIndentAddCart;

  private View viewClose;

  public NewIndentQuickPurchasePanel_ViewBinding(final NewIndentQuickPurchasePanel target,
      View source) {
    this.target = target;

    View view;
    target.ll_quick_purchase_panel = Utils.findRequiredViewAsType(source, R.id.ll_quick_purchase_panel, "field 'll_quick_purchase_panel'", LinearLayout.class);
    target.tv_select_total_item = Utils.findRequiredViewAsType(source, R.id.tv_select_total_item, "field 'tv_select_total_item'", TextView.class);
    target.tv_select_total_cnt = Utils.findRequiredViewAsType(source, R.id.tv_select_total_cnt, "field 'tv_select_total_cnt'", TextView.class);
    // This view serves both as a field and as a click target, so it is looked up once, then cast
    // and also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_indent_add_cart, "field 'tv_indent_add_cart' and method 'onClick'");
    target.tv_indent_add_cart = Utils.castView(view, R.id.tv_indent_add_cart, "field 'tv_indent_add_cart'", TextView.class);
    viewIndentAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.img_content = Utils.findRequiredViewAsType(source, R.id.img_content, "field 'img_content'", ImageView.class);
    target.tv_product_price = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tv_product_price'", TextView.class);
    target.rlvQuickPurchase = Utils.findRequiredViewAsType(source, R.id.rlv_quick_purchase, "field 'rlvQuickPurchase'", RecyclerView.class);
    target.bottomSelectSkusTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_total_specific_price, "field 'bottomSelectSkusTotalPrice'", TextView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.base_loading_rl, "field 'loadingProgress'", RelativeLayout.class);
    // The close icon has no field on the panel; it is only looked up to attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewIndentQuickPurchasePanel target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_quick_purchase_panel = null;
    target.tv_select_total_item = null;
    target.tv_select_total_cnt = null;
    target.tv_indent_add_cart = null;
    target.rl_content = null;
    target.tv_name = null;
    target.img_content = null;
    target.tv_product_price = null;
    target.rlvQuickPurchase = null;
    target.bottomSelectSkusTotalPrice = null;
    target.loadingProgress = null;

    // Detaching the listeners stops late clicks from reaching a panel whose view fields are now
    // null.
    viewIndentAddCart.setOnClickListener(null);
    viewIndentAddCart = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
