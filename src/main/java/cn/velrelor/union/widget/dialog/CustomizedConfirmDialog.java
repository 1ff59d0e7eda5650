/*
 * A dialog with a title and two buttons whose texts and listener are set by newInstance straight
 * into fields. onCreateView writes the texts and wires each button to dismiss first and then call
 * the matching listener method. Because these values live in fields rather than in the arguments
 * bundle, only the instance newInstance built carries them.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velrelor.union.R;

/**
 * Two-button question ("give up your changes?"): the listener hears which button was tapped and
 * the dialog closes. The texts of both buttons and the question are the caller's.
 */
public class CustomizedConfirmDialog extends BaseDialog {

    public interface ConfirmListener {
        void onCancel();

        void onConfirm();
    }

    private ConfirmListener listener;
    private String cancelText;
    private String confirmText;
    private String title;

    /** {@code cancelable} false keeps the dialog open until a button is tapped. */
    public static CustomizedConfirmDialog newInstance(ConfirmListener listener, String cancelText,
                                                      String confirmText, String title, boolean cancelable) {
        CustomizedConfirmDialog dialog = new CustomizedConfirmDialog();
        dialog.listener = listener;
        dialog.cancelText = cancelText;
        dialog.confirmText = confirmText;
        dialog.title = title;
        // With cancelable false, the back key and taps outside do not close the dialog; only the
        // two buttons do.
        dialog.setCancelable(cancelable);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_customized_confirm, container, false);
        ((TextView) view.findViewById(R.id.tv_confirm_title)).setText(title);
        TextView cancel = view.findViewById(R.id.tv_confirm_cancel);
        TextView sure = view.findViewById(R.id.tv_confirm_sure);
        cancel.setText(cancelText);
        sure.setText(confirmText);
        // The dialog is dismissed before the listener runs. With a null listener both buttons just
        // close it.
        cancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        sure.setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
        return view;
    }
}
