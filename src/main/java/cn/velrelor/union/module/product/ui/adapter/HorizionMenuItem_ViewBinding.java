/*
 * Looks up a menu item's name text, divider and container in the given source view when built and
 * stores them on the item. unbind clears them again, and it may run only once: a second call
 * throws IllegalStateException.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** Binds {@link HorizionMenuItem}'s views, in the form ButterKnife generates. */
public class HorizionMenuItem_ViewBinding implements Unbinder {
  private HorizionMenuItem target;

  public HorizionMenuItem_ViewBinding(final HorizionMenuItem target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The divider is bound as a plain View, so no type cast is checked for it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HorizionMenuItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.line = null;
    target.rlContainer = null;
  }
}
