/*
 * Links ItemLiveTalk's talkMsg field to the tv_talk_msg view in a row, fails if that view is
 * missing, and clears the link on unbind.
 */
package cn.velrelor.union.module.web.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemLiveTalk_ViewBinding implements Unbinder {
  private ItemLiveTalk target;

  public ItemLiveTalk_ViewBinding(ItemLiveTalk target, View source) {
    this.target = target;

    target.talkMsg = Utils.findRequiredViewAsType(source, R.id.tv_talk_msg, "field 'talkMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemLiveTalk target = this.target;
    // A second unbind call throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.talkMsg = null;
  }
}
