/*
 * ButterKnife binding for the shop-type row. It looks up the tv_age label and ll_bg background by
 * id, the same ids the age row uses, and clears both fields on unbind.
 */
package cn.velrelor.union.module.main.ui.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemSelectShopType_ViewBinding implements Unbinder {
  private ItemSelectShopType target;

  public ItemSelectShopType_ViewBinding(ItemSelectShopType target, View source) {
    this.target = target;

    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemSelectShopType target = this.target;
    // Fails on a second unbind, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAge = null;
    target.llBg = null;
  }
}
