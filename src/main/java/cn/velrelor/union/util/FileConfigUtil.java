/*
 * Reads an on/off switch from a file in a given folder: the whole file is read as UTF-8, trimmed
 * and compared with "true", ignoring case.
 */
package cn.velrelor.union.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Switches kept as files in a folder (the app's files dir): the file {@code name} holding "true"
 * turns a switch on; a missing or unreadable file, or any other content, leaves it off.
 */
public final class FileConfigUtil {
    private FileConfigUtil() {
    }

    public static boolean readFlag(String dir, String name) {
        File file = new File(dir, name);
        // A directory or a missing path returns false without any read.
        if (!file.isFile()) return false;
        try {
            // Trimming lets a trailing newline pass, so "TRUE\n" is on, while "yes" or "1" is off.
            return "true".equalsIgnoreCase(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());
        } catch (IOException e) {
            return false;
        }
    }
}
