/*
 * Subclasses supply the three UI callbacks, and the download runs when the thread is started.
 * run() queues the dialog on the main thread and then picks a file named after the upgrade's
 * version. It streams the HTTP body into that file, queueing a progress update each time the whole
 * percentage changes. It then checks the byte count against the reported length. Any exception on
 * the way deletes the partial file before the null result is reported, and the connection is
 * closed on both paths.
 */
package cn.velrelor.union.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import cn.velrelor.union.updates.net.Upgrade;

/**
 * Downloads a new version's package on its own thread. The progress dialog and its percentage are
 * told on the main thread; the end is told on this thread with the saved file's path, or with null
 * when the download failed (an error status, a broken connection, a short file).
 */
public abstract class UpgradeThreadUtil extends Thread {
    private final Context context;
    private final Upgrade upgrade;
    /**
     * Callbacks posted here run on the main looper in the order they were posted, so the dialog is
     * always shown before the first progress update reaches it.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public UpgradeThreadUtil(Context context, Upgrade upgrade) {
        // Only the application context is kept, so the thread holds no Activity for the length of
        // the download.
        this.context = context.getApplicationContext();
        this.upgrade = upgrade;
    }

    public abstract void showUpgradeProgressDialog();

    public abstract void updateUpgradeProgress(int progress);

    public abstract void onDownloadComplete(String path);

    @Override
    public void run() {
        main.post(this::showUpgradeProgressDialog);
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when external storage is unavailable, in which case the
        // cache directory is used; a second download of the same version overwrites the earlier
        // file.
        File apk = new File(dir != null ? dir : context.getCacheDir(), "union-" + upgrade.getVersion() + ".apk");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(upgrade.getUrl()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status other than 200, redirects included, goes to the catch block, which
            // deletes the file and reports null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode());
            }
            // This is -1 when the server sends no length; percent then stays 0 and the length
            // check below is skipped.
            long total = connection.getContentLengthLong();
            long done = 0;
            int shown = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // The multiply is done in long before dividing, so large files don't overflow;
                    // for example 1,000,000 of 2,000,000 bytes gives 50.
                    int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    // Posting only on a change caps the main-thread updates at about 101 per
                    // download, however small the reads are.
                    if (percent != shown) {
                        shown = percent;
                        main.post(() -> updateUpgradeProgress(percent));
                    }
                }
            }
            // A stream that ends early without an exception is still a failure: 1,500,000 of
            // 2,000,000 bytes throws here and lands in the catch block.
            if (total > 0 && done != total) {
                throw new java.io.IOException("short download: " + done + " of " + total);
            }
            onDownloadComplete(apk.getAbsolutePath());
        } catch (Exception e) {
            apk.delete();
            onDownloadComplete(null);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
