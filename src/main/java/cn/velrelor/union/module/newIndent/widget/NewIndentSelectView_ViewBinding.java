/*
 * Wires the views of NewIndentSelectView to its fields and click methods, in the form
 * ButterKnife's Unbinder expects. The constructor looks up each required view in the inflated
 * source and stores it on the target. On the four clickable views it attaches a debouncing
 * listener that forwards to clickProduct, clickSort, clickSelect or clickOutside. Those four views
 * are also kept here so unbind can detach their listeners.
 */
package cn.velrelor.union.module.newIndent.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentSelectView_ViewBinding implements Unbinder {
  private NewIndentSelectView target;

  private View outsideClickView;

  private View productClickView;

  private View selectClickView;

  private View sortClickView;

  /**
   * Utils.findRequiredView throws if an id is missing from source, and the quoted text names the
   * field or method in that error, so the layout must contain each of these ids.
   */
  public NewIndentSelectView_ViewBinding(final NewIndentSelectView target, View source) {
    this.target = target;

    View view;
    target.tab_bar = Utils.findRequiredViewAsType(source, R.id.ll_tab_bar, "field 'tab_bar'", LinearLayout.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    // Fetched as a plain View first, so the same reference can be cast for the field and also kept
    // for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.rl_product, "field 'rlProduct' and method 'clickProduct'");
    target.rlProduct = Utils.castView(view, R.id.rl_product, "field 'rlProduct'", RelativeLayout.class);
    productClickView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // open and then shut the dropdown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProduct();
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sort, "field 'rlSort' and method 'clickSort'");
    target.rlSort = Utils.castView(view, R.id.rl_sort, "field 'rlSort'", RelativeLayout.class);
    sortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSort();
      }
    });
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_select, "field 'rlSelect' and method 'clickSelect'");
    target.rlSelect = Utils.castView(view, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelect();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlSelectView = Utils.findRequiredViewAsType(source, R.id.rl_select_view, "field 'rlSelectView'", RelativeLayout.class);
    target.viewSort = Utils.findRequiredView(source, R.id.view_sort, "field 'viewSort'");
    // bg_view has no field, only a click handler that collapses the open dropdown.
    view = Utils.findRequiredView(source, R.id.bg_view, "method 'clickOutside'");
    outsideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOutside();
      }
    });
  }

  /**
   * Works once only: a second call throws because target is already null. Nulling the fields
   * leaves the target holding no views after unbinding.
   */
  @Override
  public void unbind() {
    NewIndentSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_bar = null;
    target.tvProduct = null;
    target.rlProduct = null;
    target.tvSort = null;
    target.rlSort = null;
    target.tvSelect = null;
    target.rlSelect = null;
    target.rvList = null;
    target.rlSelectView = null;
    target.viewSort = null;

    // Detaching the listeners stops the views from calling back into the target.
    productClickView.setOnClickListener(null);
    productClickView = null;
    sortClickView.setOnClickListener(null);
    sortClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
    outsideClickView.setOnClickListener(null);
    outsideClickView = null;
  }
}
