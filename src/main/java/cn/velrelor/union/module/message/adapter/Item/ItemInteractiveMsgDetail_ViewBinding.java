/*
 * Connects the interactive-message row's fields to views inside its inflated layout and later
 * detaches them. The constructor finds each required view by id and casts it to the field's type.
 * unbind clears every field and the stored target, so after unbinding the row holds no view
 * references.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class ItemInteractiveMsgDetail_ViewBinding implements Unbinder {
  private ItemInteractiveMsgDetail target;

  /**
   * Each lookup throws if the id is absent from the source view or has the wrong type, so the
   * layout must contain all ten ids. bottomLine uses the untyped lookup because its field is a
   * plain View.
   */
  public ItemInteractiveMsgDetail_ViewBinding(ItemInteractiveMsgDetail target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.interactive_msg_avatar, "field 'avatar'", CircleImageView.class);
    target.replyNickName = Utils.findRequiredViewAsType(source, R.id.interactive_msg_nickname_txt, "field 'replyNickName'", TextView.class);
    target.replyContent = Utils.findRequiredViewAsType(source, R.id.interactive_msg_comment_content_txt, "field 'replyContent'", TextView.class);
    target.replyTime = Utils.findRequiredViewAsType(source, R.id.interactive_msg_time, "field 'replyTime'", TextView.class);
    target.post = Utils.findRequiredViewAsType(source, R.id.interactive_msg_post, "field 'post'", TextView.class);
    target.interactiveMsgShopName = Utils.findRequiredViewAsType(source, R.id.interactive_msg_shop_name, "field 'interactiveMsgShopName'", TextView.class);
    target.interactiveMsgCard = Utils.findRequiredViewAsType(source, R.id.rl_interactive_msg_card, "field 'interactiveMsgCard'", RelativeLayout.class);
    target.interactiveMsgPost = Utils.findRequiredViewAsType(source, R.id.rl_interactive_msg_post, "field 'interactiveMsgPost'", RelativeLayout.class);
    target.bottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'bottomLine'");
    target.tvUserCommentsType = Utils.findRequiredViewAsType(source, R.id.tv_user_comments_type, "field 'tvUserCommentsType'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemInteractiveMsgDetail target = this.target;
    // The target is cleared first and checked on entry, so a second unbind call throws
    // IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.replyNickName = null;
    target.replyContent = null;
    target.replyTime = null;
    target.post = null;
    target.interactiveMsgShopName = null;
    target.interactiveMsgCard = null;
    target.interactiveMsgPost = null;
    target.bottomLine = null;
    target.tvUserCommentsType = null;
  }
}
