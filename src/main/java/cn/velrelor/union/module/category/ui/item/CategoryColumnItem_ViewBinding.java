/*
 * Binds CategoryColumnItem's image and label to views found by id via Butter Knife, failing if
 * either view is missing or has the wrong type. It also reads the corner radius dimension from the
 * source view's resources as a pixel size. unbind clears the two view fields, leaves radius
 * unchanged, and throws if called twice.
 */
package cn.velrelor.union.module.category.ui.item;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CategoryColumnItem_ViewBinding implements Unbinder {
  private CategoryColumnItem target;

  public CategoryColumnItem_ViewBinding(CategoryColumnItem target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.item_category_column_img, "field 'img'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.item_category_column_txt, "field 'txt'", TextView.class);
    Context context = source.getContext();
    // getDimensionPixelSize rounds the dimension resource to whole pixels, and any nonzero size
    // gives at least 1 pixel.
    target.radius = context.getResources().getDimensionPixelSize(R.dimen.normal_corner_radius);
  }

  @Override
  public void unbind() {
    CategoryColumnItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txt = null;
  }
}
