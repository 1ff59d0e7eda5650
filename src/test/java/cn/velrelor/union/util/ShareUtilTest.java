/*
 * Serves a small CSV from a JDK HttpServer on the loopback address, downloads it with
 * ShareUtil.downloadFile, and shares the resulting file with ShareUtil.shareFile. The shared
 * intent must reach the activity wrapped in a chooser, with the file given as a content URI under
 * the app's file provider authority rather than as a file path.
 */
package cn.velrelor.union.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** An order export is downloaded and offered to other apps through the app's file provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareUtilTest {
    @Test
    public void anExportIsDownloadedAndOfferedAsAContentUri() throws Exception {
        byte[] csv = "order,amount\n1,9.90\n".getBytes(StandardCharsets.UTF_8);
        // Port 0 picks a free port; backlog 0 leaves the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/export", exchange -> {
            // Sending the exact length lets the client read to the end of the body without waiting
            // for the connection to close.
            exchange.sendResponseHeaders(200, csv.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(csv); }
        });
        server.start();
        try {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            // The download returns only once the file is written, so its size can be checked right
            // away.
            File file = ShareUtil.downloadFile(activity, "http://127.0.0.1:" + server.getAddress().getPort() + "/export", "orders.csv");
            assertEquals(csv.length, file.length());

            ShareUtil.shareFile(activity, file);
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            // The chooser carries the real send intent under EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // The URI is built from FILE_AUTHORITY, the share path and the file name the download
            // was given.
            assertEquals("content://" + ShareUtil.FILE_AUTHORITY + "/share/orders.csv", uri.toString());
        } finally {
            // Stops at once, with no delay for open exchanges, whether or not the checks passed.
            server.stop(0);
        }
    }
}
