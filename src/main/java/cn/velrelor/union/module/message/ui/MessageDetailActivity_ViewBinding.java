/*
 * Connects MessageDetailActivity's list, title text and app bar fields to views found by id in the
 * given root, and sets them back to null on unbind.
 */
package cn.velrelor.union.module.message.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

import com.google.android.material.appbar.AppBarLayout;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws, naming the field in
    // the message.
    target.rlvMessageDetail = Utils.findRequiredViewAsType(source, R.id.rlv_message_detail, "field 'rlvMessageDetail'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'appBarLayout'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Once the target is cleared, a further unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMessageDetail = null;
    target.tvTitle = null;
    target.appBarLayout = null;
  }
}
