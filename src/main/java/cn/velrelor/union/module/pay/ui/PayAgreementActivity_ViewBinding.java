/*
 * Butter Knife binding that finds the agreement page's three views in the given root and assigns
 * them to the activity's fields. It fails at once if an id is absent or has the wrong type. unbind
 * clears those fields and can run only once.
 */
package cn.velrelor.union.module.pay.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class PayAgreementActivity_ViewBinding implements Unbinder {
    private PayAgreementActivity target;

    public PayAgreementActivity_ViewBinding(PayAgreementActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the view is missing or not a CheckBox, naming the
        // field in the message.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.tvSurePay = Utils.findRequiredViewAsType(source, R.id.tv_sure_pay, "field 'tvSurePay'", TextView.class);
        target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tv_pay_agreement, "field 'tvUserAgreement'", TextView.class);
    }

    @Override
    public void unbind() {

        PayAgreementActivity target = this.target;

        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so a second unbind sees null and throws instead of
        // clearing twice.
        this.target = null;

        target.checkBox = null;
        target.tvSurePay = null;
        target.tvUserAgreement = null;
    }
}
