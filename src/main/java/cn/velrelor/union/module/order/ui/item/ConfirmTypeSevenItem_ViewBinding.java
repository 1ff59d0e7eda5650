/*
 * Assigns ConfirmTypeSevenItem's tvLeft, tvRight and tvCrowdTips from tv_left, tv_right and
 * tv_crowd_tips in the inflated row, and each must be a TextView. unbind takes the target and
 * clears the stored reference, so a repeated call throws. It then nulls all three fields.
 */
package cn.velrelor.union.module.order.ui.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ConfirmTypeSevenItem_ViewBinding implements Unbinder {
  private ConfirmTypeSevenItem target;

  public ConfirmTypeSevenItem_ViewBinding(ConfirmTypeSevenItem target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvCrowdTips = Utils.findRequiredViewAsType(source, R.id.tv_crowd_tips, "field 'tvCrowdTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmTypeSevenItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.tvCrowdTips = null;
  }
}
