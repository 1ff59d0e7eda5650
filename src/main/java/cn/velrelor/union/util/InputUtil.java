/*
 * Soft-keyboard helpers for screens with text fields. Opening goes to the SDK's KeyboardUtil, and
 * closing goes through InputMethodManager with a window token. shouldHideKeyboard decides from a
 * touch event whether a tap fell outside the focused EditText.
 */
package cn.velrelor.union.util;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import cn.velrelor.sdk.util.KeyboardUtil;

/** The soft keyboard of a text field: open it, close it, and whether a touch lands outside the field being typed in. */
public class InputUtil {

    public static void showKeyboard(View field, Context context) {
        KeyboardUtil.showKeyboard(field, context);
    }

    public static void hideKeyboard(IBinder windowToken, Context context) {
        // A null token, for example from a view not yet attached, does nothing.
        if (windowToken == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves open a keyboard that the user forced open.
        if (imm != null) imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /** True when focused is a text field and the touch is outside it (the keyboard should then close). */
    public static boolean shouldHideKeyboard(View focused, MotionEvent event) {
        if (!(focused instanceof EditText)) return false;
        int[] at = new int[2];
        focused.getLocationInWindow(at);
        float x = event.getX(), y = event.getY();
        // The event's x and y are compared with the field's bounds in window coordinates, edges
        // counting as inside, e.g. a field at x 40 with width 200 keeps taps from 40 to 240.
        return x < at[0] || x > at[0] + focused.getWidth() || y < at[1] || y > at[1] + focused.getHeight();
    }
}
