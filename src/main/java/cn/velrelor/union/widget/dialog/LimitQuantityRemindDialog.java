/*
 * newInstance keeps the server's message in a field, and onCreateView inflates the layout, calls
 * ButterKnife.bind on it, and then writes that message into tvLimitTips. It also makes tvSure
 * dismiss the dialog. The text can only be set here, after inflation, because the view does not
 * exist before this call.
 */
package cn.velrelor.union.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.velrelor.union.R;

/**
 * Tells the buyer that an order goes over a product's purchase limit, with the server's message;
 * the confirm button closes it.
 */
public class LimitQuantityRemindDialog extends BaseDialog {

    TextView tvLimitTips;
    TextView tvSure;
    private String tips;

    public static LimitQuantityRemindDialog newInstance(Context context, String tips) {
        LimitQuantityRemindDialog dialog = new LimitQuantityRemindDialog();
        dialog.tips = tips;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_limit_quantity_remind, container, false);
        ButterKnife.bind(this, view);
        tvLimitTips.setText(tips);
        tvSure.setOnClickListener(v -> dismiss());
        return view;
    }
}
