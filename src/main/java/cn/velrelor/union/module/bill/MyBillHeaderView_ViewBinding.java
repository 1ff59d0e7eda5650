/*
 * ButterKnife binding that fills the four TextView fields of a MyBillHeaderView from a source view
 * and clears them again on unbind.
 */
package cn.velrelor.union.module.bill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class MyBillHeaderView_ViewBinding implements Unbinder {
    private MyBillHeaderView target;

    public MyBillHeaderView_ViewBinding(MyBillHeaderView target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the field if the id is missing or
        // the view is not a TextView.
        target.tvShopeInfo = Utils.findRequiredViewAsType(source, R.id.tv_shop_info, "field 'tvShopeInfo'", TextView.class);
        target.tvBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'tvBillAmount'", TextView.class);
        target.surplusAmount = Utils.findRequiredViewAsType(source, R.id.surplus_amount, "field 'surplusAmount'", TextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.total_amount, "field 'totalAmount'", TextView.class);
    }

    @Override
    public void unbind() {
        MyBillHeaderView target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of nulling the
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShopeInfo = null;
        target.tvBillAmount = null;
        target.surplusAmount = null;
        target.totalAmount = null;
    }
}
