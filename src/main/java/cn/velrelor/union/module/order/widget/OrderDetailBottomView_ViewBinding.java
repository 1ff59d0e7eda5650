/*
 * Binding that ButterKnife.bind finds for OrderDetailBottomView: it fills the footer's eight view
 * fields from the inflated layout and hooks tv_cancel and tv_pay to cancelOrder and pay through
 * debounced listeners. unbind clears those fields and listeners, and may run once.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class OrderDetailBottomView_ViewBinding implements Unbinder {
  private OrderDetailBottomView target;

  private View viewCancel;
  private View viewPay;

  public OrderDetailBottomView_ViewBinding( final OrderDetailBottomView target, View source ) {
    this.target = target;

    View view;
    // view_line is a plain View field, so no cast is needed; findRequiredView still throws if the
    // id is missing.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_pay_method = Utils.findRequiredViewAsType(source, R.id.tv_pay_method, "field 'tv_pay_method'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.rv_bottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rv_bottom'", RelativeLayout.class);
    target.rl_total = Utils.findRequiredViewAsType(source, R.id.rl_total, "field 'rl_total'", RelativeLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // tv_cancel and tv_pay have no field in the footer; they are kept here only so unbind can
    // detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancelOrder'");
    viewCancel = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick( View v ) {
                // Debounced like the pay listener, so a quick double tap sends PRE_CANCEL once.
                target.cancelOrder();
              }
            });
    view = Utils.findRequiredView(source, R.id.tv_pay, "method 'pay'");
    viewPay = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick( View v ) {
                target.pay();
              }
            });
  }

  @Override public void unbind() {
    OrderDetailBottomView target = this.target;
    // A second unbind throws, since the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_line = null;
    target.ll_pay = null;
    target.tv_total_price = null;
    target.tv_pay_method = null;
    target.tv_sure = null;
    target.rv_bottom = null;
    target.rl_total = null;
    target.tvComment = null;

    // After this, taps on cancel or pay no longer reach the footer.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
