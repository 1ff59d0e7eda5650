/*
 * Wires the menu view's two tappable rows to its single onClick handler and fills its two label
 * fields, then undoes both on unbind. The clicked view is passed through, so the handler has to
 * tell the rows apart by the view it receives.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** Binds {@link ProductListMenuView}'s views and clicks, in the form ButterKnife generates. */
public class ProductListMenuView_ViewBinding implements Unbinder {
  private ProductListMenuView target;

  /**
   * Kept so that unbind can remove the listener set on this row; the sort row's field serves the
   * same purpose.
   */
  private View viewRlClassify;

  private View viewRlSort;

  public ProductListMenuView_ViewBinding(final ProductListMenuView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_classify, "method 'onClick'");
    viewRlClassify = view;
    // The debouncing listener drops any further click on a debounced view until the next frame, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sort, "method 'onClick'");
    viewRlSort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductListMenuView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassify = null;
    target.tvSort = null;

    // Listeners are removed after the target is dropped, so no click can reach a released menu
    // view.
    viewRlClassify.setOnClickListener(null);
    viewRlClassify = null;
    viewRlSort.setOnClickListener(null);
    viewRlSort = null;
  }
}
