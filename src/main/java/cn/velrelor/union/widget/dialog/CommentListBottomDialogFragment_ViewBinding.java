/*
 * Sets and clears CommentListBottomDialogFragment's one RecyclerView field, looked up by id in the
 * view passed in.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CommentListBottomDialogFragment_ViewBinding implements Unbinder {
  private CommentListBottomDialogFragment target;

  public CommentListBottomDialogFragment_ViewBinding(CommentListBottomDialogFragment target,
      View source) {
    this.target = target;

    // Throws, naming mRecyclerView, if the id is missing or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.comment_list_bottom_sheet_dialog_rcv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentListBottomDialogFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
