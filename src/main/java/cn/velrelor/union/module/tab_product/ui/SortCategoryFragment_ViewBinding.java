/*
 * Connects SortCategoryFragment's @BindView fields to the views in an inflated layout and clears
 * them again. The constructor looks up each id in source and assigns it to the matching field, and
 * Butter Knife's findRequired calls throw if a view is missing or has the wrong type. unbind nulls
 * the same fields and drops the target, so it can run only once per binding.
 */
package cn.velrelor.union.module.tab_product.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SortCategoryFragment_ViewBinding implements Unbinder {
  private SortCategoryFragment target;

  public SortCategoryFragment_ViewBinding(SortCategoryFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rlv_right_list, "field 'rvCategory'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
  }

  @Override
  public void unbind() {
    SortCategoryFragment target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.fl_container = null;
    target.rl_container = null;
    target.rvCategory = null;
    target.refreshLayout = null;
    target.viewEmpty = null;
  }
}
