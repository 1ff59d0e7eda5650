/*
 * Connects the four view fields of an AirDropPayListItem to views found by id under a source view,
 * and later releases them.
 */
package cn.velrelor.union.module.pay.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class AirDropPayListItem_ViewBinding implements Unbinder {

  private AirDropPayListItem item;

  public AirDropPayListItem_ViewBinding(AirDropPayListItem item, View source) {
    this.item = item;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain all four ids with matching view classes.
    item.ivPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivPay'", ImageView.class);
    item.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    item.rlPay = Utils.findRequiredViewAsType(source, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    item.selectPay=Utils.findRequiredViewAsType(source,R.id.iv_select_pay,"field 'selectPay'",ImageView.class);
  }

  @Override
  public void unbind() {
    AirDropPayListItem item=this.item;
    if (item == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.item = null;

    item.ivPay=null;
    item.tvPay=null;
    item.rlPay=null;
    item.selectPay=null;

  }
}
