/*
 * Binds the ordered product screen's list, total price, count, submit button and empty-state frame
 * from a root view onto the activity's fields. unbind() nulls all five so the activity stops
 * referencing the view tree.
 */
package cn.velrelor.union.module.indent.ui.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class IndentOrderedProductListActivity_ViewBinding implements Unbinder {
  private IndentOrderedProductListActivity target;

  public IndentOrderedProductListActivity_ViewBinding(IndentOrderedProductListActivity target,
      View source) {
    this.target = target;

    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // The layout must have an id fl_empty that is a FrameLayout, otherwise construction throws.
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    IndentOrderedProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind() call throws.
    this.target = null;

    target.rlvList = null;
    target.tvTotalPrice = null;
    target.tvCount = null;
    target.tvSubmit = null;
    target.flEmpty = null;
  }
}
