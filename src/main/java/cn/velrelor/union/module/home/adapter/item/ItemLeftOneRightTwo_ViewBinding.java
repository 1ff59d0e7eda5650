/*
 * Binds the banner pager and the two right-hand image views of an ItemLeftOneRightTwo row from its
 * inflated view, and nulls them again on unbind, which can be called only once.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;
import cn.velrelor.union.module.home.widget.HomeRollPagerView;

public class ItemLeftOneRightTwo_ViewBinding implements Unbinder {
  private ItemLeftOneRightTwo target;

  public ItemLeftOneRightTwo_ViewBinding(ItemLeftOneRightTwo target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here rather than later
    // in bindData.
    target.pv_left_banner = Utils.findRequiredViewAsType(source, R.id.pv_left_banner, "field 'pv_left_banner'", HomeRollPagerView.class);
    target.iv_right_1 = Utils.findRequiredViewAsType(source, R.id.iv_right_1, "field 'iv_right_1'", ImageView.class);
    target.iv_right_2 = Utils.findRequiredViewAsType(source, R.id.iv_right_2, "field 'iv_right_2'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemLeftOneRightTwo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pv_left_banner = null;
    target.iv_right_1 = null;
    target.iv_right_2 = null;
  }
}
