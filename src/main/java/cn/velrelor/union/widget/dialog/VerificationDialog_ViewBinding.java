/*
 * Fills VerificationDialog's cancel, confirm and description text views from the inflated layout,
 * throwing if an id is missing or a view is not a TextView. unbind may run once and nulls the
 * three fields; a second call throws.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class VerificationDialog_ViewBinding implements Unbinder {
  private VerificationDialog target;

  public VerificationDialog_ViewBinding(VerificationDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvDialogDesc = Utils.findRequiredViewAsType(source, R.id.tv_dialog_desc, "field 'tvDialogDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvDialogDesc = null;
  }
}
