/*
 * Binds the single scene image view to RecommendItem and clears it on unbind; unbinding twice
 * throws IllegalStateException.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

public class RecommendItem_ViewBinding implements Unbinder {
  private RecommendItem target;

  public RecommendItem_ViewBinding(RecommendItem target, View source) {
    this.target = target;

    target.ivScene = Utils.findRequiredViewAsType(source, R.id.iv_scene, "field 'ivScene'", SelectableRoundedImageView.class);
  }

  @Override
  public void unbind() {
    RecommendItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivScene = null;
  }
}
