/*
 * Wires the dialog activity row to its layout. The constructor fills the name and description
 * fields from the view tree, and unbind clears them once. Both lookups are required, so a layout
 * missing either id throws at construction.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentActivityListDialogItem_ViewBinding implements Unbinder {
  private NewIndentActivityListDialogItem target;

  public NewIndentActivityListDialogItem_ViewBinding(NewIndentActivityListDialogItem target,
      View source) {
    this.target = target;

    target.tv_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tv_activity_name'", TextView.class);
    target.tv_activity_desc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tv_activity_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    NewIndentActivityListDialogItem target = this.target;
    // Unbinding twice throws, since the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_activity_name = null;
    target.tv_activity_desc = null;
  }
}
