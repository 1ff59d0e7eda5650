/*
 * Assigns the order detail screen's list and submit views, found by id in a root view, to the
 * activity; unbind() clears them and may run only once.
 */
package cn.velrelor.union.module.indent.ui.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class IndentOrderDetailActivity_ViewBinding implements Unbinder {
  private IndentOrderDetailActivity target;

  public IndentOrderDetailActivity_ViewBinding(IndentOrderDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or the view is not of the named type.
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    IndentOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
    target.tvSubmit = null;
  }
}
