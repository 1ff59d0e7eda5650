/*
 * Butter Knife binding for the header's nine view fields. The constructor looks each one up by id
 * in the inflated source tree and fails if one is missing or has the wrong type. unbind nulls
 * every field and releases the target.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class UnionOrderDetailsHeader_ViewBinding implements Unbinder {
  /**
   * Holds the header from construction until unbind. It is null afterwards.
   */
  private UnionOrderDetailsHeader target;

  public UnionOrderDetailsHeader_ViewBinding(UnionOrderDetailsHeader target, View source) {
    this.target = target;

    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tv_order_cancel_status = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_status, "field 'tv_order_cancel_status'", TextView.class);
    // This field is a plain View, so it uses the untyped lookup and needs no cast check.
    target.gap_order_withdraw_status = Utils.findRequiredView(source, R.id.gap_order_withdraw_status, "field 'gap_order_withdraw_status'");
    target.order_withdraw_status = Utils.findRequiredViewAsType(source, R.id.order_withdraw_status, "field 'order_withdraw_status'", RelativeLayout.class);
    target.llUnionOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_union_order_info, "field 'llUnionOrderInfo'", LinearLayout.class);
    target.tvReferenceTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_reference_total_price, "field 'tvReferenceTotalPrice'", TextView.class);
    target.tvIssuedAmount = Utils.findRequiredViewAsType(source, R.id.tv_issued_amount, "field 'tvIssuedAmount'", TextView.class);
    target.tvOrderedGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_ordered_goods_amount, "field 'tvOrderedGoodsAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    UnionOrderDetailsHeader target = this.target;
    // A repeated unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStatus = null;
    target.tvStatus = null;
    target.tv_order_cancel_status = null;
    target.gap_order_withdraw_status = null;
    target.order_withdraw_status = null;
    target.llUnionOrderInfo = null;
    target.tvReferenceTotalPrice = null;
    target.tvIssuedAmount = null;
    target.tvOrderedGoodsAmount = null;
  }
}
