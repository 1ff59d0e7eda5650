/*
 * Binds ItemProVideo's image field to the view with id iv_pro_video under the given root and
 * requires it to be a SelectableRoundedImageView; unbind nulls the field. Because the stored
 * target is cleared on the first unbind, a second call throws IllegalStateException.
 */
package cn.velrelor.union.module.homemodule.adapter.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class ItemProVideo_ViewBinding implements Unbinder {
  private ItemProVideo target;

  public ItemProVideo_ViewBinding(ItemProVideo target, View source) {
    this.target = target;

    target.ivProVideo = Utils.findRequiredViewAsType(source, R.id.iv_pro_video, "field 'ivProVideo'", SelectableRoundedImageView.class);
  }

  @Override
  public void unbind() {
    ItemProVideo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProVideo = null;
  }
}
