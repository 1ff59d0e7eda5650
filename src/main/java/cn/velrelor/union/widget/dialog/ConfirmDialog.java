/*
 * Builds a confirmation prompt from an AlertDialog with a message and a confirm button. The
 * factory stores the listener and message. onCreateDialog builds and shows the AlertDialog,
 * recolours its buttons and returns it as this fragment's dialog. Pressing confirm calls the
 * listener only if one was given.
 */
package cn.velrelor.union.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ConfirmDialog extends BaseDialog {

    /**
     * May be null; the click handler checks before calling it.
     */
    private ConfirmListener listener;
    private String message;

    public static ConfirmDialog newInstance(ConfirmListener listener, String message) {
        ConfirmDialog dialog = new ConfirmDialog();
        dialog.listener = listener;
        dialog.message = message;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(message);
        // The positive button runs the listener. AlertDialog closes itself after a button handler
        // returns, so no explicit dismiss is needed here.
        AlertDialog dialog = builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int id) {
                VdsAgent.onClick(this, dialog, id);
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        })
                .show();
        // The buttons exist only after show() builds the dialog, so their colours can only be set at
        // this point.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.small_title_font_G));
        return dialog;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
