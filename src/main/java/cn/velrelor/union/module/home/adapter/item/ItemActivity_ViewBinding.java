/*
 * Binds ItemActivity's views from the given root: a TextView, a LinearLayout, and six ImageViews
 * gathered into one list. unbind clears those fields. Every lookup is required, so a layout that
 * lacks any of these ids, or holds the wrong view type under one, fails as soon as the binding is
 * constructed.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** ButterKnife binding for ItemActivity, written by hand in the form the annotation processor gives. */
public class ItemActivity_ViewBinding implements Unbinder {
  private ItemActivity target;

  public ItemActivity_ViewBinding(final ItemActivity target, View source) {
    this.target = target;

    View view;
    target.tvAct = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvAct'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The list keeps the argument order, so imageViews.get(0) is iv1 and get(5) is iv6. Code that
    // indexes the list depends on this order.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv1, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv2, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv3, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv4, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv5, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv6, "field 'imageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    ItemActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAct = null;
    target.llContent = null;
    target.imageViews = null;
  }
}
