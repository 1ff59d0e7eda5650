/*
 * Starts a version check against the host given to init(). checkUpdate() clears needCheck, reads
 * this app's version code and runs an UpgradeTask, which reads host() and versionCode() from here.
 * A failed check sets needCheck again, and an answer goes out as a sticky event. needCheck is also
 * read by UpdateUtils and set by UpdateDialogManager.
 */
package cn.velrelor.union.updates;

import android.app.Activity;

import org.greenrobot.eventbus.EventBus;

import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.updates.event.UpgradeEvent;
import cn.velrelor.union.updates.net.Upgrade;
import cn.velrelor.union.updates.task.UpgradeTask;

/**
 * Checks for a newer version of the app once per main screen: the answer is posted sticky as an
 * {@link UpgradeEvent}, which MainActivity keeps (MainActivity.upgradeInfo) for the update prompt.
 */
public class UpdateChecker {
    /** A check is due: cleared when one starts, set again when the main screen goes away or a check failed. */
    public static boolean needCheck = true;
    /** Whether an optional update is offered as well; a forced one always is. */
    public static boolean showOptionalUpdate = true;

    /**
     * Empty until init() runs; an empty host cannot be parsed, so the check then fails and becomes
     * due again.
     */
    private static String host = "";
    private static int versionCode;

    /** The server that answers the version check (AppConfig's API host). */
    public static void init(String apiHost) {
        // A null host is kept as empty text, so host() never returns null.
        host = apiHost == null ? "" : apiHost;
    }

    public static String host() {
        return host;
    }

    public static int versionCode() {
        return versionCode;
    }

    public static void checkUpdate(Activity activity, boolean showOptional) {
        // Cleared before the request starts, so UpdateUtils.canCheckUpdate() reports false while a
        // check is running.
        needCheck = false;
        showOptionalUpdate = showOptional;
        // Read here, before the task starts, because UpgradeTask puts versionCode() into the
        // query.
        versionCode = DeviceInfoHelper.getVersionCode(activity);
        new UpgradeTask() {
            @Override
            protected void onUpgrade(Upgrade upgrade) {
                // Null means the server could not be asked or gave no usable answer.
                if (upgrade == null) {
                    needCheck = true;
                } else {
                    // Posted sticky, so a subscriber that registers after the answer arrives still
                    // gets it. The type is always 0.
                    EventBus.getDefault().postSticky(new UpgradeEvent(0, upgrade));
                }
            }
        }.start();
    }
}
