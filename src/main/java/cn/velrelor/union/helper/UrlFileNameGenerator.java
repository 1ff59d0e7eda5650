package cn.velrelor.union.helper;

import android.net.Uri;
import android.text.TextUtils;

import com.danikula.videocache.file.FileNameGenerator;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names the video cache's files by the video's address without its query, so that one video whose signed
 * address changes (a new token each time) is cached once: the MD5 of scheme, host and path, with the path's
 * extension kept.
 */
public class UrlFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        Uri uri = Uri.parse(url);
        String withoutQuery = uri.getScheme() + "://" + uri.getAuthority() + uri.getPath();
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        String extension = dot < 0 || dot == name.length() - 1 ? "" : name.substring(dot + 1);
        String md5 = md5(withoutQuery);
        return TextUtils.isEmpty(extension) || extension.length() > 4 ? md5 : md5 + "." + extension;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
