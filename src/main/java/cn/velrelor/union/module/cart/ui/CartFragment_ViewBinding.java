/*
 * Binds the views of the cart fragment's layout from an inflated source view into CartFragment's
 * fields, and routes clicks on thirteen of them to the fragment's handler methods. The constructor
 * runs each required lookup in turn. A missing id makes the lookup throw, which stops the
 * constructor with the earlier fields already set. unbind reverses all of it once: it clears
 * target, nulls each field, then removes each stored listener. CartIncludeFragment's binding calls
 * this constructor before binding its own view, and calls this unbind after clearing its own.
 */
package cn.velrelor.union.module.cart.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;
import cn.velrelor.union.module.cart.widget.CartDiscountPopupView;

import com.google.android.material.appbar.AppBarLayout;

public class CartFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value makes a second unbind throw.
   */
  private CartFragment target;

  /**
   * Each private View field holds one view with a click listener so that unbind can detach it.
   * Three of these views also have no field on the fragment.
   */
  private View viewTabCartList;

  private View viewTabRegularList;

  private View viewShare;

  private View viewShop;

  private View viewBackTop;

  private View viewCustomerService;

  private View viewDelete;

  private View viewClear;

  private View viewSure;

  private View viewDiscountShadow;

  private View viewGoShopping;

  private View viewDiscountDetailEntry;

  private View viewFeedback;

  /**
   * source is the root searched for every id; target receives every field and, through the
   * listeners, every click callback.
   */
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    this.target = target;

    View view;
    target.rl_app_bar = Utils.findRequiredViewAsType(source, R.id.rl_app_bar, "field 'rl_app_bar'", RelativeLayout.class);
    target.rl_empty_layout = Utils.findRequiredViewAsType(source, R.id.rl_empty_layout, "field 'rl_empty_layout'", RelativeLayout.class);
    target.ll_empty_cart = Utils.findRequiredViewAsType(source, R.id.ll_empty_cart, "field 'll_empty_cart'", LinearLayout.class);
    // Both tabs call switchTopTab with the clicked view, so that method must work out from the
    // view which tab was pressed.
    view = Utils.findRequiredView(source, R.id.tv_tab_cart_list, "field 'tv_tab_cart_list' and method 'switchTopTab'");
    // The lookup is done untyped once, so the same view serves both as the field, after a checked
    // cast, and as the listener's source.
    target.tv_tab_cart_list = Utils.castView(view, R.id.tv_tab_cart_list, "field 'tv_tab_cart_list'", TextView.class);
    viewTabCartList = view;
    // The library's DebouncingOnClickListener passes a click on to doClick, then suppresses
    // further clicks until it re-enables itself after the current main-thread work, so a quick
    // double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchTopTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_regular_list, "field 'tv_tab_regular_list' and method 'switchTopTab'");
    target.tv_tab_regular_list = Utils.castView(view, R.id.tv_tab_regular_list, "field 'tv_tab_regular_list'", TextView.class);
    viewTabRegularList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchTopTab(v);
      }
    });
    target.rl_total_substract = Utils.findRequiredViewAsType(source, R.id.rl_total_substract, "field 'rl_total_substract'", RelativeLayout.class);
    target.rl_discount_detail = Utils.findRequiredViewAsType(source, R.id.rl_discount_detail, "field 'rl_discount_detail'", RelativeLayout.class);
    // Unlike the tabs, share and the handlers below take no argument, so each is tied to exactly
    // one view.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'share'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share();
      }
    });
    // The select-all checkbox and the price and list views get fields only; this binding attaches
    // no listener to them.
    target.cbAllSelect = Utils.findRequiredViewAsType(source, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.rlv_regular_list = Utils.findRequiredViewAsType(source, R.id.rlv_regular_list, "field 'rlv_regular_list'", RecyclerView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // app_bar_layout is typed as the material AppBarLayout, and the checked cast throws if the
    // layout puts another widget at that id.
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tv_shop' and method 'clickShop'");
    target.tv_shop = Utils.castView(view, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    viewShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickShop();
      }
    });
    // The description string names the field, ivBacktop, rather than the id iv_back_top. It is the
    // text shown in the exception if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBacktop' and method 'toTop'");
    target.ivBacktop = Utils.castView(view, R.id.iv_back_top, "field 'ivBacktop'", ImageView.class);
    viewBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toTop();
      }
    });
    // containerAction is bound to id ll_container, and tvToTalSign below to tv_total_price_sign,
    // so the field and id names differ here.
    target.containerAction = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'containerAction'", LinearLayout.class);
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.tv_edit_finish = Utils.findRequiredViewAsType(source, R.id.tv_edit_finish, "field 'tv_edit_finish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_common_customer_service, "field 'll_common_customer_service' and method 'customService'");
    target.ll_common_customer_service = Utils.castView(view, R.id.ll_common_customer_service, "field 'll_common_customer_service'", LinearLayout.class);
    viewCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.customService();
      }
    });
    target.ll_cart_manage = Utils.findRequiredViewAsType(source, R.id.ll_cart_manage, "field 'll_cart_manage'", LinearLayout.class);
    target.tvToTalSign = Utils.findRequiredViewAsType(source, R.id.tv_total_price_sign, "field 'tvToTalSign'", TextView.class);
    // Delete, clear and sure each get their own no-argument handler, so none of them needs to
    // inspect the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'toDelete'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'toClear'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'sure'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sure();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomSwipeToRefreshView.class);
    target.tv_total_substract_count = Utils.findRequiredViewAsType(source, R.id.tv_total_substract_count, "field 'tv_total_substract_count'", TextView.class);
    target.tv_discount_detail = Utils.findRequiredViewAsType(source, R.id.tv_discount_detail, "field 'tv_discount_detail'", TextView.class);
    target.iv_show_discount_detail = Utils.findRequiredViewAsType(source, R.id.iv_show_discount_detail, "field 'iv_show_discount_detail'", ImageView.class);
    // cartDiscountPopupView is cast to the app's own CartDiscountPopupView type, so the layout
    // must use that class at rl_discount_detail_view or the cast fails.
    target.cartDiscountPopupView = Utils.findRequiredViewAsType(source, R.id.rl_discount_detail_view, "field 'cartDiscountPopupView'", CartDiscountPopupView.class);
    // shadow_view is declared as a plain View, so no cast is needed and the found view is assigned
    // directly.
    view = Utils.findRequiredView(source, R.id.rl_discount_shadow, "field 'shadow_view' and method 'onClickShadow'");
    target.shadow_view = view;
    viewDiscountShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShadow();
      }
    });
    // The air-drop wait-pay row, expected delivery, cash-back and postage views are all bound as
    // fields only.
    target.rlBottomAirDropWaitPayInfo = Utils.findRequiredViewAsType(source, R.id.rl_bottom_air_drop_wait_pay_info, "field 'rlBottomAirDropWaitPayInfo'", RelativeLayout.class);
    target.tvWaitPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_info, "field 'tvWaitPayInfo'", TextView.class);
    // view_bottom_add_line is likewise a plain View and uses the untyped lookup.
    target.view_bottom_add_line = Utils.findRequiredView(source, R.id.view_bottom_add_line, "field 'view_bottom_add_line'");
    target.rlMakePayDiscount = Utils.findRequiredViewAsType(source, R.id.rl_cart_bottom_make_pay_discount, "field 'rlMakePayDiscount'", RelativeLayout.class);
    target.rlBottomMakePayInfo = Utils.findRequiredViewAsType(source, R.id.rl_bottom_make_pay_info, "field 'rlBottomMakePayInfo'", RelativeLayout.class);
    target.tvExpectedDelivery = Utils.findRequiredViewAsType(source, R.id.tv_expected_delivery, "field 'tvExpectedDelivery'", TextView.class);
    target.tv_is_show_cash_back = Utils.findRequiredViewAsType(source, R.id.tv_is_show_cash_back, "field 'tv_is_show_cash_back'", TextView.class);
    target.ll_post_price = Utils.findRequiredViewAsType(source, R.id.ll_post_price, "field 'll_post_price'", LinearLayout.class);
    target.tv_post_price = Utils.findRequiredViewAsType(source, R.id.tv_post_price, "field 'tv_post_price'", TextView.class);
    target.rl_normal_bottom = Utils.findRequiredViewAsType(source, R.id.rl_normal_bottom, "field 'rl_normal_bottom'", RelativeLayout.class);
    // The last three views are bound for clicks only. The private fields here are their sole
    // stored references, which unbind needs to clear the listeners.
    view = Utils.findRequiredView(source, R.id.tv_go_shopping, "method 'lookAround'");
    viewGoShopping = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lookAround();
      }
    });
    // rl_cart_discount_detail_entry and rl_discount_shadow are separate views with separate
    // handlers, showDiscountDialog and onClickShadow.
    view = Utils.findRequiredView(source, R.id.rl_cart_discount_detail_entry, "method 'showDiscountDialog'");
    viewDiscountDetailEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDiscountDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_suggest_feed_back, "method 'feedback'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.feedback();
      }
    });
  }

  @Override
  public void unbind() {
    CartFragment target = this.target;
    // Checked before anything is cleared, so a repeated call fails without touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the order the constructor set them, dropping the fragment's references
    // to the view tree.
    target.rl_app_bar = null;
    target.rl_empty_layout = null;
    target.ll_empty_cart = null;
    target.tv_tab_cart_list = null;
    target.tv_tab_regular_list = null;
    target.rl_total_substract = null;
    target.rl_discount_detail = null;
    target.iv_share = null;
    target.cbAllSelect = null;
    target.tvTotalPrice = null;
    target.rlvList = null;
    target.rlv_regular_list = null;
    target.rlBottom = null;
    target.app_bar_layout = null;
    target.tv_shop = null;
    target.ivBacktop = null;
    target.containerAction = null;
    target.fl_content = null;
    target.tv_edit_finish = null;
    target.ll_common_customer_service = null;
    target.ll_cart_manage = null;
    target.tvToTalSign = null;
    target.tvDelete = null;
    target.tvClear = null;
    target.tvSure = null;
    target.refreshLayout = null;
    target.tv_total_substract_count = null;
    target.tv_discount_detail = null;
    target.iv_show_discount_detail = null;
    target.cartDiscountPopupView = null;
    target.shadow_view = null;
    target.rlBottomAirDropWaitPayInfo = null;
    target.tvWaitPayInfo = null;
    target.view_bottom_add_line = null;
    target.rlMakePayDiscount = null;
    target.rlBottomMakePayInfo = null;
    target.tvExpectedDelivery = null;
    target.tv_is_show_cash_back = null;
    target.ll_post_price = null;
    target.tv_post_price = null;
    target.rl_normal_bottom = null;

    // Each anonymous listener captures the final target parameter, so detaching it removes the
    // view's reference back to the fragment. The View fields are then nulled too.
    viewTabCartList.setOnClickListener(null);
    viewTabCartList = null;
    viewTabRegularList.setOnClickListener(null);
    viewTabRegularList = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewBackTop.setOnClickListener(null);
    viewBackTop = null;
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewDiscountShadow.setOnClickListener(null);
    viewDiscountShadow = null;
    viewGoShopping.setOnClickListener(null);
    viewGoShopping = null;
    viewDiscountDetailEntry.setOnClickListener(null);
    viewDiscountDetailEntry = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
  }
}
