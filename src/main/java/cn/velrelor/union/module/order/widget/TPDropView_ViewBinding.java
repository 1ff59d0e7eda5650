/*
 * Connects TPDropView's fields to the views of an inflated layout and routes the copy button's
 * clicks to its click method. ButterKnife.bind in onCreateView creates this binding. The
 * constructor fills every field, and unbind clears them again and detaches the listener. Each
 * required lookup throws if the id is missing from the layout or has the wrong type, and the
 * description string names the field in that error.
 */
package cn.velrelor.union.module.order.widget;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class TPDropView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private TPDropView target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View copyView;

  @UiThread
  public TPDropView_ViewBinding(TPDropView target, View source) {
    this.target = target;

    View view;
    target.tp_dialog_title = Utils.findRequiredViewAsType(source, R.id.tp_dialog_title, "field 'tp_dialog_title'", TextView.class);
    target.rl_tp_drop_order = Utils.findRequiredViewAsType(source, R.id.rl_tp_drop_order, "field 'rl_tp_drop_order'", RelativeLayout.class);
    target.rl_tp_drop_logistics = Utils.findRequiredViewAsType(source, R.id.rl_tp_drop_logistics, "field 'rl_tp_drop_logistics'", RelativeLayout.class);
    target.rl_tp_drop_cancel_pay = Utils.findRequiredViewAsType(source, R.id.rl_tp_drop_cancel_pay, "field 'rl_tp_drop_cancel_pay'", RelativeLayout.class);
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.rl_tp_quantity = Utils.findRequiredViewAsType(source, R.id.rl_tp_quantity, "field 'rl_tp_quantity'", RelativeLayout.class);
    target.rl_creation_date = Utils.findRequiredViewAsType(source, R.id.rl_creation_date, "field 'rl_creation_date'", RelativeLayout.class);
    target.logistics_order_number = Utils.findRequiredViewAsType(source, R.id.logistics_order_number, "field 'logistics_order_number'", TextView.class);
    // The copy button is looked up once and serves both the field and the click hookup, so the
    // error description names both.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tv_copy' and method 'click'");
    target.tv_copy = Utils.castView(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    copyView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous one
    // has been handled, so a double tap copies once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.tv_original_order_value = Utils.findRequiredViewAsType(source, R.id.tv_original_order_value, "field 'tv_original_order_value'", TextView.class);
    target.tv_tp_order_value = Utils.findRequiredViewAsType(source, R.id.tv_tp_order_value, "field 'tv_tp_order_value'", TextView.class);
    target.tv_tp_amount_value = Utils.findRequiredViewAsType(source, R.id.tv_tp_amount_value, "field 'tv_tp_amount_value'", TextView.class);
    target.tv_tp_creation_date_value = Utils.findRequiredViewAsType(source, R.id.tv_tp_creation_date_value, "field 'tv_tp_creation_date_value'", TextView.class);
    target.tv_tp_quantity_value = Utils.findRequiredViewAsType(source, R.id.tv_tp_quantity_value, "field 'tv_tp_quantity_value'", TextView.class);
    target.tv_payment_value = Utils.findRequiredViewAsType(source, R.id.tv_payment_value, "field 'tv_payment_value'", TextView.class);
    target.logistics_company_name = Utils.findRequiredViewAsType(source, R.id.logistics_company_name, "field 'logistics_company_name'", TextView.class);
    target.tv_payment_receipt_sum_value = Utils.findRequiredViewAsType(source, R.id.tv_payment_receipt_sum_value, "field 'tv_payment_receipt_sum_value'", TextView.class);
    target.tv_receipt_money_total_value = Utils.findRequiredViewAsType(source, R.id.tv_receipt_money_total_value, "field 'tv_receipt_money_total_value'", TextView.class);
    target.tv_receipt_number_value = Utils.findRequiredViewAsType(source, R.id.tv_receipt_number_value, "field 'tv_receipt_number_value'", TextView.class);
    // Looks the views up again in the same order as the @BindViews list. Since each lookup is
    // required and throws when missing, the null filtering never removes anything and the list
    // always holds 11 views.
    target.tvs = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.logistics_company_name, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_original_order_value, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_tp_order_value, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_tp_amount_value, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_tp_creation_date_value, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_tp_quantity_value, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_payment_value, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_payment_receipt_title, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_payment_receipt_sum_value, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_receipt_money_total_value, "field 'tvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.tv_receipt_number_value, "field 'tvs'", TextView.class));
  }

  /**
   * The target is cleared first, so a repeat call throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    TPDropView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view tree from the fragment. Any later access to a view
    // field fails until the next bind.
    target.tp_dialog_title = null;
    target.rl_tp_drop_order = null;
    target.rl_tp_drop_logistics = null;
    target.rl_tp_drop_cancel_pay = null;
    target.rl_payment = null;
    target.rl_tp_quantity = null;
    target.rl_creation_date = null;
    target.logistics_order_number = null;
    target.tv_copy = null;
    target.tv_original_order_value = null;
    target.tv_tp_order_value = null;
    target.tv_tp_amount_value = null;
    target.tv_tp_creation_date_value = null;
    target.tv_tp_quantity_value = null;
    target.tv_payment_value = null;
    target.logistics_company_name = null;
    target.tv_payment_receipt_sum_value = null;
    target.tv_receipt_money_total_value = null;
    target.tv_receipt_number_value = null;
    target.tvs = null;

    // Removing the listener breaks the reference from the view back to the fragment.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
