/*
 * Links ItemNewLiveTalk's talkMsg field to the tv_talk_msg view found in the row, fails if that
 * view is absent, and releases it on unbind.
 */
package cn.velrelor.union.module.web.adapter.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ItemNewLiveTalk_ViewBinding implements Unbinder {
  private ItemNewLiveTalk target;

  public ItemNewLiveTalk_ViewBinding(ItemNewLiveTalk target, View source) {
    this.target = target;

    target.talkMsg = Utils.findRequiredViewAsType(source, R.id.tv_talk_msg, "field 'talkMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemNewLiveTalk target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.talkMsg = null;
  }
}
