/*
 * Binds ConfirmTypeSixItem's tvLeft, tvRight and llPlatFormDiscout to tv_left, tv_right and
 * ll_platform_discout in an inflated row; the last must be a LinearLayout. unbind clears the
 * stored target first, then the three fields, and throws IllegalStateException when called again.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ConfirmTypeSixItem_ViewBinding implements Unbinder {
  private ConfirmTypeSixItem target;

  public ConfirmTypeSixItem_ViewBinding(ConfirmTypeSixItem target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llPlatFormDiscout = Utils.findRequiredViewAsType(source, R.id.ll_platform_discout, "field 'llPlatFormDiscout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmTypeSixItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.llPlatFormDiscout = null;
  }
}
