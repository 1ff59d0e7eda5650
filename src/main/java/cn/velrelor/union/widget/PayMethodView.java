/*
 * A row for one payment option that inflates its layout into itself and binds an icon, a name, a
 * divider line and a checkbox. The XML attributes set the icon, name and divider visibility when
 * the view is built, and check and uncheck set the checkbox.
 */
package cn.velrelor.union.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class PayMethodView extends FrameLayout {
    public PayMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyAttributes(context, attrs);
    }

    /**
     * The layout must be inflated and bound before any attribute is applied, because the bound
     * fields are null until then.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        FrameLayout inflate = (FrameLayout) inflate(getContext(), R.layout.view_pay_method, this);
        ButterKnife.bind(this, inflate);

        // The icon resource defaults to transparent.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PayMethodView, 0, 0);

        // When payLine is absent it defaults to false, and the line becomes INVISIBLE, so it keeps
        // its space in the layout instead of collapsing.
        boolean showLine = array.getBoolean(R.styleable.PayMethodView_payLine, false);
        String name = array.getString(R.styleable.PayMethodView_payName);
        int resId = array.getResourceId(R.styleable.PayMethodView_paySrc, android.R.color.transparent);
        iv_icon.setImageResource(resId);
        tv_name.setText(name);
        int visibility = showLine ? View.VISIBLE : View.INVISIBLE;
        line.setVisibility(visibility);
        // The visibility change is reported to the VdsAgent hook as well.
        VdsAgent.onSetViewVisibility(line, visibility);
    }

    @BindView(R.id.iv_icon) ImageView iv_icon;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.line) View line;
    @BindView(R.id.cv_pay) CheckBox cv_pay;

    /**
     * Only sets the checkbox; choosing one row over the others is left to the caller.
     */
    public void uncheck() {
        cv_pay.setChecked(false);
    }

    public void check() {
        cv_pay.setChecked(true);
    }
}
