/*
 * Binds NotificationDialog's ivNotification field and routes clicks on the close view to its
 * closeDialog method, then undoes both in unbind.
 */
package cn.velrelor.union.widget.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.velrelor.union.R;

public class NotificationDialog_ViewBinding implements Unbinder {
    private NotificationDialog target;

    /**
     * The close view is kept so that unbind can remove the click listener from that same view.
     */
    private View closeDialogView;

    public NotificationDialog_ViewBinding(final NotificationDialog target, View source) {
        this.target = target;

        View view;
        target.ivNotification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'ivNotification'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close_notification_dialog, "method 'closeDialog'");
        closeDialogView = view;
        // DebouncingOnClickListener drops a click that comes too soon after an earlier one, so a
        // double tap does not run closeDialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeDialog();
            }
        });
    }

    @Override
    public void unbind() {
        NotificationDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNotification = null;

        closeDialogView.setOnClickListener(null);
        closeDialogView = null;
    }
}
