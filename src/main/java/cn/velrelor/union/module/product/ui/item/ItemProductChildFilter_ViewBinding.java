/*
 * Binds the label text view and its container for an ItemProductChildFilter, throwing at
 * construction if either id is absent or has another type. Both fields are cleared on unbind.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemProductChildFilter_ViewBinding implements Unbinder {
  private ItemProductChildFilter target;

  public ItemProductChildFilter_ViewBinding(ItemProductChildFilter target, View source) {
    this.target = target;

    target.tv_product_child_filter_lable = Utils.findRequiredViewAsType(source, R.id.tv_product_child_filter_lable, "field 'tv_product_child_filter_lable'", TextView.class);
    target.rl_product_child_filter_lable = Utils.findRequiredViewAsType(source, R.id.rl_product_child_filter_lable, "field 'rl_product_child_filter_lable'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is set to null before the fields are released.
    ItemProductChildFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_child_filter_lable = null;
    target.rl_product_child_filter_lable = null;
  }
}
