/*
 * Connects the order list activity to its layout. The constructor binds nineteen view fields by
 * id. Six of those views, the all-select row, batch manage, order list, keyboard shadow, back icon
 * and search cancel icon, get debounced click listeners. Each listener calls the same
 * target.onClick, so that method must tell the views apart by id. unbind nulls all nineteen
 * fields, detaches the six listeners and rejects a repeat call.
 */
package cn.velrelor.union.module.newIndent.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;

public class NewIndentOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings have already been released.
   */
  private NewIndentOrderListActivity target;

  /**
   * The six views below are the click sources; they are kept only so unbind can remove their
   * listeners.
   */
  private View viewCancelSearch;

  private View viewKeyboardShadow;

  private View viewAllSelect;

  private View viewIndentOrderList;

  private View viewBatchManage;

  private View viewIndentBack;

  @UiThread
  public NewIndentOrderListActivity_ViewBinding(final NewIndentOrderListActivity target,
      View source) {
    this.target = target;

    View view;
    target.iv_all_select = Utils.findRequiredViewAsType(source, R.id.iv_all_select, "field 'iv_all_select'", ImageView.class);
    // A view that is both a field and a click source is looked up once, then cast, so the same
    // instance gets the listener. The quoted text names the field and the method for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_all_select, "field 'll_all_select' and method 'onClick'");
    target.ll_all_select = Utils.castView(view, R.id.ll_all_select, "field 'll_all_select'", LinearLayout.class);
    viewAllSelect = view;
    // Debounced so rapid repeat taps on the all-select row reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain fields like this one are found and type-checked in one call and get no listener.
    target.ll_order_summery = Utils.findRequiredViewAsType(source, R.id.ll_order_summery, "field 'll_order_summery'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_batch_manage, "field 'tv_batch_manage' and method 'onClick'");
    target.tv_batch_manage = Utils.castView(view, R.id.tv_batch_manage, "field 'tv_batch_manage'", TextView.class);
    viewBatchManage = view;
    // Tapping batch manage goes to the shared onClick, like every other listener here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_bottom_bar = Utils.findRequiredViewAsType(source, R.id.rl_bottom_bar, "field 'rl_bottom_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_indent_order_list, "field 'tv_indent_order_list' and method 'onClick'");
    target.tv_indent_order_list = Utils.castView(view, R.id.tv_indent_order_list, "field 'tv_indent_order_list'", TextView.class);
    viewIndentOrderList = view;
    // The order list text also forwards to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_count_amount = Utils.findRequiredViewAsType(source, R.id.tv_count_amount, "field 'tv_count_amount'", TextView.class);
    target.tv_appbar_title = Utils.findRequiredViewAsType(source, R.id.tv_appbar_title, "field 'tv_appbar_title'", TextView.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    // Fields are matched by id, not name: rlEmpty is bound to rl_empty.
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
    // The field keyBoardShadow is bound to rl_keyboard_shadow, and taps on it also reach the
    // shared onClick.
    view = Utils.findRequiredView(source, R.id.rl_keyboard_shadow, "field 'keyBoardShadow' and method 'onClick'");
    target.keyBoardShadow = Utils.castView(view, R.id.rl_keyboard_shadow, "field 'keyBoardShadow'", RelativeLayout.class);
    viewKeyboardShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlSearchResult = Utils.findRequiredViewAsType(source, R.id.rl_search_result, "field 'rlSearchResult'", RelativeLayout.class);
    target.tvSearchResultAmount = Utils.findRequiredViewAsType(source, R.id.tv_search_result_amount, "field 'tvSearchResultAmount'", TextView.class);
    // Bound to rlv_search_result_list, while rlSearchResult above holds the search result
    // container.
    target.rlvSearchResult = Utils.findRequiredViewAsType(source, R.id.rlv_search_result_list, "field 'rlvSearchResult'", RecyclerView.class);
    // The back icon is stored as a field and also made clickable.
    view = Utils.findRequiredView(source, R.id.iv_indent_back, "field 'ivIndentBack' and method 'onClick'");
    target.ivIndentBack = Utils.castView(view, R.id.iv_indent_back, "field 'ivIndentBack'", ImageView.class);
    viewIndentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The cancel-search icon is the sixth click source and is tracked in viewCancelSearch.
    view = Utils.findRequiredView(source, R.id.iv_indent_cancel_order_list_search, "field 'ivIndentCancelOrderListSearch' and method 'onClick'");
    target.ivIndentCancelOrderListSearch = Utils.castView(view, R.id.iv_indent_cancel_order_list_search, "field 'ivIndentCancelOrderListSearch'", ImageView.class);
    viewCancelSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlSearchOrderList = Utils.findRequiredViewAsType(source, R.id.rl_search_order_list, "field 'rlSearchOrderList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewIndentOrderListActivity target = this.target;
    // A second unbind throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be collected once the bindings are released.
    target.iv_all_select = null;
    target.ll_all_select = null;
    target.ll_order_summery = null;
    target.tv_batch_manage = null;
    target.rl_bottom_bar = null;
    target.tv_indent_order_list = null;
    target.tv_count_amount = null;
    target.tv_appbar_title = null;
    target.rlvList = null;
    target.tv_total_price = null;
    target.rlEmpty = null;
    target.edtSearch = null;
    target.keyBoardShadow = null;
    target.rlSearchResult = null;
    target.tvSearchResultAmount = null;
    target.rlvSearchResult = null;
    target.ivIndentBack = null;
    target.ivIndentCancelOrderListSearch = null;
    target.rlSearchOrderList = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    viewAllSelect.setOnClickListener(null);
    viewAllSelect = null;
    viewBatchManage.setOnClickListener(null);
    viewBatchManage = null;
    viewIndentOrderList.setOnClickListener(null);
    viewIndentOrderList = null;
    viewKeyboardShadow.setOnClickListener(null);
    viewKeyboardShadow = null;
    viewIndentBack.setOnClickListener(null);
    viewIndentBack = null;
    viewCancelSearch.setOnClickListener(null);
    viewCancelSearch = null;
  }
}
