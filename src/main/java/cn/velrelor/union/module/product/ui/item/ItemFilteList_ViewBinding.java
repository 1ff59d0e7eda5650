/*
 * Binds the single name text view of an ItemFilteList from its layout and nulls it on unbind.
 * unbind throws if called a second time because the target reference is cleared first.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemFilteList_ViewBinding implements Unbinder {
  private ItemFilteList target;

  public ItemFilteList_ViewBinding(ItemFilteList target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemFilteList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
