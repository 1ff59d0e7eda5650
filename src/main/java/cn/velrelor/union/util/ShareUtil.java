/*
 * Wraps the app's share SDK and the system share chooser. The two share methods and shareWebPage
 * each build an anonymous ShareContent through content and pass it to ShareManager's dialog.
 * downloadFile blocks while it fetches a URL into cache/share, and shareFile offers any file
 * through the app's FileProvider with a read grant.
 */
package cn.velrelor.union.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import cn.velrelor.sharesdk.ShareContent;
import cn.velrelor.sharesdk.ShareManager;

/**
 * Sharing from the screens: a web page (title, text, link, image) through the app's share sheet,
 * the type a product list's share link carries, and a downloaded file (an order export) through
 * the phone's own share chooser.
 */
public final class ShareUtil {
    /** The authority of the app's file provider (as the upgrade's installer uses it). */
    public static final String FILE_AUTHORITY = "cn.velrelor.union.fileprovider";

    private ShareUtil() {
    }

    public static void share(Activity activity, String title, String description, String imageUrl, String url) {
        // share takes the image URL before the page URL and shareWebPage takes them the other way
        // round, so they are swapped here; the dialog opens with no poster and with copy-link on.
        shareWebPage(activity, title, description, url, imageUrl, false, true);
    }

    /** A Flutter page's topic; {@code isGroup} says whether it is a group's, and the sheet is the same for both. */
    public static void share(Activity activity, String title, String topicId, String description, String url,
                             String imageUrl, boolean isGroup) {
        // isGroup is not read; topicId goes in the slot where shareWebPage passes an empty string.
        ShareManager.getInstance().showShareDialog(activity, content(title, description, url, imageUrl), topicId, title,
                null, null, false, true);
    }

    public static void shareWebPage(Activity activity, String title, String description, String url, String imageUrl,
                                    boolean withPoster, boolean withCopyLink) {
        ShareManager.getInstance().showShareDialog(activity, content(title, description, url, imageUrl), "", title,
                null, null, withPoster, withCopyLink);
    }

    /** The list's query type as the share link's {@code type} parameter. */
    public static String encodeQueryType(String queryType) {
        try {
            // null is encoded as ""; form encoding turns a space into "+", so "a b" gives "a+b".
            return URLEncoder.encode(queryType == null ? "" : queryType, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /** The page type a list's share is recorded under (as the list screen names its page category). */
    public static String getPageTypeName(String queryType) {
        // Only "7" has a name; any other value, null included, gives the empty string.
        return "7".equals(queryType) ? "限时抢购清单" : "";
    }

    /** Downloads {@code url} into the app's cache under {@code fileName} (on the caller's thread). */
    public static File downloadFile(Context context, String url, String fileName) throws IOException {
        File dir = new File(context.getCacheDir(), "share");
        // The folder may already exist; a failing mkdirs on a missing folder is the one case that
        // stops here.
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("no cache folder");
        // getName drops any directory part, so "a/b/orders.xlsx" is written as share/orders.xlsx;
        // an existing file of that name is overwritten.
        File file = new File(dir, new File(fileName).getName());
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 fails before the output file is opened, so no new file is
            // created in that case.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            }
        } finally {
            connection.disconnect();
        }
        return file;
    }

    /** Offers {@code file} to the apps that take it; nothing when there is no file. */
    public static void shareFile(Activity activity, File file) {
        // A null path, or one that is not a regular file, gets a download-failed toast and no
        // chooser.
        if (file == null || !file.isFile()) {
            ToastUtil.show(activity, "文件下载失败");
            return;
        }
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        Uri uri = FileProvider.getUriForFile(activity, FILE_AUTHORITY, file);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // The read grant lets the chosen app open the content URI without any storage permission
        // of its own.
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType(type == null ? "*/*" : type)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(send, file.getName()));
    }

    private static ShareContent content(String title, String description, String url, String imageUrl) {
        return new ShareContent() {
            @Override public String getShareTitle() { return title; }
            @Override public String getShareDescription() { return description; }
            @Override public String getShareUrl() { return url; }
            @Override public String getShareImageUrl() { return imageUrl; }
            @Override public String getSharePosters() { return null; }
            @Override public String getShareType() { return null; }
        };
    }
}
