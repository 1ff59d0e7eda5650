/*
 * Binds ItemScene's rvList to the rv_list view on construction and clears it again on unbind.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** ButterKnife binding for ItemScene, written by hand in the form the annotation processor gives. */
public class ItemScene_ViewBinding implements Unbinder {
  private ItemScene target;

  public ItemScene_ViewBinding(ItemScene target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemScene target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
