/*
 * Connects the activity's view fields to views in the inflated layout, and clears them again on
 * unbind. The constructor looks up each id under source with findRequiredViewAsType, which throws
 * if a view is missing or has another type. unbind nulls every field and the stored target, so a
 * second call throws instead of running twice.
 */
package cn.velrelor.union.module.order.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.search.ui.widget.SearchClearEditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity until unbind. A null target marks the bindings as already cleared.
 */
public class OrderSearchResultActivity_ViewBinding implements Unbinder {
  private OrderSearchResultActivity target;

  /**
   * The description string passed to each lookup names the field in the error raised when that
   * view is missing.
   */
  public OrderSearchResultActivity_ViewBinding(OrderSearchResultActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rl_app_bar = Utils.findRequiredViewAsType(source, R.id.rl_app_bar, "field 'rl_app_bar'", RelativeLayout.class);
    target.searchClearEditText = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'searchClearEditText'", SearchClearEditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.order_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rlv_order_search_result_list = Utils.findRequiredViewAsType(source, R.id.rlv_order_search_result_list, "field 'rlv_order_search_result_list'", RecyclerView.class);
    target.ll_order_search_result_cnt = Utils.findRequiredViewAsType(source, R.id.ll_order_search_result_cnt, "field 'll_order_search_result_cnt'", LinearLayout.class);
    target.tv_search_result_cnt = Utils.findRequiredViewAsType(source, R.id.tv_search_result_cnt, "field 'tv_search_result_cnt'", TextView.class);
    target.rl_order_search_empty = Utils.findRequiredViewAsType(source, R.id.rl_order_search_empty, "field 'rl_order_search_empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OrderSearchResultActivity target = this.target;
    // Guards against a double unbind. The target is cleared before the fields, so this check
    // catches any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rl_app_bar = null;
    target.searchClearEditText = null;
    target.smartRefreshLayout = null;
    target.rlv_order_search_result_list = null;
    target.ll_order_search_result_cnt = null;
    target.tv_search_result_cnt = null;
    target.rl_order_search_empty = null;
  }
}
