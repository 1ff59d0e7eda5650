/*
 * Attaches the activity list row to its layout by looking up its name and description views by id;
 * construction fails if either is missing, and unbind detaches both.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentActivityListItem_ViewBinding implements Unbinder {
  private NewIndentActivityListItem target;

  public NewIndentActivityListItem_ViewBinding(NewIndentActivityListItem target, View source) {
    this.target = target;

    target.tv_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tv_activity_name'", TextView.class);
    target.tv_activity_desc = Utils.findRequiredViewAsType(source, R.id.tv_activity_desc, "field 'tv_activity_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    NewIndentActivityListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw instead of clearing the fields of an item
    // that is already released.
    this.target = null;

    target.tv_activity_name = null;
    target.tv_activity_desc = null;
  }
}
