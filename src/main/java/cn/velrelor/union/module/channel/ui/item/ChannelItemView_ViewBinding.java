/*
 * Finds ChannelItemView's two nested card views by id in source and stores them in its fields.
 * unbind clears them again and may run only once.
 */
package cn.velrelor.union.module.channel.ui.item;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.velrelor.union.R;
import cn.velrelor.union.module.common.FavItemView;
import cn.velrelor.union.module.common.PostItemView;

public class ChannelItemView_ViewBinding implements Unbinder {
  private ChannelItemView target;

  public ChannelItemView_ViewBinding(final ChannelItemView target, View source) {
    this.target = target;

    // Both ids must exist in source with the named types, or findRequiredViewAsType fails while
    // the item is being built.
    target.postItemView = Utils.findRequiredViewAsType(source, R.id.post_item_view, "field 'postItemView'", PostItemView.class);
    target.favItemView = Utils.findRequiredViewAsType(source, R.id.fav_item_view, "field 'favItemView'", FavItemView.class);
  }

  @Override
  public void unbind() {
    ChannelItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postItemView = null;
    target.favItemView = null;
  }
}
