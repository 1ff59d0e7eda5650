/*
 * Connects an OrderCommittedActivity's list and header view fields to views in its layout and
 * reads three padding dimensions for it. The constructor finds each view by id under the source
 * view, failing if it is missing or of another type. It also fills the padding ints from
 * resources. unbind clears the view fields once and throws on a second call.
 */
package cn.velrelor.union.module.order.ui;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.order.widget.OrderCommitedHeaderView;

public class OrderCommittedActivity_ViewBinding implements Unbinder {
  private OrderCommittedActivity target;

  public OrderCommittedActivity_ViewBinding(OrderCommittedActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.order_commited_header, "field 'headerView'", OrderCommitedHeaderView.class);

    // Paddings are read as pixel sizes from the source view's resources; unbind leaves these ints
    // as they are and nulls only the two view fields.
    Resources res = source.getContext().getResources();
    target.rcv_padding_top=res.getDimensionPixelSize(R.dimen.rv_padding_top);
    target.rcv_padding_left_right=res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
    target.rcv_padding_bottom=res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
  }

  @Override
  public void unbind() {
    OrderCommittedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.headerView = null;
  }
}
