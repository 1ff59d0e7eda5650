/*
 * Lets the app hand off to other apps and keeps two process-wide strings: the last clipboard text
 * and a pending share command. readClipboard() fills clipboardText, and handleInstall() copies
 * that into installCommand for the home screen to parse later. handleAppScheme() sends a link to
 * another app only when the scheme is not one the app handles itself and some app can take it.
 */
package cn.velrelor.union.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Other apps the shop hands over to: whether WeChat or Alipay is installed, opening a link of
 * another app's scheme, and the share command ("口令") a user copied before opening the app.
 */
public final class AppInstallUtil {
    /** The text last read from the clipboard when the app came back. */
    public static String clipboardText = "";
    /** A share command waiting to be parsed once the home screen is ready. */
    public static String installCommand = "";

    private AppInstallUtil() {
    }

    public static boolean isWeChatInstalled(Context context) {
        // WeChat's package name.
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAlipayInstalled(Context context) {
        // Alipay's package name.
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, which gives
     * false.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens a link of another app's scheme (not http, https or this app's own) in the app that
     * handles it; true when the link was of such a scheme and an app took it.
     */
    public static boolean handleAppScheme(Context context, Uri uri) {
        // A null link has no scheme and returns false.
        String scheme = uri == null ? null : uri.getScheme();
        // Checked without regard to case, so "HTTPS" is also left to the app, while a scheme such
        // as "alipays" goes on.
        if (TextUtils.isEmpty(scheme) || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "velrelor".equalsIgnoreCase(scheme) || "about".equalsIgnoreCase(scheme)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles the scheme this returns false, instead of startActivity throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) == null) return false;
        context.startActivity(intent);
        return true;
    }

    /** Keeps the clipboard's text in {@link #clipboardText} (empty when it holds none). */
    public static void readClipboard(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        // Only the first item's text is read. Non-text items give null text, which becomes "".
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        clipboardText = text == null ? "" : text.toString();
    }

    /** Takes the copied text as the share command to parse, once the home screen is ready. */
    public static void handleInstall(Activity activity) {
        readClipboard(activity);
        // Copied even when the clipboard text is empty, so an empty installCommand means there is
        // nothing to parse.
        installCommand = clipboardText;
    }
}
