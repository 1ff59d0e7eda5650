/*
 * Binds NewChannelActivity's list and refresh layout from the inflated layout and reads its three
 * padding dimensions as whole pixels from the context's resources. unbind nulls only the two
 * views; the padding ints keep their values, and a second unbind throws.
 */
package cn.velrelor.union.module.channel.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;

public class NewChannelActivity_ViewBinding implements Unbinder {
  private NewChannelActivity target;

  public NewChannelActivity_ViewBinding(NewChannelActivity target, View source) {
    this.target = target;

    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomSwipeToRefreshView.class);
    // The dimensions come from the source view's context, so they follow that context's current
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize rounds to whole pixels and gives at least 1 for any non-zero
    // dimension.
    target.rcv_padding_top = res.getDimensionPixelSize(R.dimen.rv_padding_top);
    target.rcv_padding_left_right = res.getDimensionPixelSize(R.dimen.rv_padding_lef_right);
    target.rcv_padding_bottom = res.getDimensionPixelSize(R.dimen.rv_padding_bottom);
  }

  @Override
  public void unbind() {
    NewChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
    target.refreshLayout = null;
  }
}
