/*
 * Routes debounced clicks on the btn_alipay view to PaymentDialog.aliPay, passing the clicked
 * view, and removes that listener in unbind.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PaymentDialog_ViewBinding implements Unbinder {
    private PaymentDialog target;

    private View aliPayView;

    public PaymentDialog_ViewBinding(final PaymentDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_alipay, "method 'aliPay'");
        aliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aliPay(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is checked and cleared on the field itself; a second call throws
        // IllegalStateException, so the listener is removed only on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        aliPayView.setOnClickListener(null);
        aliPayView = null;

    }
}
