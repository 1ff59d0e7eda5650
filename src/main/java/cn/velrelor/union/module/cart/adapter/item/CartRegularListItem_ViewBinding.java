/*
 * Looks up the views of a regular-list cart item inside an inflated source view, stores them in
 * the CartRegularListItem's fields, and routes clicks on two of them to its onClick. The
 * constructor does all of the binding at once. unbind reverses it and may run only once, because
 * it clears target and throws if target is already null. Both clickable views are also kept here,
 * since one of them has no field on the target and unbind needs both to remove their listeners.
 */
package cn.velrelor.union.module.cart.adapter.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class CartRegularListItem_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is what marks the bindings as cleared.
   */
  private CartRegularListItem target;

  private View viewClRegularListItem;

  private View viewRlRegularAddCart;

  public CartRegularListItem_ViewBinding(final CartRegularListItem target, View source) {
    this.target = target;

    View view;
    target.tv_origin_price = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tv_origin_price'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", SelectableRoundedImageView.class);
    // cl_regular_list_item is both a field and a click source, so it is found once untyped, cast
    // for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.cl_regular_list_item, "field 'cl_regular_list_item' and method 'onClick'");
    target.cl_regular_list_item = Utils.castView(view, R.id.cl_regular_list_item, "field 'cl_regular_list_item'", ConstraintLayout.class);
    viewClRegularListItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_add_cart = Utils.findRequiredViewAsType(source, R.id.rl_add_cart, "field 'rl_add_cart'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_activity_desc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tv_activity_desc'", TextView.class);
    target.tv_storage = Utils.findRequiredViewAsType(source, R.id.tv_storage, "field 'tv_storage'", TextView.class);
    // rl_regular_add_cart has no field, only a listener. Both views call the same onClick with the
    // clicked view, so onClick has to tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.rl_regular_add_cart, "method 'onClick'");
    viewRlRegularAddCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Every label lookup is required and throws if the view is missing, so the list always holds
    // all five TextViews, in label order 1 to 5.
    target.activity_tvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_regular_activity_label_1, "field 'activity_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_regular_activity_label_2, "field 'activity_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_regular_activity_label_3, "field 'activity_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_regular_activity_label_4, "field 'activity_tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_regular_activity_label_5, "field 'activity_tvs'", TextView.class));
  }

  @Override
  public void unbind() {
    CartRegularListItem target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails without touching the item.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_origin_price = null;
    target.tv_price = null;
    target.iv_content = null;
    target.cl_regular_list_item = null;
    target.rl_add_cart = null;
    target.tv_title = null;
    target.tv_activity_desc = null;
    target.tv_storage = null;
    target.activity_tvs = null;

    // Each listener captures target, so removing it drops the view's path back to the item.
    viewClRegularListItem.setOnClickListener(null);
    viewClRegularListItem = null;
    viewRlRegularAddCart.setOnClickListener(null);
    viewRlRegularAddCart = null;
  }
}
