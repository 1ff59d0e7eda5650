/*
 * Copies an image from one of three sources into the shared Pictures/union folder on a background
 * thread. saveImage opens the source as a stream and passes it to write. From Android 10, write
 * inserts a MediaStore row; before that it writes a file and sends a media-scan broadcast. copy
 * moves the bytes in both cases. Any IOException or RuntimeException on the way ends in the
 * failure toast.
 */
package cn.velrelor.union.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves an image the user long-pressed (a web address, a {@code data:} image or a file on the phone)
 * into the phone's pictures under the given file name, off the main thread, and says how it went.
 */
public final class ImageSaver {
    private static final String FOLDER = "union";

    private ImageSaver() {
    }

    public static void saveImage(Context context, String fileName, String source) {
        // Only the application context is captured by the thread, so the calling screen is not
        // held and the toast can still appear after that screen is gone.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            // try-with-resources closes the source stream whether the write succeeds or throws.
            try (InputStream in = open(source)) {
                write(app, fileName, in);
                ToastUtil.show(app, "图片已保存到相册");
            } catch (IOException | RuntimeException e) {
                ToastUtil.show(app, "图片保存失败");
            }
        }, "ImageSaver").start();
    }

    private static InputStream open(String source) throws IOException {
        if (source == null || source.isEmpty()) throw new IOException("no image");
        if (source.startsWith("data:")) {
            int comma = source.indexOf(',');
            // Everything after the first comma is decoded as Base64, and the media type before it
            // is ignored.
            return new java.io.ByteArrayInputStream(Base64.decode(source.substring(comma + 1), Base64.DEFAULT));
        }
        if (source.startsWith("http://") || source.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
            // Any status other than 200 fails the save.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            return connection.getInputStream();
        }
        return new FileInputStream(source.startsWith("file://") ? source.substring(7) : source);
    }

    private static void write(Context context, String fileName, InputStream in) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // The row is always labelled image/jpeg and placed in Pictures/union, whatever format
            // the bytes are in.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + FOLDER);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert returns null when the provider will not create the row.
            if (uri == null) throw new IOException("no place in the gallery");
            try (OutputStream out = resolver.openOutputStream(uri)) {
                copy(in, out);
            }
        } else {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER);
            // mkdirs returning false while the folder still does not exist fails the save before
            // any file is opened.
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("no pictures folder");
            File file = new File(dir, fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                copy(in, out);
            }
            // Before Android 10, the gallery lists a new file only after the media scanner is told
            // about it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // openOutputStream may return null, so the check sits here where both branches share it.
        if (out == null) throw new IOException("gallery refused the image");
        byte[] buffer = new byte[8192];
        // Copies in 8 KB chunks until read returns -1 at the end of the stream.
        for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
    }
}
