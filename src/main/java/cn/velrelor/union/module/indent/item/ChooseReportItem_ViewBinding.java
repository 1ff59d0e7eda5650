/*
 * Butter Knife view binding for the item's label: the constructor finds the view in the inflated
 * row and stores it in the item, and unbind clears it again.
 */
package cn.velrelor.union.module.indent.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ChooseReportItem_ViewBinding implements Unbinder {
  private ChooseReportItem target;

  public ChooseReportItem_ViewBinding(ChooseReportItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks this id or the view is not a TextView.
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseReportItem target = this.target;
    // A second unbind fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_label = null;
  }
}
