/*
 * Soft-keyboard helpers built on InputMethodManager and a global-layout listener: observe infers
 * the keyboard's state from how much of the window stays visible, and stores its listener as a tag
 * on the anchor so release can find and remove it. The static scrollable flag is read at each
 * observe call, so it has to be set before the screens it should affect start observing.
 */
package cn.velrelor.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import cn.velrelor.sdk.R;

/**
 * Soft keyboard helpers: show or hide it for a field, and watch it open and close.
 */
public class KeyboardUtil {
    /**
     * Shared by every screen for the whole process; only observe reads it.
     */
    private static boolean scrollable;

    public static void showKeyboard(View view, Context context) {
        // The input method shows for the focused view, so focus is taken first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT marks the request as not coming directly from the user.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Any window token of the screen serves; flags 0 hide the keyboard unconditionally.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard from whichever view of the screen has it.
     */
    public static void hideKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies a token of the same window.
        hideKeyboard(focused != null ? focused : activity.getWindow().getDecorView(), activity);
    }

    /**
     * With scrollable set, the screens observed afterwards resize above the keyboard, so their
     * page can scroll to the field being typed in.
     */
    public static void setScrollable(boolean scrollable) {
        KeyboardUtil.scrollable = scrollable;
    }

    /**
     * Tells listener each time the keyboard opens or closes over activity, as seen from the
     * layout of anchor's window; release(anchor) stops it. The keyboard counts as open when it
     * covers more than a quarter of the window.
     */
    public static void observe(Activity activity, final View anchor, final KeyboardListener listener) {
        if (scrollable) {
            // Set before the listener is added, so the first layouts already reflect the resized
            // window.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Removing an earlier listener first means two observe calls on the same anchor report
        // each change once, not twice.
        release(anchor);
        final View root = activity.getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so a first layout with the keyboard closed reports nothing; only
            // changes are reported.
            private boolean visible;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                root.getWindowVisibleDisplayFrame(frame);
                // Example: a decor height of 2000 px and a visible bottom of 1200 px give 800 px,
                // above the 500 px quarter, so the keyboard counts as open with height 800.
                int keyboardHeight = root.getHeight() - frame.bottom;
                boolean nowVisible = keyboardHeight > root.getHeight() / 4;
                if (nowVisible != visible) {
                    visible = nowVisible;
                    listener.onKeyboardVisibilityChanged(nowVisible, nowVisible ? keyboardHeight : 0);
                }
            }
        };
        // The tag ties the listener to the anchor, so release needs nothing but the view.
        anchor.setTag(R.id.sdk_keyboard_observer, layoutListener);
        // Registered on the anchor's tree observer while the decor view is measured, so release
        // must be given this same anchor.
        anchor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Stops what observe(…, anchor, …) started.
     */
    public static void release(View anchor) {
        Object layoutListener = anchor.getTag(R.id.sdk_keyboard_observer);
        // The instanceof check also covers a missing tag, so release on an anchor never observed
        // does nothing.
        if (layoutListener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            anchor.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) layoutListener);
            // Clearing the tag makes a second release a no-op.
            anchor.setTag(R.id.sdk_keyboard_observer, null);
        }
    }

    public interface KeyboardListener {
        /**
         * @param keyboardHeight the keyboard's height in px while it is open, else 0
         */
        void onKeyboardVisibilityChanged(boolean isVisible, int keyboardHeight);
    }
}
