/*
 * Binds the five view fields of ProductListHeaderView from a source view and routes taps on the
 * chip and on the cancel text to its click method. Each listener is a DebouncingOnClickListener,
 * which ButterKnife uses to drop a second click that arrives before the first is handled. unbind
 * clears the fields and both listeners, and it may run only once.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProductListHeaderView_ViewBinding implements Unbinder {
  private ProductListHeaderView target;

  private View rlNotInStockView;
  private View tvCancelSelectView;

  public ProductListHeaderView_ViewBinding(ProductListHeaderView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, with the field and method
    // named in the message. A layout that drops this id therefore fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_not_in_stock, "field 'rl_not_in_stock' and method 'click'");
    target.rl_not_in_stock = Utils.castView(view, R.id.rl_not_in_stock, "field 'rl_not_in_stock'", RelativeLayout.class);
    // Kept so unbind can detach the listener after the target's field has been cleared.
    rlNotInStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.iv_left_image = Utils.findRequiredViewAsType(source, R.id.iv_left_image, "field 'iv_left_image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_select_not_in_stock, "field 'tv_cancel_select_not_in_stock' and method 'click'");
    target.tv_cancel_select_not_in_stock = Utils.castView(view, R.id.tv_cancel_select_not_in_stock, "field 'tv_cancel_select_not_in_stock'", TextView.class);
    tvCancelSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.tv_left_txt = Utils.findRequiredViewAsType(source, R.id.tv_left_txt, "field 'tv_left_txt'", TextView.class);
    target.tv_right_txt = Utils.findRequiredViewAsType(source, R.id.tv_right_txt, "field 'tv_right_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListHeaderView target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_not_in_stock = null;
    target.iv_left_image = null;
    target.tv_cancel_select_not_in_stock = null;
    target.tv_left_txt = null;
    target.tv_right_txt = null;

    // Listeners are removed through the stored views because the target fields were just nulled.
    rlNotInStockView.setOnClickListener(null);
    rlNotInStockView = null;
    tvCancelSelectView.setOnClickListener(null);
    tvCancelSelectView = null;
  }
}
