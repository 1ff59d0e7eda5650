/*
 * Binds the seven @BindView fields of ProdetailActsView to views found by id in the inflated
 * layout, and clears them again in unbind. Each lookup through Utils.findRequiredViewAsType fails
 * with an exception naming the field if the id is absent or the view has another type.
 */
package cn.velrelor.union.module.product.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class ProdetailActsView_ViewBinding implements Unbinder {
  private ProdetailActsView target;

  /**
   * Every field is set here, before the dialog's initViews reads any of them.
   */
  public ProdetailActsView_ViewBinding(ProdetailActsView target, View source) {
    this.target = target;

    target.ivCancle = Utils.findRequiredViewAsType(source, R.id.iv_close_view, "field 'ivCancle'", ImageView.class);
    target.rlvActs = Utils.findRequiredViewAsType(source, R.id.rlv_acts, "field 'rlvActs'", RecyclerView.class);
    target.rlvCoupons = Utils.findRequiredViewAsType(source, R.id.rlv_coupons, "field 'rlvCoupons'", RecyclerView.class);
    target.tvActs = Utils.findRequiredViewAsType(source, R.id.tv_acts, "field 'tvActs'", TextView.class);
    target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'tvCoupons'", TextView.class);
    target.rlProductActsView = Utils.findRequiredViewAsType(source, R.id.rl_product_acts_view, "field 'rlProductActsView'", RelativeLayout.class);
    target.tvViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_view_title, "field 'tvViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProdetailActsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancle = null;
    target.rlvActs = null;
    target.rlvCoupons = null;
    target.tvActs = null;
    target.tvCoupons = null;
    target.rlProductActsView = null;
    target.tvViewTitle = null;
  }
}
