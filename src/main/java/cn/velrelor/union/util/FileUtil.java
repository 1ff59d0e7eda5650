/*
 * Turns a picked or received Uri into what callers need: a web address to open, a file-system path
 * or a decoded Bitmap. The path and the bitmap are read through the context's ContentResolver
 * unless the uri is a plain file, and nothing is kept between calls.
 */
package cn.velrelor.union.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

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
        // Only hierarchical uris can be asked for query parameters, so an opaque one such as
        // mailto: returns itself. An empty url parameter also falls back to the whole link.
        String url = uri.isHierarchical() ? uri.getQueryParameter("url") : null;
        return url == null || url.isEmpty() ? uri.toString() : url;
    }

    /** The file a picked picture's uri stands for (a file uri's path, else the media store's), or null. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // Only the DATA column is queried. try-with-resources closes the cursor, and a null cursor
        // or a cursor with no rows gives null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The picture at uri; IOException when it can't be read or is no picture. */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // decodeStream returns null instead of throwing for bytes it cannot decode, and that
            // null becomes the IOException below.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IOException("not a picture: " + uri);
            return bitmap;
        }
    }
}
