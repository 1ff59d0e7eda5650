/*
 * Fills the four view fields of SystemMessageItem from the inflated row and nulls them on unbind.
 * A lookup throws if an id is missing or its view has another class, and a second unbind throws
 * IllegalStateException.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.union.R;

public class SystemMessageItem_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a repeated unbind is detected.
   */
  private SystemMessageItem target;

  public SystemMessageItem_ViewBinding(SystemMessageItem target, View source) {
    this.target = target;

    // The layout must hold all four ids with these view classes, or construction throws and names
    // the field.
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.news_centre_msg_avatar, "field 'avatarImg'", CircleImageView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.news_centre_msg_created_time_txt, "field 'timeTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.news_centre_msg_nickname_txt, "field 'nameTxt'", TextView.class);
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.news_centre_msg_comment_content_txt, "field 'msgTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageItem target = this.target;
    // Refuses to clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the item's view references once the row is unbound.
    target.avatarImg = null;
    target.timeTxt = null;
    target.nameTxt = null;
    target.msgTxt = null;
  }
}
