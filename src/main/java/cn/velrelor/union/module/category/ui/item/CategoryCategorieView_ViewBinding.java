/*
 * Attaches CategoryCategorieView's grid, icon and title fields to views found by id in the row
 * layout via Butter Knife. It sends taps on the cagegories_rl container to the row's onClick after
 * debouncing. The container is kept in a field so unbind can remove its listener. unbind nulls the
 * bound fields and throws IllegalStateException if the bindings were already cleared.
 */
package cn.velrelor.union.module.category.ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class CategoryCategorieView_ViewBinding implements Unbinder {
  private CategoryCategorieView target;

  private View categoriesContainer;

  public CategoryCategorieView_ViewBinding(final CategoryCategorieView target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_product_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.category_product_img, "field 'img'", CircleImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.category_product_txt, "field 'txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cagegories_rl, "method 'onClick'");
    categoriesContainer = view;
    // Because the click is forwarded through target, it acts on whatever bean the row was bound to
    // most recently.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CategoryCategorieView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.img = null;
    target.txt = null;

    categoriesContainer.setOnClickListener(null);
    categoriesContainer = null;
  }
}
