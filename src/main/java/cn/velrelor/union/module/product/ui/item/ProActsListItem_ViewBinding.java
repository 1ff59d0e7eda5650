/*
 * Binds ProActsListItem's description and type text views by id, throwing if either is missing or
 * of another type. unbind clears both fields once.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProActsListItem_ViewBinding implements Unbinder {
  private ProActsListItem target;

  public ProActsListItem_ViewBinding(ProActsListItem target, View source) {
    this.target = target;

    target.tvActsDesc = Utils.findRequiredViewAsType(source, R.id.tv_act_desc, "field 'tvActsDesc'", TextView.class);
    target.tvActsType = Utils.findRequiredViewAsType(source, R.id.tv_acts_type, "field 'tvActsType'", TextView.class);
  }

  @Override
  public void unbind() {
    ProActsListItem target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActsDesc = null;
    target.tvActsType = null;
  }
}
