/*
 * Binds CartOrderExpectationsDialog's three TextViews from its inflated layout and clears them on
 * unbind.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CartOrderExpectationsDialog_ViewBinding implements Unbinder {
  private CartOrderExpectationsDialog target;

  public CartOrderExpectationsDialog_ViewBinding(CartOrderExpectationsDialog target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not a TextView, naming the
    // field in the message.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvDialogDesc = Utils.findRequiredViewAsType(source, R.id.tv_dialog_desc, "field 'tvDialogDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    CartOrderExpectationsDialog target = this.target;
    // Nulling target before the fields makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvDialogDesc = null;
  }
}
