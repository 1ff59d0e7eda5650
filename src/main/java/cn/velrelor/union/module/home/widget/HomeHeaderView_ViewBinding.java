/*
 * Wires HomeHeaderView's two view fields and its click method to views found by id in a layout,
 * and unwires them in unbind. The constructor looks up each required view and throws with a
 * message naming the field or method if a view is absent or of the wrong type. It routes clicks on
 * the notice view and the search bar container through debouncing listeners to target.click.
 */
package cn.velrelor.union.module.home.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import ezy.ui.view.NoticeView;

public class HomeHeaderView_ViewBinding implements Unbinder {
  private HomeHeaderView target;

  private View nvHomeSearchView;
  private View llHomeSearchView;

  /**
   * All lookups happen here, so a layout missing one of these ids fails at bind time rather than
   * on first use.
   */
  public HomeHeaderView_ViewBinding(final HomeHeaderView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nv_home_search, "field 'nvHomeSearch' and method 'click'");
    target.nvHomeSearch = Utils.castView(view, R.id.nv_home_search, "field 'nvHomeSearch'", NoticeView.class);
    nvHomeSearchView = view;
    // The debouncing listener drops a rapid repeat click, so a quick double tap runs click only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvHomeSearch = Utils.findRequiredViewAsType(source, R.id.tv_home_search, "field 'tvHomeSearch'", TextView.class);
    // This view has no field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_home_search, "method 'click'");
    llHomeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeHeaderView target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nvHomeSearch = null;
    target.tvHomeSearch = null;

    // Removing the listeners stops the views from calling back into the released target.
    nvHomeSearchView.setOnClickListener(null);
    nvHomeSearchView = null;
    llHomeSearchView.setOnClickListener(null);
    llHomeSearchView = null;
  }
}
