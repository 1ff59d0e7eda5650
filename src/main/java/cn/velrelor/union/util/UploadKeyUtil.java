/*
 * Builds a storage key from the folder, today's date as yyyyMMdd, a random UUID as 32 hex
 * characters, and the file's extension.
 */
package cn.velrelor.union.util;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/** Names an upload in the file store: its folder, the day, a fresh id, and the file's own extension. */
public final class UploadKeyUtil {
    private UploadKeyUtil() {
    }

    public static String createKey(String folder, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension keeps its dot and only the last one counts: "photo.jpg" gives ".jpg",
        // "archive.tar.gz" gives ".gz", and "README" gives "".
        String extension = dot < 0 ? "" : name.substring(dot);
        String day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date());
        return folder + "/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + extension;
    }
}
