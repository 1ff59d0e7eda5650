/*
 * Every overload ends in the five-argument show. It drops empty text, resolves a context and posts
 * to the main looper. There the toast kept in current is cancelled and a new one is made and
 * shown. The named helpers only supply fixed text or string resources.
 */
package cn.velrelor.union.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import cn.velrelor.union.R;

/**
 * Short toasts from anywhere: on the main thread, one at a time (a new one replaces the one showing),
 * an empty message shows nothing. Without a context the application's is used.
 */
public final class ToastUtil {
    /**
     * The toast last shown; only the posted runnable and cancel write it.
     */
    private static Toast current;

    private ToastUtil() {
    }

    public static void show(CharSequence message) {
        show(null, message);
    }

    public static void show(int resId) {
        show(null, resId);
    }

    public static void show(Context context, int resId) {
        Context c = context(context);
        // A missing string resource throws on the calling thread, before anything is posted.
        if (c != null) show(c, c.getText(resId));
    }

    public static void show(Context context, CharSequence message) {
        show(context, message, -1, 0, 0);
    }

    /** At a place of the screen: {@code gravity} as for {@link Toast#setGravity}. */
    public static void show(Context context, CharSequence message, int gravity, int xOffset, int yOffset) {
        if (TextUtils.isEmpty(message)) return;
        Context c = context(context);
        if (c == null) return;
        // Posted even when the caller is already on the main thread, so the toast appears after
        // the current message ends; the runnable captures c, the message and the placement.
        new Handler(Looper.getMainLooper()).post(() -> {
            cancel();
            // The application context keeps the toast from holding on to an activity.
            current = Toast.makeText(c.getApplicationContext(), message, Toast.LENGTH_SHORT);
            // -1 is the value the shorter overloads pass, and it leaves the system's default
            // position.
            if (gravity != -1) current.setGravity(gravity, xOffset, yOffset);
            current.show();
        });
    }

    /** The general failure text ("network is weak, try later"), as screens without a state view show when their load ends in nothing. */
    public static void showNetworkError(Context context) {
        show(context, R.string.erro_network_desc);
    }

    /** The goods went into the cart. */
    public static void showAddCartSuccess(Context context) {
        show(context, "加入购物车成功");
    }

    /** Asks the user to sign in, for actions that need an account. */
    public static void showLoginTip(Context context) {
        show(context, "请登录");
    }

    /** {@code message}, or {@code fallback} when the message is empty. */
    public static void showOrDefault(CharSequence message, CharSequence fallback) {
        // If both the message and the fallback are empty, show drops the call and nothing appears.
        show(TextUtils.isEmpty(message) ? fallback : message);
    }

    /** Tells that the data a choice needs has not arrived yet. */
    public static void showDataNotReady(Context context) {
        show(context, R.string.toast_data_not_ready);
    }

    /** Tells that loading what a choice needs failed. */
    public static void showLoadError(Context context) {
        show(context, R.string.toast_load_error);
    }

    /** Tells that a list came back with nothing in it. */
    public static void showEmptyTip(Context context) {
        show(context, "暂无数据");
    }

    /** Tells that a request is under way (a toast, gone by itself). */
    public static void showLoading(Context context) {
        show(context, "加载中...");
    }

    public static void cancel() {
        if (current != null) current.cancel();
        current = null;
    }

    @SuppressLint("PrivateApi")
    private static Context context(Context given) {
        if (given != null) return given;
        try {
            // With no context given, the running Application is looked up through
            // ActivityThread.currentApplication by reflection; a reflective failure gives null,
            // and show then returns without a toast.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
