/*
 * Asks the user to confirm a cart deletion through an AlertDialog held by a dialog fragment.
 * newInstance stores a listener in a field. The delete button calls that listener, and the cancel
 * button dismisses the fragment.
 */
package cn.velrelor.union.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CartDeleteDialog extends BaseDialog {
    /**
     * Kept only in a field, so it is null after the system recreates the fragment; the delete
     * button checks for that.
     */
    private ConfirmListener confirmListener;

    public static CartDeleteDialog newInstance(ConfirmListener confirmListener) {
        CartDeleteDialog articleDialog = new CartDeleteDialog();
        articleDialog.confirmListener = confirmListener;
        return articleDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.cart_delete_dialog_msg);
        // show() is called here because getButton returns the buttons only once the dialog has
        // been shown, and the two color calls below need them.
        final AlertDialog alertDialog = builder.setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // The delete click does not call dismiss itself; it relies on AlertDialog closing
                // after a button click.
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                dismiss();
            }
        }).show();
        alertDialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorPrimary));
        alertDialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.small_title_font_G));
        return alertDialog;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
