/*
 * Binds CategoryCategorieItem's name text and bottom divider via Butter Knife, and routes taps on
 * the name text to its onClick through a debouncing listener. The name view is both a field and a
 * click target, so it is looked up once, cast, and kept for unbind. unbind clears the fields,
 * detaches the listener and throws if it is called a second time.
 */
package cn.velrelor.union.module.category.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CategoryCategorieItem_ViewBinding implements Unbinder {
  private CategoryCategorieItem target;

  private View nameTxt;

  public CategoryCategorieItem_ViewBinding(final CategoryCategorieItem target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.category_product_name_txt, "field 'txt' and method 'onClick'");
    // castView checks that the view already found is a TextView and fails with the field
    // description otherwise.
    target.txt = Utils.castView(view, R.id.category_product_name_txt, "field 'txt'", TextView.class);
    nameTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.line = Utils.findRequiredView(source, R.id.bottom_line, "field 'line'");
  }

  @Override
  public void unbind() {
    CategoryCategorieItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
    target.line = null;

    nameTxt.setOnClickListener(null);
    nameTxt = null;
  }
}
