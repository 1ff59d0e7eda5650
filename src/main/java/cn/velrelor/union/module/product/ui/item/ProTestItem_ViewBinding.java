/*
 * Binds ProTestItem's text view by id, failing with IllegalStateException if the layout lacks it.
 * unbind nulls the field, and a repeat call throws because the target is already cleared.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProTestItem_ViewBinding implements Unbinder {
  private ProTestItem target;

  public ProTestItem_ViewBinding(ProTestItem target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProTestItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
