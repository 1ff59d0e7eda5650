/*
 * Connects a category row item to its layout. The constructor stores the required title and
 * container views in the item and sends container clicks to the item's handler through a
 * debouncing listener. unbind clears both fields, detaches the listener and may run only once.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentCategoryItem_ViewBinding implements Unbinder {
  private NewIndentCategoryItem target;

  private View viewClCategoryItem;

  public NewIndentCategoryItem_ViewBinding(final NewIndentCategoryItem target, View source) {
    this.target = target;

    View view;
    target.tv_category_title = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tv_category_title'", TextView.class);
    // The lookup is required, so a layout without the container id throws here.
    view = Utils.findRequiredView(source, R.id.cl_category_item, "field 'cl_category_item' and method 'onCLick'");
    target.cl_category_item = Utils.castView(view, R.id.cl_category_item, "field 'cl_category_item'", ConstraintLayout.class);
    // The container is kept so unbind can remove its click listener after the item's field is
    // nulled.
    viewClCategoryItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewIndentCategoryItem target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_category_title = null;
    target.cl_category_item = null;

    viewClCategoryItem.setOnClickListener(null);
    viewClCategoryItem = null;
  }
}
