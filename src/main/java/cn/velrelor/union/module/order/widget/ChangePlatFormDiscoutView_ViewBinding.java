/*
 * Binds ChangePlatFormDiscoutView's list, title and two buttons to views in the inflated layout,
 * and unbind releases them.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ChangePlatFormDiscoutView_ViewBinding implements Unbinder {
  private ChangePlatFormDiscoutView target;

  /**
   * Each lookup throws if its id is missing or the view has the wrong type; click handling is
   * attached by the target itself in initViews.
   */
  public ChangePlatFormDiscoutView_ViewBinding(ChangePlatFormDiscoutView target, View source) {
    this.target = target;

    target.rlvPlatform = Utils.findRequiredViewAsType(source, R.id.rlv_platform_acts, "field 'rlvPlatform'", RecyclerView.class);
    target.tvPlatformTitle = Utils.findRequiredViewAsType(source, R.id.tv_platform_title, "field 'tvPlatformTitle'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePlatFormDiscoutView target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvPlatform = null;
    target.tvPlatformTitle = null;
    target.tvCancle = null;
    target.tvSure = null;
  }
}
