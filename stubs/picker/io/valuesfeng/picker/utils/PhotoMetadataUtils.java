// Stands for the valuesfeng Picker's io.valuesfeng.picker.utils.PhotoMetadataUtils (JitPack only): the file path
// behind a picked image's Uri.
package io.valuesfeng.picker.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

public final class PhotoMetadataUtils {
    private PhotoMetadataUtils() {
    }

    /** A file: Uri's path, or the media store's file path for a content: Uri; null when there is none. */
    public static String getPath(ContentResolver resolver, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) return null;
        try (Cursor cursor = resolver.query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A provider without a DATA column has no file path.
        }
        return null;
    }
}
