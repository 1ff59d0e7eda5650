/*
 * Binds the message-detail row's six view fields from its layout and later releases them. The
 * constructor resolves each id to a typed view, and unbind nulls those fields and the stored
 * target.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemMessageDetail_ViewBinding implements Unbinder {
  private ItemMessageDetail target;

  public ItemMessageDetail_ViewBinding(ItemMessageDetail target, View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg_img, "field 'ivMsg'", ImageView.class);
    target.tvMsgDeail = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail, "field 'tvMsgDeail'", TextView.class);
    target.ivExpired = Utils.findRequiredViewAsType(source, R.id.iv_expired, "field 'ivExpired'", ImageView.class);
    target.llMsgContent = Utils.findRequiredViewAsType(source, R.id.ll_msg_content, "field 'llMsgContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemMessageDetail target = this.target;
    // A second call finds the target already null and throws IllegalStateException. Clearing
    // this.target before the fields keeps unbinding a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTime = null;
    target.tvMsgTitle = null;
    target.ivMsg = null;
    target.tvMsgDeail = null;
    target.ivExpired = null;
    target.llMsgContent = null;
  }
}
