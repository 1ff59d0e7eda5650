/*
 * Binds LimitQuantityRemindDialog's tip text and confirm text to the inflated layout and nulls
 * both on unbind. No click listeners are attached here. Each lookup throws if its id is missing or
 * the view is not a TextView, and a second unbind throws because target is already null.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class LimitQuantityRemindDialog_ViewBinding implements Unbinder {
  private LimitQuantityRemindDialog target;

  public LimitQuantityRemindDialog_ViewBinding(LimitQuantityRemindDialog target, View source) {
    this.target = target;

    target.tvLimitTips = Utils.findRequiredViewAsType(source, R.id.tv_limit_tips, "field 'tvLimitTips'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    LimitQuantityRemindDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLimitTips = null;
    target.tvSure = null;
  }
}
