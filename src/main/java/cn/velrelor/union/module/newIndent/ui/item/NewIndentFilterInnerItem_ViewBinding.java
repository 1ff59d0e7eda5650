/*
 * Binds the filter option chip's single text view by id at construction, throwing if the layout
 * lacks it, and clears that field on the one permitted unbind.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewIndentFilterInnerItem_ViewBinding implements Unbinder {
  private NewIndentFilterInnerItem target;

  public NewIndentFilterInnerItem_ViewBinding(NewIndentFilterInnerItem target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    NewIndentFilterInnerItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
