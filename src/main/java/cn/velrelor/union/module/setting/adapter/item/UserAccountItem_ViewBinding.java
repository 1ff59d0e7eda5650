/*
 * Fills the three TextView fields of a UserAccountItem by looking up their ids in the source view,
 * and sets them back to null on unbind.
 */
package cn.velrelor.union.module.setting.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class UserAccountItem_ViewBinding implements Unbinder {
  private UserAccountItem target;

  public UserAccountItem_ViewBinding(UserAccountItem target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not a TextView, and the field name in
    // quotes goes into that error.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPermission'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAccountItem target = this.target;
    // target is nulled below, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickName = null;
    target.tvPhone = null;
    target.tvPermission = null;
  }
}
