/*
 * Links ConfirmInfoItem's recyclerView field to the rlv_list view of an inflated row, which must
 * be a RecyclerView. unbind clears both the target reference and that field, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ConfirmInfoItem_ViewBinding implements Unbinder {
  private ConfirmInfoItem target;

  public ConfirmInfoItem_ViewBinding(ConfirmInfoItem target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConfirmInfoItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
