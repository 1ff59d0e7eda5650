/*
 * Collects the header's three image views into one list when constructed and drops the list in
 * unbind, which throws if called a second time.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** Binds {@link HotRemandHeaderView}'s views, in the form ButterKnife generates. */
public class HotRemandHeaderView_ViewBinding implements Unbinder {
  private HotRemandHeaderView target;

  public HotRemandHeaderView_ViewBinding(final HotRemandHeaderView target, View source) {
    this.target = target;

    // The list keeps the order iv1, iv2, iv3, so index 0 is iv1. Each lookup throws if its view is
    // absent, so the list always has three entries.
    target.imageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.iv1, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv2, "field 'imageViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv3, "field 'imageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    HotRemandHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViews = null;
  }
}
