/*
 * Finds the post card in an inflated post-tab row and stores it in the item's field when a row is
 * made, then clears that field again on unbind.
 */
package cn.velrelor.union.module.post.ui.adapter.item;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.velrelor.union.R;
import cn.velrelor.union.module.common.PostItemView;

public class PostTabItem_ViewBinding implements Unbinder {
  private PostTabItem target;

  public PostTabItem_ViewBinding(final PostTabItem target, View source) {
    this.target = target;

    // ButterKnife throws here if the row has no view with this id or the view is not a
    // PostItemView, and the message names the field.
    target.postItemView = Utils.findRequiredViewAsType(source, R.id.post_item_view, "field 'postItemView'", PostItemView.class);
  }

  @Override
  public void unbind() {
    PostTabItem target = this.target;
    // The target is cleared before the field, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.postItemView = null;
  }
}
