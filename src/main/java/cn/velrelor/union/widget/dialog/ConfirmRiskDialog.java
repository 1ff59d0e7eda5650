/*
 * Shows a one-button notice by placing a custom layout in a blank AlertDialog; its sure button
 * closes the dialog. onCreateDialog builds, shows and returns the dialog in one pass.
 */
package cn.velrelor.union.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.velrelor.union.R;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ConfirmRiskDialog extends BaseDialog {

    public static ConfirmRiskDialog getInstance() {
        return new ConfirmRiskDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent view; the window becomes its container when the content view
        // is set below.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_confirm_risk, null);
        ((TextView) contentView.findViewById(R.id.tv_sure)).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
        });
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .create();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
        VdsAgent.showDialog(dialog);
        dialog.setCanceledOnTouchOutside(false);
        // Set after show() because showing lets AlertDialog install its own content. Setting the
        // window's content now replaces that with the inflated layout.
        dialog.getWindow().setContentView(contentView);
        return dialog;
    }
}
