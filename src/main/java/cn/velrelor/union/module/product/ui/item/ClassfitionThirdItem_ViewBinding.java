/*
 * Sets the item's tvName from the source view when constructed and clears it in unbind. The target
 * reference is dropped first, so a second unbind throws IllegalStateException instead of running
 * twice.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** Binds {@link ClassfitionThirdItem}'s views, in the form ButterKnife generates. */
public class ClassfitionThirdItem_ViewBinding implements Unbinder {
  private ClassfitionThirdItem target;

  public ClassfitionThirdItem_ViewBinding(final ClassfitionThirdItem target, View source) {
    this.target = target;

    // Throws if R.id.tv_name is absent from the source or is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassfitionThirdItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
