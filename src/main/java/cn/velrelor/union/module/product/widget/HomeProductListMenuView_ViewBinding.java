/*
 * Connects HomeProductListMenuView to its inflated layout. The constructor, which ButterKnife.bind
 * locates by class name, looks up each view by id and stores it in the target's package-private
 * fields. It also sends clicks from five containers to target.onClick. Utils.findRequiredView
 * throws when an id is absent, so the layout must contain every id used here. unbind clears the
 * fields and the listeners and may run only once.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class HomeProductListMenuView_ViewBinding implements Unbinder {
  private HomeProductListMenuView target;

  /**
   * Click containers are kept so unbind can detach their listeners.
   */
  private View viewRlEssay;

  private View viewRlFilterSort;

  private View viewRlSales;

  private View viewRlSort;

  private View viewRlPrice;

  public HomeProductListMenuView_ViewBinding(final HomeProductListMenuView target, View source) {
    this.target = target;

    View view;
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter_sort, "field 'tvFilter'", TextView.class);
    // rl_essay and rl_filter_sort are both stored and clickable, and rl_filter_sort fills the
    // field named rlSort. rl_sales, rl_sort and rl_price only get click listeners.
    view = Utils.findRequiredView(source, R.id.rl_essay, "field 'rlEssay' and method 'onClick'");
    target.rlEssay = Utils.castView(view, R.id.rl_essay, "field 'rlEssay'", RelativeLayout.class);
    viewRlEssay = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvEssay = Utils.findRequiredViewAsType(source, R.id.tv_essay, "field 'tvEssay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_filter_sort, "field 'rlSort' and method 'onClick'");
    target.rlSort = Utils.castView(view, R.id.rl_filter_sort, "field 'rlSort'", RelativeLayout.class);
    viewRlFilterSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_sales, "method 'onClick'");
    viewRlSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sort, "method 'onClick'");
    viewRlSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price, "method 'onClick'");
    viewRlPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomeProductListMenuView target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSales = null;
    target.tvSort = null;
    target.tvPrice = null;
    target.tvFilter = null;
    target.rlEssay = null;
    target.tvEssay = null;
    target.rlSort = null;
    target.llSort = null;

    // Removing each listener stops the views from keeping a reference to the target.
    viewRlEssay.setOnClickListener(null);
    viewRlEssay = null;
    viewRlFilterSort.setOnClickListener(null);
    viewRlFilterSort = null;
    viewRlSales.setOnClickListener(null);
    viewRlSales = null;
    viewRlSort.setOnClickListener(null);
    viewRlSort = null;
    viewRlPrice.setOnClickListener(null);
    viewRlPrice = null;
  }
}
