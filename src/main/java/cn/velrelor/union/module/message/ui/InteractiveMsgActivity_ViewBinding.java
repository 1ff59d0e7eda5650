/*
 * Connects InteractiveMsgActivity's list field to the RecyclerView found by id in the given root,
 * and clears it on unbind.
 */
package cn.velrelor.union.module.message.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class InteractiveMsgActivity_ViewBinding implements Unbinder {
  private InteractiveMsgActivity target;

  public InteractiveMsgActivity_ViewBinding(InteractiveMsgActivity target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the view is missing or is not a RecyclerView.
    target.rlvInteractiveMsg = Utils.findRequiredViewAsType(source, R.id.rlv_interactive_msg_list, "field 'rlvInteractiveMsg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InteractiveMsgActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvInteractiveMsg = null;
  }
}
