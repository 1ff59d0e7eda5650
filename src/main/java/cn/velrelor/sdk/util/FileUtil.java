/*
 * Recursive helpers over a directory tree: one sums file lengths and the other deletes
 * depth-first, both walking listFiles one level at a time.
 */
package cn.velrelor.sdk.util;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Bytes taken by the files under a folder (0 for a missing folder).
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A plain file counts its own length, so the method also works on a single file.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null when a folder can't be read; such a folder adds 0.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes a folder and everything in it.
     */
    public static void deleteFolder(String path) {
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        // Children go first because File.delete removes a directory only when it is empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // The result of delete is not checked, so an entry that can't be removed stays without
        // notice.
        file.delete();
    }
}
