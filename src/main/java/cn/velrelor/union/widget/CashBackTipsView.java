/*
 * A dialog fragment whose two options are captured by the static factory and applied when
 * onCreateDialog builds the Dialog. onCreateView inflates the tips layout and wires its OK button
 * to dismiss.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.velrelor.union.R;
import cn.velrelor.union.widget.dialog.BaseDialog;

/**
 * What the cash-back mark on a product's activity means: a short explanation with an "OK" that
 * closes it. Opened from the mark's icon in the product's activity rows.
 */
public class CashBackTipsView extends BaseDialog {
    private boolean cancelableOnTouchOutside;
    private boolean useAnimation;

    /**
     * The flags live in plain fields, not in the fragment's arguments, so an instance made any
     * other way starts with both false.
     */
    public static CashBackTipsView newInstance(boolean cancelableOnTouchOutside, boolean useAnimation) {
        CashBackTipsView view = new CashBackTipsView();
        view.cancelableOnTouchOutside = cancelableOnTouchOutside;
        view.useAnimation = useAnimation;
        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        // A window animation of 0 turns the enter and exit transitions off; the null check covers
        // a Dialog that has no window.
        if (!useAnimation && dialog.getWindow() != null) dialog.getWindow().setWindowAnimations(0);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cash_back_tips, container, false);
        // OK only dismisses; nothing is reported back to whoever opened the tips.
        view.findViewById(R.id.tv_cash_back_tips_ok).setOnClickListener(v -> dismiss());
        return view;
    }
}
