/*
 * Connects CommentMessageFragment's list and refresh-layout fields to views found by id in the
 * given root, and clears them again on unbind.
 */
package cn.velrelor.union.module.message.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CustomSwipeToRefreshView;
import cn.velrelor.union.R;

public class CommentMessageFragment_ViewBinding implements Unbinder {
  private CommentMessageFragment target;

  public CommentMessageFragment_ViewBinding(CommentMessageFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type.
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", CustomSwipeToRefreshView.class);
  }

  @Override
  public void unbind() {
    CommentMessageFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
    target.refreshLayout = null;
  }
}
