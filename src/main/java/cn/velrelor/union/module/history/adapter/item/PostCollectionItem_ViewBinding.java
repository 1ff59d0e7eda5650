/*
 * ButterKnife binding that looks up the cover, caption and row container views in the inflated row
 * and stores them on a PostCollectionItem. unbind() clears them again.
 */
package cn.velrelor.union.module.history.adapter.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class PostCollectionItem_ViewBinding implements Unbinder {
  private PostCollectionItem target;

  public PostCollectionItem_ViewBinding(PostCollectionItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.cover, "field 'mImageView'", SelectableRoundedImageView.class);
    target.mCaptionView = Utils.findRequiredViewAsType(source, R.id.caption, "field 'mCaptionView'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.user_strategy_rl, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PostCollectionItem target = this.target;
    // A binding can be cleared only once, because a second unbind finds target already null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mCaptionView = null;
    target.rlItem = null;
  }
}
