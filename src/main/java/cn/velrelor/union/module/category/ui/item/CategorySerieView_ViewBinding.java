/*
 * Looks up CategorySerieView's grid, round icon, arrow image and name text in the inflated layout
 * and assigns each to the view's field. Each lookup requires the view to exist with the given
 * type. unbind nulls all four fields and throws if it is called a second time.
 */
package cn.velrelor.union.module.category.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class CategorySerieView_ViewBinding implements Unbinder {
  private CategorySerieView target;

  public CategorySerieView_ViewBinding(CategorySerieView target, View source) {
    this.target = target;

    // setViews and bindData use these fields directly, so they work only after this constructor
    // has run.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_product_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.category_product_img, "field 'img'", CircleImageView.class);
    target.navImg = Utils.findRequiredViewAsType(source, R.id.right_arrow, "field 'navImg'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.category_product_txt, "field 'txt'", TextView.class);
  }

  @Override
  public void unbind() {
    CategorySerieView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeat unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.img = null;
    target.navImg = null;
    target.txt = null;
  }
}
