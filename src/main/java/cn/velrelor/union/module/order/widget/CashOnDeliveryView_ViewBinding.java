/*
 * Binds CashOnDeliveryView's fields to views in an inflated layout and routes clicks on three
 * views to its click method. The constructor fills each field by id, and unbind later nulls them
 * and detaches the listeners it attached.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class CashOnDeliveryView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private CashOnDeliveryView target;

  /**
   * Kept only so unbind can remove the listener set on the confirm button.
   */
  private View viewSureCredit;

  private View viewReturn;

  private View viewContainer;

  /**
   * Each required lookup throws if the id is missing from source or the view has the wrong type,
   * so the layout must contain all nine fields and both other clickable ids.
   */
  public CashOnDeliveryView_ViewBinding(CashOnDeliveryView target, View source) {
    this.target = target;

    View view;
    target.creditStatusTxt = Utils.findRequiredViewAsType(source, R.id.tv_credit_status, "field 'creditStatusTxt'", TextView.class);
    target.orderPriceTxt = Utils.findRequiredViewAsType(source, R.id.tv_show_order_price, "field 'orderPriceTxt'", TextView.class);
    target.creditAvailableAmountTxt = Utils.findRequiredViewAsType(source, R.id.tv_credit_available_amount, "field 'creditAvailableAmountTxt'", TextView.class);
    // One lookup serves both the field and the click handler, so the same view object receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_sure_credit, "field 'sureCredit' and method 'click'");
    target.sureCredit = Utils.castView(view, R.id.tv_sure_credit, "field 'sureCredit'", TextView.class);
    viewSureCredit = view;
    // The debouncing listener drops a repeated tap posted before the first one is handled, so a
    // fast double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.ivCreditStatus = Utils.findRequiredViewAsType(source, R.id.iv_credit_status, "field 'ivCreditStatus'", ImageView.class);
    target.terminalCodeTxt = Utils.findRequiredViewAsType(source, R.id.tv_terminal_code, "field 'terminalCodeTxt'", TextView.class);
    target.terminalNameTxt = Utils.findRequiredViewAsType(source, R.id.tv_terminal_name, "field 'terminalNameTxt'", TextView.class);
    target.creditOrderNumTxt = Utils.findRequiredViewAsType(source, R.id.tv_credit_order_num, "field 'creditOrderNumTxt'", TextView.class);
    target.creditAmountTxt = Utils.findRequiredViewAsType(source, R.id.tv_credit_amount, "field 'creditAmountTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'click'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    // The container gets a listener too, though the target's click switch has no case for it.
    view = Utils.findRequiredView(source, R.id.rl_cash_on_delivery_container, "method 'click'");
    viewContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    CashOnDeliveryView target = this.target;
    // A second unbind call fails loudly rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditStatusTxt = null;
    target.orderPriceTxt = null;
    target.creditAvailableAmountTxt = null;
    target.sureCredit = null;
    target.ivCreditStatus = null;
    target.terminalCodeTxt = null;
    target.terminalNameTxt = null;
    target.creditOrderNumTxt = null;
    target.creditAmountTxt = null;

    // Listeners are removed so the views no longer hold references back to the target after
    // release.
    viewSureCredit.setOnClickListener(null);
    viewSureCredit = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewContainer.setOnClickListener(null);
    viewContainer = null;
  }
}
