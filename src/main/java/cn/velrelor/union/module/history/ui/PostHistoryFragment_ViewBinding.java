/*
 * Binds the fragment's RecyclerView when constructed and clears it on unbind.
 * findRequiredViewAsType fails at once if R.id.rlv_list is missing from the layout or is not a
 * RecyclerView.
 */
package cn.velrelor.union.module.history.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/**
 * In the form ButterKnife gives a view binding (missing from the tree): binds the fragment's list.
 */
public class PostHistoryFragment_ViewBinding implements Unbinder {
  private PostHistoryFragment target;

  public PostHistoryFragment_ViewBinding(PostHistoryFragment target, View source) {
    this.target = target;

    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PostHistoryFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvList = null;
  }
}
