/*
 * A dialog whose number-only field starts with count, with the cursor placed at the end. Confirm
 * trims the text and ignores an empty entry, keeping the dialog open. Otherwise it hands the text
 * to the listener and then dismisses. Cancel only dismisses.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.velrelor.union.R;

/**
 * Lets the buyer type a quantity, starting from the current one. Confirm hands the digits typed to
 * the listener (the caller checks them against its own limits) and closes; an empty entry is not
 * handed on. Cancel only closes.
 */
public class EditCountDialog extends BaseDialog {

    public interface OnEditCountInputListener {
        void onInput(String input);
    }

    private String count;
    private OnEditCountInputListener listener;

    public static EditCountDialog newInstance(String count, OnEditCountInputListener listener) {
        EditCountDialog dialog = new EditCountDialog();
        dialog.count = count;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_edit_count, container, false);
        EditText editCount = view.findViewById(R.id.edit_count);
        // The number class brings up a numeric keypad, but the value still reaches the listener as
        // a string.
        editCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        editCount.setText(count);
        // The cursor goes after the last character, so typing continues from the current count.
        editCount.setSelection(editCount.getText().length());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            String input = editCount.getText().toString().trim();
            // After trimming, a blank or empty entry leaves the dialog open and calls nothing.
            if (input.isEmpty()) {
                return;
            }
            if (listener != null) {
                // Here the listener runs before dismiss, while the dialog is still showing. A null
                // listener means confirm only closes the dialog.
                listener.onInput(input);
            }
            dismiss();
        });
        return view;
    }
}
