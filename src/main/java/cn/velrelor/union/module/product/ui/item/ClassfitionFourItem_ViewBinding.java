/*
 * Finds the tv_name TextView in a source view, assigns it to a ClassfitionFourItem's tvName, and
 * clears that field again on unbind.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ClassfitionFourItem_ViewBinding implements Unbinder {
  private ClassfitionFourItem target;

  public ClassfitionFourItem_ViewBinding(ClassfitionFourItem target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassfitionFourItem target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
