/*
 * Connects each annotated view field of ItemNewMessage to its view in the inflated row, and clears
 * them again. The constructor looks up all seven ids under the given root and throws if one is
 * absent or has the wrong class. unbind nulls the same fields and may run only once per binding.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;
import cn.velrelor.union.widget.SwipeDeleteLayout;

public class ItemNewMessage_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private ItemNewMessage target;

  public ItemNewMessage_ViewBinding(ItemNewMessage target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing or its view is not
    // of the given class.
    target.swipeDeleteLayoutMsg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'swipeDeleteLayoutMsg'", SwipeDeleteLayout.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg_type, "field 'ivMsg'", CircleImageView.class);
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    target.tvMsgType = Utils.findRequiredViewAsType(source, R.id.tv_msg_type, "field 'tvMsgType'", TextView.class);
    target.tvMsgDesc = Utils.findRequiredViewAsType(source, R.id.tv_msg_desc, "field 'tvMsgDesc'", TextView.class);
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.view_space = Utils.findRequiredView(source, R.id.view_space, "field 'view_space'");
  }

  @Override
  public void unbind() {
    ItemNewMessage target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the item's references to the views, so they are no longer held
    // through it.
    target.swipeDeleteLayoutMsg = null;
    target.ivMsg = null;
    target.tvMsgNum = null;
    target.tvMsgType = null;
    target.tvMsgDesc = null;
    target.tvMsgTime = null;
    target.view_space = null;
  }
}
