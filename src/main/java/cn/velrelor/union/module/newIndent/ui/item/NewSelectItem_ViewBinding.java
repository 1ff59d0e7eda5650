/*
 * Butter Knife binding for NewSelectItem. It looks up the label, the indicator and the tab
 * container in the source view and assigns them to the item, failing on any missing id or wrong
 * type. unbind nulls them again.
 */
package cn.velrelor.union.module.newIndent.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NewSelectItem_ViewBinding implements Unbinder {
  private NewSelectItem target;

  public NewSelectItem_ViewBinding(NewSelectItem target, View source) {
    this.target = target;

    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.iv_indent_tab_select = Utils.findRequiredViewAsType(source, R.id.iv_indent_tab_select, "field 'iv_indent_tab_select'", ImageView.class);
    target.rl_indent_tab_select = Utils.findRequiredViewAsType(source, R.id.rl_indent_tab_select, "field 'rl_indent_tab_select'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NewSelectItem target = this.target;
    // The binding can be cleared only once. The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_label = null;
    target.iv_indent_tab_select = null;
    target.rl_indent_tab_select = null;
  }
}
