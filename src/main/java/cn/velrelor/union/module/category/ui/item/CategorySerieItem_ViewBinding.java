/*
 * Wires CategorySerieItem's name text and divider from the inflated layout and routes taps on the
 * name to the item's onClick through a debouncing listener. The name view is kept so that unbind
 * can detach that listener. Unbind clears the fields and works once only.
 */
package cn.velrelor.union.module.category.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CategorySerieItem_ViewBinding implements Unbinder {
  private CategorySerieItem target;

  /**
   * Held only so unbind can remove the click listener set below.
   */
  private View nameTxtView;

  public CategorySerieItem_ViewBinding(final CategorySerieItem target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.category_product_name_txt, "field 'txt' and method 'onClick'");
    target.txt = Utils.castView(view, R.id.category_product_name_txt, "field 'txt'", TextView.class);
    nameTxtView = view;
    // The debouncing listener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.line = Utils.findRequiredView(source, R.id.bottom_line, "field 'line'");
  }

  @Override
  public void unbind() {
    CategorySerieItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
    target.line = null;

    // Detaching the listener stops a late tap from calling onClick on an item whose fields are now
    // null.
    nameTxtView.setOnClickListener(null);
    nameTxtView = null;
  }
}
