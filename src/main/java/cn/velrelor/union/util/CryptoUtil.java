/*
 * Turns text into its SHA-256 digest written as 64 lower-case hex characters.
 */
package cn.velrelor.union.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Seals a one-time token the shop handed out before it goes back (the sign-in screen's SMS step):
 * the SHA-256 digest of the text, in lower-case hex. The shop digests the token it issued the same
 * way and compares, so the token itself never travels back.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static String encrypt(String text) {
        try {
            // The text is encoded as UTF-8 first, so the same text gives the same digest on every
            // device.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            // Masking with 0xff turns a negative byte into 0–255 before formatting, so -1 becomes
            // "ff", and each of the 32 bytes gives exactly two characters.
            for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 is part of every Java platform", e);
        }
    }
}
