/*
 * Binds IndentActivityDialog's confirm text and list view to the inflated layout and nulls both on
 * unbind. The confirm click is not wired here; the dialog sets it in onCreateView. Each lookup
 * throws if its id is missing or the view has the wrong type, and a second unbind throws.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class IndentActivityDialog_ViewBinding implements Unbinder {
  private IndentActivityDialog target;

  public IndentActivityDialog_ViewBinding(IndentActivityDialog target, View source) {
    this.target = target;

    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.lvActivity = Utils.findRequiredViewAsType(source, R.id.lv_activity, "field 'lvActivity'", ListView.class);
  }

  @Override
  public void unbind() {
    IndentActivityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;
    target.lvActivity = null;
  }
}
