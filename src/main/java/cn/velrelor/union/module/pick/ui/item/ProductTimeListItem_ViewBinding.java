/*
 * Attaches ProductTimeListItem's tvName field to the tv_name TextView inside the source view, and
 * fails with a message naming the field if that view is missing. Unbind clears the field, and a
 * second unbind call throws IllegalStateException.
 */
package cn.velrelor.union.module.pick.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProductTimeListItem_ViewBinding implements Unbinder {
  private ProductTimeListItem target;

  public ProductTimeListItem_ViewBinding(ProductTimeListItem target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductTimeListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
