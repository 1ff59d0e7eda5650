/*
 * Binds the nested option list and the title text of an ItemHomeFilterList by resource id.
 * Construction fails if either view is absent or has another type.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemHomeFilterList_ViewBinding implements Unbinder {
  private ItemHomeFilterList target;

  public ItemHomeFilterList_ViewBinding(ItemHomeFilterList target, View source) {
    this.target = target;

    target.rlvFilterItem = Utils.findRequiredViewAsType(source, R.id.rlv_filter_item, "field 'rlvFilterItem'", RecyclerView.class);
    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tv_filter_name, "field 'tvFilterName'", TextView.class);
  }

  @Override
  public void unbind() {
    // Releases both views. target is cleared first, so a second unbind throws
    // IllegalStateException.
    ItemHomeFilterList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvFilterItem = null;
    target.tvFilterName = null;
  }
}
