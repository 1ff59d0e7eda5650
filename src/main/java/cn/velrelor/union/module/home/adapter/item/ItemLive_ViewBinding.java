/*
 * Binds the two live tiles of an ItemLive row into its ivs list, with iv_live_1 at index 0 and
 * iv_live_2 at index 1, matching the data index bindData uses. The list is cleared on unbind.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemLive_ViewBinding implements Unbinder {
  private ItemLive target;

  public ItemLive_ViewBinding(ItemLive target, View source) {
    this.target = target;

    target.ivs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv_live_1, "field 'ivs'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_live_2, "field 'ivs'", ImageView.class));
  }

  @Override
  public void unbind() {
    ItemLive target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivs = null;
  }
}
