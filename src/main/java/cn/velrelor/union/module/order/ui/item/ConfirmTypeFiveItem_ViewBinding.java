/*
 * Binds ConfirmTypeFiveItem's recyclerView and relativeLayout fields to rlv_list and ll_order_list
 * in an inflated row; the second view must be a LinearLayout. unbind releases both fields once.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ConfirmTypeFiveItem_ViewBinding implements Unbinder {
  private ConfirmTypeFiveItem target;

  public ConfirmTypeFiveItem_ViewBinding(ConfirmTypeFiveItem target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'recyclerView'", RecyclerView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'relativeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmTypeFiveItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the guard above.
    this.target = null;

    target.recyclerView = null;
    target.relativeLayout = null;
  }
}
