/*
 * Butter Knife binding for NewIndentSwitchIndentItem. The constructor finds each view by id in the
 * inflated source view and assigns it to the item's fields, failing at once if an id is missing or
 * has the wrong type. unbind then nulls those fields.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentSwitchIndentItem_ViewBinding implements Unbinder {
  private NewIndentSwitchIndentItem target;

  public NewIndentSwitchIndentItem_ViewBinding(NewIndentSwitchIndentItem target, View source) {
    this.target = target;

    target.tv_indent_status = Utils.findRequiredViewAsType(source, R.id.tv_indent_status, "field 'tv_indent_status'", TextView.class);
    target.iv_indent_status = Utils.findRequiredViewAsType(source, R.id.iv_indent_status, "field 'iv_indent_status'", ImageView.class);
    target.tv_indent_name = Utils.findRequiredViewAsType(source, R.id.tv_indent_name, "field 'tv_indent_name'", TextView.class);
    target.cl_switch_indent_item = Utils.findRequiredViewAsType(source, R.id.cl_switch_indent_item, "field 'cl_switch_indent_item'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    NewIndentSwitchIndentItem target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_indent_status = null;
    target.iv_indent_status = null;
    target.tv_indent_name = null;
    target.cl_switch_indent_item = null;
  }
}
