/*
 * Wires the five annotated fields of ItemTopticMsgDetail to views found under the given root, and
 * clears them on unbind. A missing id or a view of the wrong class throws during construction.
 * unbind works once and throws if it is called again.
 */
package cn.velrelor.union.module.message.adapter.Item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemTopticMsgDetail_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private ItemTopticMsgDetail target;

  public ItemTopticMsgDetail_ViewBinding(ItemTopticMsgDetail target, View source) {
    this.target = target;

    // Each lookup fails with the field name in its message if the view is absent or has another
    // class.
    target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    target.ivMsgImsg = Utils.findRequiredViewAsType(source, R.id.iv_msg_img, "field 'ivMsgImsg'", SelectableRoundedImageView.class);
    target.tvMsgMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_main_title, "field 'tvMsgMainTitle'", TextView.class);
    target.tvMsgSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_sub_title, "field 'tvMsgSubTitle'", TextView.class);
    target.llMsgContent = Utils.findRequiredViewAsType(source, R.id.ll_msg_content, "field 'llMsgContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ItemTopticMsgDetail target = this.target;
    // Reaching this line a second time means the bindings were already cleared, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the item's references to the row's views.
    target.tvMsgTime = null;
    target.ivMsgImsg = null;
    target.tvMsgMainTitle = null;
    target.tvMsgSubTitle = null;
    target.llMsgContent = null;
  }
}
