/*
 * Wires the five views of a PrivacyPolicyDialog layout into the dialog's fields and clears them
 * again. The constructor fills each field from the inflated source view. unbind may run at most
 * once and nulls the same fields.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PrivacyPolicyDialog_ViewBinding implements Unbinder {
  private PrivacyPolicyDialog target;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the named type, so
   * the layout must contain all five ids.
   */
  public PrivacyPolicyDialog_ViewBinding(PrivacyPolicyDialog target, View source) {
    this.target = target;

    target.dialog_container = Utils.findRequiredViewAsType(source, R.id.dialog_container, "field 'dialog_container'", ConstraintLayout.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_container = null;
    target.tv_cancel = null;
    target.tv_sure = null;
    target.tv_message = null;
    target.tv_dialog_title = null;
  }
}
