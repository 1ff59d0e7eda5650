/*
 * Connects ItemBusinessMsgDetail's five view fields to the views in its row, using required
 * lookups that fail on a missing id or a wrong type. unbind nulls those fields and then rejects
 * any further call.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemBusinessMsgDetail_ViewBinding implements Unbinder {
  private ItemBusinessMsgDetail target;

  public ItemBusinessMsgDetail_ViewBinding(ItemBusinessMsgDetail target, View source) {
    this.target = target;

    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg_img, "field 'ivMsg'", ImageView.class);
    target.tvMsgDeail = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail, "field 'tvMsgDeail'", TextView.class);
    target.ivExpired = Utils.findRequiredViewAsType(source, R.id.iv_expired, "field 'ivExpired'", ImageView.class);
    target.llMsgContent = Utils.findRequiredViewAsType(source, R.id.ll_msg_content, "field 'llMsgContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemBusinessMsgDetail target = this.target;
    // Throws if unbind has already run. The target is cleared before its fields, so a repeat call
    // is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgTime = null;
    target.ivMsg = null;
    target.tvMsgDeail = null;
    target.ivExpired = null;
    target.llMsgContent = null;
  }
}
