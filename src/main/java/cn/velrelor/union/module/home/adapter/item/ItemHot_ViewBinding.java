/*
 * Binds the four image views of an ItemHot row into its imageViews list and clears that list on
 * unbind. A second unbind throws, because the first call drops the target reference.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemHot_ViewBinding implements Unbinder {
  private ItemHot target;

  public ItemHot_ViewBinding(ItemHot target, View source) {
    this.target = target;

    // List position follows id order, from iv_img_1 at index 0 to iv_img_4 at index 3.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_img_1, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_img_2, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_img_3, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_img_4, "field 'imageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    ItemHot target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViews = null;
  }
}
