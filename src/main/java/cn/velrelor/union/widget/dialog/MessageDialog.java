/*
 * Shows an AlertDialog with a message and button texts given by the caller, and reports the
 * confirm and cancel buttons to two separate, optional listeners. newInstance fills every field,
 * and onCreateDialog reads them to build and show the dialog, then recolours both buttons.
 */
package cn.velrelor.union.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class MessageDialog extends BaseDialog {

    private ConfirmListener confirmListener;
    private CancelListener cancelListener;
    private String message;
    private String confirmText;
    private String cancelText;

    /**
     * Either listener may be null, and its button then only closes the dialog. None of these
     * values go into the arguments, so an instance the framework recreates starts with all five
     * fields null.
     */
    public static MessageDialog newInstance(ConfirmListener confirmListener, CancelListener cancelListener,
                                            String message, String confirmText, String cancelText) {
        MessageDialog dialog = new MessageDialog();
        dialog.confirmListener = confirmListener;
        dialog.cancelListener = cancelListener;
        dialog.message = message;
        // TextUtils.isEmpty treats null and "" alike, so either one picks the built-in default
        // label.
        dialog.confirmText = TextUtils.isEmpty(confirmText) ? "确认" : confirmText;
        dialog.cancelText = TextUtils.isEmpty(cancelText) ? "取消" : cancelText;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);

        builder.setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int id) {
                VdsAgent.onClick(this, dialog, id);
                // This path has no dismiss() because an AlertDialog button closes the dialog
                // itself once its handler returns.
                if (null != confirmListener) {
                    confirmListener.onConfirm();
                }
            }
        });
        builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int id) {
                VdsAgent.onClick(this, dialog, id);
                // A null cancelListener is skipped, and the dialog still closes.
                if (null != cancelListener) {
                    cancelListener.onCancel();
                }
                dismiss();
            }
        });
        AlertDialog alert = builder.show();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.small_title_font_G));
        return alert;
    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }
}
