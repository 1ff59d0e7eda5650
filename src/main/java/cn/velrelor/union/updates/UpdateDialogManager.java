/*
 * Shows the update prompt built from the server's Upgrade, with at most one dialog at a time,
 * tracked in the singleton. Each button posts an UpdateButtonEvent with its own label. "Later"
 * also posts UpgradeDialogCloseEvent. For a forced update, "Update" sets UpdateChecker.needCheck
 * again before opening the address.
 */
package cn.velrelor.union.updates;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.union.R;
import cn.velrelor.union.updates.event.UpdateButtonEvent;
import cn.velrelor.union.updates.event.UpgradeDialogCloseEvent;
import cn.velrelor.union.updates.net.Upgrade;

/**
 * The update prompt, one at a time. "Update" opens the new version's address (download page or market). An
 * optional update can be put off ("Later"); a forced one cannot be dismissed, and the check stays due so that
 * the prompt comes back until the new version is installed.
 */
public class UpdateDialogManager {
    private static final UpdateDialogManager INSTANCE = new UpdateDialogManager();
    private AlertDialog dialog;

    public static UpdateDialogManager getInstance() {
        return INSTANCE;
    }

    public void showDialog(Activity activity, Upgrade upgrade) {
        // Forgets a dialog whose owner screen is gone or was never set, so a new screen can show
        // its own.
        if (dialog != null && (dialog.getOwnerActivity() == null || dialog.getOwnerActivity().isDestroyed())) dialog = null;
        // Nothing is shown on a screen that is closing or while this manager's dialog is on
        // screen.
        if (activity.isFinishing() || (dialog != null && dialog.isShowing())) return;
        // Any non-zero force value counts as forced.
        final boolean force = upgrade.getForce() != 0;
        // An empty or missing text from the server falls back to the stock message.
        String message = TextUtils.isEmpty(upgrade.getContent())
                ? activity.getString(R.string.update_message) : upgrade.getContent();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.update_title, TextUtils.isEmpty(upgrade.getVersion()) ? "" : upgrade.getVersion()))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.update_now, (d, which) -> {
                    EventBus.getDefault().post(new UpdateButtonEvent(activity.getString(R.string.update_now)));
                    // The forced prompt is closed by its own button press, so the check is marked
                    // due again and the prompt returns on the next check.
                    if (force) UpdateChecker.needCheck = true;
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(upgrade.getUrl())));
                    } catch (ActivityNotFoundException e) {
                        // No app can open the address; the press is logged and nothing else
                        // happens.
                        e.printStackTrace();
                    }
                });
        // Only an optional update gets "Later".
        if (!force) {
            builder.setNegativeButton(R.string.update_later, (d, which) -> {
                EventBus.getDefault().post(new UpdateButtonEvent(activity.getString(R.string.update_later)));
                EventBus.getDefault().post(new UpgradeDialogCloseEvent());
            });
        }
        dialog = builder.create();
        dialog.setOwnerActivity(activity);
        dialog.show();
    }
}
