/*
 * Butter Knife binding for NewItemIndentListView. It assigns every required view to the item's
 * fields and collects the five tag labels into a list in label order. It also wires the
 * add-to-cart icon to onCLick through a debouncing listener. unbind reverses all of this,
 * including removing that click listener.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewItemIndentListView_ViewBinding implements Unbinder {
  private NewItemIndentListView target;

  /**
   * Kept only so unbind can detach the click listener it installed.
   */
  private View addToCartView;

  public NewItemIndentListView_ViewBinding(final NewItemIndentListView target, View source) {
    this.target = target;

    View view;
    target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.rl_order_amount = Utils.findRequiredViewAsType(source, R.id.rl_order_amount, "field 'rl_order_amount'", LinearLayout.class);
    target.tv_suggested_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_suggested_order_amount, "field 'tv_suggested_order_amount'", TextView.class);
    target.tv_nextLevel_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_nextLevel_order_amount, "field 'tv_nextLevel_order_amount'", TextView.class);
    target.tv_my_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_my_order_amount, "field 'tv_my_order_amount'", TextView.class);
    // The description string appears only in the exception thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_add_to_cart, "method 'onCLick'");
    addToCartView = view;
    // The debouncing listener drops repeated clicks that arrive before it re-enables itself, so a
    // fast double tap opens one panel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // Each label is required, so the filtered list always holds five views in the order label_1 to
    // label_5. bindData indexes it by tag position in that order.
    target.activity_tvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_indent_activity_label_1, "field 'activity_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_indent_activity_label_2, "field 'activity_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_indent_activity_label_3, "field 'activity_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_indent_activity_label_4, "field 'activity_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_indent_activity_label_5, "field 'activity_tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    NewItemIndentListView target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_original_price = null;
    target.ivContent = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvNo = null;
    target.rlItem = null;
    target.rl_order_amount = null;
    target.tv_suggested_order_amount = null;
    target.tv_nextLevel_order_amount = null;
    target.tv_my_order_amount = null;
    target.activity_tvs = null;

    // The listener is removed before the reference is dropped, so the icon view no longer calls
    // into the released item.
    addToCartView.setOnClickListener(null);
    addToCartView = null;
  }
}
