/*
 * Looks up ConfirmTypeFourItem's tv_left and tv_right TextViews in the inflated row and assigns
 * them to its fields; a missing or mistyped view makes the lookup fail. unbind nulls the target
 * and both fields, and a second call throws IllegalStateException.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ConfirmTypeFourItem_ViewBinding implements Unbinder {
  private ConfirmTypeFourItem target;

  public ConfirmTypeFourItem_ViewBinding(ConfirmTypeFourItem target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmTypeFourItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
  }
}
