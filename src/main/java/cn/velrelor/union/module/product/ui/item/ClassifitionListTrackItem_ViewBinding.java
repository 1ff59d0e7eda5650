/*
 * Looks up the required tv_name TextView in the given view and stores it in a
 * ClassifitionListTrackItem's tvName, keeping the item so that unbind can clear that field.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ClassifitionListTrackItem_ViewBinding implements Unbinder {
  private ClassifitionListTrackItem target;

  public ClassifitionListTrackItem_ViewBinding(ClassifitionListTrackItem target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassifitionListTrackItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the field makes any later unbind call throw.
    this.target = null;

    target.tvName = null;
  }
}
