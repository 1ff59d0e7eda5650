/*
 * Looks up the four views of a system-message row and assigns them to NewsCentreSystemMsgItem
 * fields, and unbind clears them again.
 */
package cn.velrelor.union.module.newsCentre.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class NewsCentreSystemMsgItem_ViewBinding implements Unbinder {
  private NewsCentreSystemMsgItem target;

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, so after construction
   * all four of the item's fields are set.
   */
  public NewsCentreSystemMsgItem_ViewBinding(NewsCentreSystemMsgItem target, View source) {
    this.target = target;

    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.news_centre_msg_avatar, "field 'avatarImg'", CircleImageView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.news_centre_msg_created_time_txt, "field 'timeTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.news_centre_msg_nickname_txt, "field 'nameTxt'", TextView.class);
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.news_centre_msg_comment_content_txt, "field 'msgTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsCentreSystemMsgItem target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImg = null;
    target.timeTxt = null;
    target.nameTxt = null;
    target.msgTxt = null;
  }
}
