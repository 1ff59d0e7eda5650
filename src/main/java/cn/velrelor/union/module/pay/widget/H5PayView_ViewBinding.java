/*
 * Binds each view field of H5PayView to its view in the inflated layout by id, and clears them
 * again on unbind. The constructor runs from ButterKnife.bind in onCreateView.
 */
package cn.velrelor.union.module.pay.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class H5PayView_ViewBinding implements Unbinder {
    private H5PayView target;

    /**
     * findRequiredViewAsType fails if an id is missing from the layout or its view has the wrong
     * type, naming the field in the message.
     */
    public H5PayView_ViewBinding(H5PayView target, View source) {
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
        H5PayView target = this.target;
        // Clearing target before the fields makes unbind one-shot; a second call throws here.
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
