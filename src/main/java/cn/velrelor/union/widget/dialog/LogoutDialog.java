/*
 * Builds a two-button AlertDialog that asks the user to confirm a logout, with a listener handed
 * in at creation. The confirm button reports to that listener, and the cancel button only closes
 * the dialog; both pass each click to VdsAgent first.
 */
package cn.velrelor.union.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class LogoutDialog extends BaseDialog {

    private LogoutListener listener;

    /**
     * The listener lives only in a field and is not put in the arguments, so an instance the
     * framework recreates through the no-argument constructor has a null listener.
     */
    public static LogoutDialog newInstance(LogoutListener listener) {
        LogoutDialog dialog = new LogoutDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.logout_dialog_msg);
        AlertDialog alert = builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int id) {
                VdsAgent.onClick(this, dialog, id);
                // There is no null check here, so the listener must be set through newInstance
                // before the confirm button is tapped.
                listener.onConfirm();
            }
        })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(DialogInterface dialog, int id) {
                        VdsAgent.onClick(this, dialog, id);
                        dismiss();
                    }
                }).show();
        // Buttons are only reachable once the dialog has been built, so the colours are set after
        // show().
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.small_title_font_G));
        return alert;
    }

    /**
     * A single callback serves the confirm button; cancel has no callback.
     */
    public interface LogoutListener {
        void onConfirm();
    }
}
