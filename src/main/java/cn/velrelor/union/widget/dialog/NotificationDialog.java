/*
 * newInstance builds an empty dialog, onCreateView inflates dialog_notification and calls
 * ButterKnife.bind on it, and closeDialog dismisses it.
 */
package cn.velrelor.union.widget.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.velrelor.union.R;

/**
 * Prompt shown on the main screen when the app's notifications are off; the close button
 * dismisses it.
 */
public class NotificationDialog extends BaseDialog {

    ImageView ivNotification;

    public static NotificationDialog newInstance() {
        return new NotificationDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_notification, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Package-private. No listener is attached to it anywhere in this class.
     */
    void closeDialog() {
        dismiss();
    }
}
