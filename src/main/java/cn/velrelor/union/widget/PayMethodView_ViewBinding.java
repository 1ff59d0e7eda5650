/*
 * Looks up four child views of source by id and stores them in PayMethodView's fields. unbind
 * reverses that once, after which the binding cannot be used again.
 */
package cn.velrelor.union.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

/** In ButterKnife's generated form: binds PayMethodView's icon, name, divider and check box. */
public class PayMethodView_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and used as the marker that unbinding already happened.
     */
    private PayMethodView target;

    public PayMethodView_ViewBinding(PayMethodView target, View source) {
        this.target = target;
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // The divider stays a plain View, so unlike the other three no type check is made.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.cv_pay = Utils.findRequiredViewAsType(source, R.id.cv_pay, "field 'cv_pay'", CheckBox.class);
    }

    @Override
    public void unbind() {
        PayMethodView target = this.target;
        // A second unbind throws instead of doing nothing, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_icon = null;
        target.tv_name = null;
        target.line = null;
        target.cv_pay = null;
    }
}
