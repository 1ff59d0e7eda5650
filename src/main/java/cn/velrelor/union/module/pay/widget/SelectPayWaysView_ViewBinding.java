/*
 * Copies views from an inflated layout into SelectPayWaysView's fields and later clears them. The
 * constructor looks up each id in source with Utils.findRequiredViewAsType, which fails if a view
 * is missing or has the wrong type, and builds the list fields through Utils.listFilteringNull.
 * unbind nulls every field once, and a second call throws.
 */
package cn.velrelor.union.module.pay.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class SelectPayWaysView_ViewBinding implements Unbinder {
    /**
     * Kept until unbind. Null afterwards marks the bindings as cleared.
     */
    private SelectPayWaysView target;

    public SelectPayWaysView_ViewBinding(SelectPayWaysView target, View source) {
        this.target = target;

        target.tvPriceSign = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_sign, "field 'tvPriceSign'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.payerName = Utils.findRequiredViewAsType(source, R.id.tv_payer_name, "field 'payerName'", TextView.class);
        target.BalanceMoney = Utils.findRequiredViewAsType(source, R.id.tv_balance_money, "field 'BalanceMoney'", TextView.class);
        // rl_alipay is bound here and again as the first item of rlPayMethods, so both refer to
        // the same view.
        target.rlAlipay = Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvPay'", TextView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        // The list order matches the annotation order (Alipay, balance, cash), which is the index
        // convention the dialog uses.
        target.payWays = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'payWays'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'payWays'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'payWays'", TextView.class));
        target.selectPayWays = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.iv_select_alipay, "field 'selectPayWays'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_select_balance, "field 'selectPayWays'", ImageView.class),
                Utils.findRequiredViewAsType(source, R.id.iv_select_cash, "field 'selectPayWays'", ImageView.class));
        target.rlPayMethods = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.rl_alipay, "field 'rlPayMethods'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.rl_balance, "field 'rlPayMethods'", RelativeLayout.class),
                Utils.findRequiredViewAsType(source, R.id.rl_cash, "field 'rlPayMethods'", RelativeLayout.class));
    }

    @Override
    public void unbind() {
        SelectPayWaysView target = this.target;
        // A second unbind fails here instead of touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPriceSign = null;
        target.tvPayMoney = null;
        target.payerName = null;
        target.BalanceMoney = null;
        target.rlAlipay = null;
        target.tvPay = null;
        target.tvCancle = null;
        target.payWays = null;
        target.selectPayWays = null;
        target.rlPayMethods = null;
    }
}
