/*
 * Butter Knife view binder for the filtered list row: it looks up each annotated view in the
 * inflated row and stores it in the item's fields. It also wires the price-and-cart area to the
 * item's click handler. unbind reverses this, clearing every field and detaching the listener.
 * Create it once per inflated view, and call unbind at most once.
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

public class NewIndentFilterRvListItem_ViewBinding implements Unbinder {
  private NewIndentFilterRvListItem target;

  /**
   * The view that has the click listener attached, kept so unbind can detach the listener.
   */
  private View addToCartView;

  /**
   * Each findRequired call throws IllegalStateException naming the field when the layout lacks
   * that id, so a layout change that drops one of these ids fails here rather than later in
   * bindData.
   */
  public NewIndentFilterRvListItem_ViewBinding(NewIndentFilterRvListItem target, View source) {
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
    view = Utils.findRequiredView(source, R.id.rl_price_and_add_to_cart, "method 'onCLick'");
    addToCartView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first one
    // has finished dispatching, so one tap opens one panel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // The list keeps the label_1 to label_5 order that bindData relies on when it indexes tags by
    // position.
    target.activity_tvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_indent_activity_label_1, "field 'activity_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_indent_activity_label_2, "field 'activity_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_indent_activity_label_3, "field 'activity_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_indent_activity_label_4, "field 'activity_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_indent_activity_label_5, "field 'activity_tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    NewIndentFilterRvListItem target = this.target;
    // A second unbind throws because target has already been cleared.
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

    // Detaching the listener stops the row view from holding onto the item through the anonymous
    // listener's reference to target.
    addToCartView.setOnClickListener(null);
    addToCartView = null;
  }
}
