/*
 * Binds the fields and click handlers of an IndentSelectView to views found under a given root
 * view, and undoes that binding in unbind. The constructor looks up each required view by id,
 * casts it where a typed field is needed, and stores it in the target. For each clickable view it
 * also keeps its own reference, so unbind can detach the listener later. Taps go through
 * DebouncingOnClickListener and call the matching click method on the target. unbind clears
 * everything and may run only once.
 */
package cn.velrelor.union.module.indent.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.union.R;

/**
 * 订单筛选View
 */
public class IndentSelectView_ViewBinding implements Unbinder {
  /**
   * The bound view; it is set to null by unbind, and a second unbind call uses that null to detect
   * that the bindings are already gone.
   */
  private IndentSelectView target;

  /**
   * Each of these holds a clicked view only so unbind can remove its listener; bgView,
   * tvCancelView and bgViewSearch have no matching field on the target.
   */
  private View rlProductView;
  private View rlSortView;
  private View rlSelectView;
  private View tvClearView;
  private View tvSureView;
  private View bgView;
  private View tvCancelView;
  private View bgViewSearch;

  /**
   * The root view must already contain every id looked up here, because findRequiredView fails
   * with the quoted description string when an id is missing.
   */
  public IndentSelectView_ViewBinding(IndentSelectView target, View view) {
    this.target = target;

    target.tvProduct = Utils.findRequiredViewAsType(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    //商品
    View view1 = Utils.findRequiredView(view, R.id.rl_product, "field 'rlProduct' and method 'clickProduct'");
    //商品按钮
    target.rlProduct = Utils.castView(view1, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    rlProductView = view1;
    // The debouncing listener keeps quick repeated taps from calling clickProduct several times in
    // a row; the same holds for every listener below.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickProduct();
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(view, R.id.tv_sort, "field 'tvSort'", TextView.class);
    //排序
    View view3 = Utils.findRequiredView(view, R.id.rl_sort, "field 'rlSort' and method 'clickSort'");
    //排序按钮
    target.rlSort = Utils.castView(view3, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    rlSortView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSort();
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    //筛选
    View view5 = Utils.findRequiredView(view, R.id.rl_select, "field 'rlSelect' and method 'clickSelect'");
    //筛选按钮
    target.rlSelect = Utils.castView(view5, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    rlSelectView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelect();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(view, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvSelectList = Utils.findRequiredViewAsType(view, R.id.rv_select_list, "field 'rvSelectList'", RecyclerView.class);
    //清空、重置
    View view7 = Utils.findRequiredView(view, R.id.tv_clear, "field 'tvClear' and method 'clickClear'");
    target.tvClear = Utils.castView(view7, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickClear();
      }
    });
    //确认
    View view9 = Utils.findRequiredView(view, R.id.tv_sure, "field 'tvSure' and method 'clickSure'");
    target.tvSure = Utils.castView(view9, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSure();
      }
    });
    // This target field named rlSelectView is a different view from this binding's own
    // rlSelectView, which holds rl_select for listener removal.
    target.rlSelectView = Utils.findRequiredViewAsType(view, R.id.rl_select_view, "field 'rlSelectView'", RelativeLayout.class);
    target.llSelect = Utils.findRequiredViewAsType(view, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.viewSearch = Utils.findRequiredViewAsType(view, R.id.view_search, "field 'viewSearch'", RelativeLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(view, R.id.edt_search, "field 'edtSearch'", ClearEditText.class);
    //向视图之外部点击
    View view11 = Utils.findRequiredView(view, R.id.bg_view, "method 'clickOutside'");
    bgView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickOutside();
      }
    });
    //取消搜索
    View view13 = Utils.findRequiredView(view, R.id.tv_cancel, "method 'clickCancelSearch'");
    tvCancelView = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancelSearch();
      }
    });
    //取消搜索背景部分
    View view15 = Utils.findRequiredView(view, R.id.bg_view_search, "method 'clickCancelSearch'");
    bgViewSearch = view15;
    view15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCancelSearch();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the target's fields be cleared after this.target has already been set to
    // null.
    IndentSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProduct = null;
    target.rlProduct = null;
    target.tvSort = null;
    target.rlSort = null;
    target.tvSelect = null;
    target.rlSelect = null;
    target.rvList = null;
    target.rvSelectList = null;
    target.tvClear = null;
    target.tvSure = null;
    target.rlSelectView = null;
    target.llSelect = null;
    target.viewSearch = null;
    target.edtSearch = null;

    // Removing the listeners stops the views from keeping a reference to the target through the
    // anonymous click handlers.
    rlProductView.setOnClickListener(null);
    rlProductView = null;
    rlSortView.setOnClickListener(null);
    rlSortView = null;
    rlSelectView.setOnClickListener(null);
    rlSelectView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    bgView.setOnClickListener(null);
    bgView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    bgViewSearch.setOnClickListener(null);
    bgViewSearch = null;
  }
}
