/*
 * Assigns the order list screen's RecyclerView, found by id in the given root, to the activity and
 * clears it again in unbind().
 */
package cn.velrelor.union.module.indent.ui.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class IndentOrderListActivity_ViewBinding implements Unbinder {
  private IndentOrderListActivity target;

  public IndentOrderListActivity_ViewBinding(IndentOrderListActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndentOrderListActivity target = this.target;
    // A second unbind() finds the reference already cleared and throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
