/*
 * Turns the callback of KeyboardUtil.observe, watched on the activity's decor view, into two
 * listener methods chosen by the visible flag. Both methods have empty defaults, so a screen
 * overrides only the one it needs.
 */
package cn.velrelor.union.helper;

import android.app.Activity;

import cn.velrelor.sdk.util.KeyboardUtil;

/** Tells a screen when the soft keyboard opens (with its height in px) and when it closes. */
public class KeyboardHelper {

    public interface KeyboardListener {
        default void onKeyboardShown(int keyboardHeight) {
        }

        default void onKeyboardHidden(int keyboardHeight) {
        }
    }

    public static void setKeyboardListener(Activity activity, KeyboardListener listener) {
        KeyboardUtil.observe(activity, activity.getWindow().getDecorView(), (visible, height) -> {
            if (visible) listener.onKeyboardShown(height);
            else listener.onKeyboardHidden(height);
        });
    }
}
