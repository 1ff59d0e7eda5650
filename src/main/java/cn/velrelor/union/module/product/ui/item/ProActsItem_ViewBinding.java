/*
 * Connects a ProActsItem to the views in its layout. The constructor finds each required view by
 * id, casts it to its widget type and stores it in the item's fields. unbind later clears those
 * fields, and can run only once per binding.
 */
package cn.velrelor.union.module.product.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProActsItem_ViewBinding implements Unbinder {
  private ProActsItem target;

  public ProActsItem_ViewBinding(ProActsItem target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view has another type, so a layout missing one of these views fails at bind time.
    target.rlCoupons = Utils.findRequiredViewAsType(source, R.id.rl_coupons, "field 'rlCoupons'", RelativeLayout.class);
    target.rlGift = Utils.findRequiredViewAsType(source, R.id.rl_gift, "field 'rlGift'", RelativeLayout.class);
    target.rlActs = Utils.findRequiredViewAsType(source, R.id.rl_acts, "field 'rlActs'", RelativeLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvActsType = Utils.findRequiredViewAsType(source, R.id.tv_acts_type, "field 'tvActsType'", TextView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    target.tvActsTag = Utils.findRequiredViewAsType(source, R.id.tv_acts_tag, "field 'tvActsTag'", TextView.class);
    target.iv_crash_back_tips = Utils.findRequiredViewAsType(source, R.id.iv_crash_back_tips, "field 'iv_crash_back_tips'", ImageView.class);
    // Collects the three discount text views in id order 1, 2, 3; each lookup throws rather than
    // returning null, so the filtered list holds all three.
    target.tvsDesc = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tv_discout_1, "field 'tvsDesc'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_discout_2, "field 'tvsDesc'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_discout_3, "field 'tvsDesc'", TextView.class));
  }

  @Override
  public void unbind() {
    ProActsItem target = this.target;
    // The first unbind set target to null, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCoupons = null;
    target.rlGift = null;
    target.rlActs = null;
    target.ivMore = null;
    target.tvActsType = null;
    target.tvGift = null;
    target.tvActsTag = null;
    target.iv_crash_back_tips = null;
    target.tvsDesc = null;
  }
}
