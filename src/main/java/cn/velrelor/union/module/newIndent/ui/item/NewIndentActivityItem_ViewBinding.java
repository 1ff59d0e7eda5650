/*
 * Connects an activity row item to its inflated layout. The constructor looks up the title and the
 * row container by id, stores them in the item's fields and routes container clicks to the item's
 * handler; unbind undoes all of this. The item's methods read these fields, so they work only
 * between construction and unbind.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentActivityItem_ViewBinding implements Unbinder {
  private NewIndentActivityItem target;

  private View viewClCategoryItem;

  public NewIndentActivityItem_ViewBinding(final NewIndentActivityItem target, View source) {
    this.target = target;

    View view;
    target.tv_category_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tv_category_title'", TextView.class);
    // A required lookup throws if the layout lacks the id, so a mismatched layout fails here
    // rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.cl_category_item, "field 'cl_category_item' and method 'onCLick'");
    target.cl_category_item = Utils.castView(view, R.id.cl_category_item, "field 'cl_category_item'", ConstraintLayout.class);
    // The container is kept here so unbind can detach its click listener after the item's field is
    // cleared.
    viewClCategoryItem = view;
    // The debouncing listener drops rapid repeat taps before they reach the item.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewIndentActivityItem target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category_title = null;
    target.cl_category_item = null;

    viewClCategoryItem.setOnClickListener(null);
    viewClCategoryItem = null;
  }
}
