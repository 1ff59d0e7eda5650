/*
 * Builds its layout in code: an EditText and a send button side by side in a LinearLayout, shown
 * through an AlertDialog. A click on send trims the text, ignores it when empty, posts a
 * CommentActionEvent on the default EventBus with 0, 2 and the text, then closes the dialog.
 */
package cn.velrelor.union.module.message.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.union.R;
import cn.velrelor.union.event.CommentActionEvent;

/**
 * The box a reply to a comment is typed in: sending posts the text as a {@link CommentActionEvent} of
 * type 2 (the comment lists answer the row they recorded when the box opened); blank text sends nothing.
 */
public class CommentReplyDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText input = new EditText(requireContext());
        input.setId(R.id.comment_reply_input);
        Button send = new Button(requireContext());
        send.setId(R.id.comment_reply_send);
        send.setText(R.string.message_reply);
        LinearLayout box = new LinearLayout(requireContext());
        // A width of 0 with weight 1 gives the input all the width the button leaves over in the
        // default horizontal row.
        box.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        box.addView(send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) return;
            EventBus.getDefault().post(new CommentActionEvent(0, 2, text));
            // Unlike a plain dismiss, dismissAllowingStateLoss still closes the dialog after the
            // host has saved its state, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        });
        return new AlertDialog.Builder(requireContext()).setView(box).create();
    }
}
