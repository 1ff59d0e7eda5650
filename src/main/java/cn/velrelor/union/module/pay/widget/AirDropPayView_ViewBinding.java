/*
 * Binds each annotated view of AirDropPayView by looking up its id in the inflated layout and
 * assigning it to the target's field. findRequiredViewAsType fails if a view is missing or has the
 * wrong type, and the quoted field name appears in that error. unbind nulls every bound field and
 * detaches the target.
 */
package cn.velrelor.union.module.pay.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AirDropPayView_ViewBinding implements Unbinder {
  private AirDropPayView target;

  @UiThread
  public AirDropPayView_ViewBinding(AirDropPayView target, View source) {
    this.target = target;

    target.tvPriceSign = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_sign, "field 'tvPriceSign'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.payerName = Utils.findRequiredViewAsType(source, R.id.tv_payer_name, "field 'payerName'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvPay'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.rlvAirDropPay = Utils.findRequiredViewAsType(source, R.id.rlv_air_drop_pay, "field 'rlvAirDropPay'", RecyclerView.class);
    target.tvMakePayDiscountInfo = Utils.findRequiredViewAsType(source, R.id.tv_make_pay_disconut_info, "field 'tvMakePayDiscountInfo'", TextView.class);
    target.llAirDropPay = Utils.findRequiredViewAsType(source, R.id.ll_air_drop_pay, "field 'llAirDropPay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirDropPayView target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceSign = null;
    target.tvPayMoney = null;
    target.payerName = null;
    target.tvPay = null;
    target.tvCancle = null;
    target.rlvAirDropPay = null;
    target.tvMakePayDiscountInfo = null;
    target.llAirDropPay = null;
  }
}
