/*
 * Builds the key from the URI's scheme, host and path, hashes it with MD5 into 32 hex characters,
 * and appends the path's extension when there is one.
 */
package cn.velrelor.union.helper;

import android.net.Uri;
import android.text.TextUtils;

import com.danikula.videocache.file.FileNameGenerator;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names a cached video after its URL without the query (signed links to one video share one file):
 * the MD5 of scheme, host and path, with the path's extension kept.
 */
public class UrlFileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null ? "" : uri.getPath();
        String key = uri.getScheme() + "://" + uri.getHost() + path;
        // A URL without a host is hashed whole instead, query included.
        String name = md5(uri.getHost() == null ? url : key);
        int dot = path.lastIndexOf('.');
        // The dot must come after the last slash: "/a.b/video" gives no extension, while
        // "/v/clip.mp4" gives mp4.
        String extension = dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // %032x pads with leading zeros, so a digest starting with zero bytes still gives 32
            // characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
