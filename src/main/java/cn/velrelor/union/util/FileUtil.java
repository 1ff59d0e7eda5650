package cn.velrelor.union.util;

import android.net.Uri;

/** Files and links. */
public class FileUtil {
    private FileUtil() {
    }

    /**
     * The web address a link carries: its {@code url} parameter when it has one (an app link wrapping a
     * page), else the link itself.
     */
    public static String getUrl(Uri uri) {
        if (uri == null) return "";
        String url = uri.isHierarchical() ? uri.getQueryParameter("url") : null;
        return url == null || url.isEmpty() ? uri.toString() : url;
    }
}
