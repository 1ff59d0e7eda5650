package cn.velrelor.union.module.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens the main screen (MainActivity, with its five tabs) and names what a tab is.
 * MainActivity is started by class name while it is not in the build yet.
 */
public class MainNavigator {
    static final String MAIN_ACTIVITY = "cn.velrelor.union.module.main.ui.MainActivity";

    /** One tab of the main screen: the fragment it shows, made when the pager first asks for it. */
    public interface LazyLoadListener {
        Fragment getFragment();
    }

    /** The unread message count changed (text as the server sends it; empty for none): the tab bar and home show it. */
    public static class UnreadCountEvent {
        private final String count;

        public UnreadCountEvent(String count) {
            this.count = count;
        }

        public String getCount() {
            return count;
        }
    }

    public static void updateUnreadCount(String count) {
        EventBus.getDefault().post(new UnreadCountEvent(count));
    }

    public static void openMain(Context context) {
        context.startActivity(mainIntent(context));
    }

    /** From the sign-in and shop screens: {@code loginTag} is the screen's code, read by MainActivity as "login_tag". */
    public static void openMain(Context context, int loginTag) {
        context.startActivity(mainIntent(context).putExtra("login_tag", loginTag));
    }

    /**
     * From a push notification: {@code ext} is the notification's extra ("ext"); {@code newTask} brings the
     * app's task up from a receiver's context, clearing the screens above the main one.
     */
    public static void openMain(Context context, String ext, boolean newTask) {
        Intent intent = mainIntent(context).putExtra("ext", ext);
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private static Intent mainIntent(Context context) {
        Intent intent = new Intent().setClassName(context, MAIN_ACTIVITY);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
