/*
 * Runs UpgradeThreadUtil against a local HTTP server that serves a fixed 100,000-byte package. Its
 * three callbacks are overridden to record progress percentages and the saved path instead of
 * showing any UI. Each test starts the thread, joins it with a timeout, then drains the main
 * looper so that callbacks posted there run before the result is read. A path the server does not
 * know must end with a null path.
 */
package cn.velrelor.union.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import cn.velrelor.union.TestShop;
import cn.velrelor.union.updates.net.Upgrade;

import static org.robolectric.Shadows.shadowOf;

/** A new version's package: saved with its progress told up to 100, or a failed download told as null. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeThreadUtilTest {
    /**
     * Filled in setUp with the low 8 bits of each index, so a truncated or reordered save fails
     * the byte comparison.
     */
    private final byte[] apk = new byte[100_000];
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
        // Port 0 lets the system pick a free port, which download reads back to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/union.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) { out.write(apk); }
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String download(String path, List<Integer> progress) throws Exception {
        Upgrade upgrade = new Upgrade();
        upgrade.setVersion("9.9.9");
        upgrade.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + path);
        // Starts as "unset" so that a thread that never reports differs from one that reports
        // null.
        AtomicReference<String> saved = new AtomicReference<>("unset");
        UpgradeThreadUtil thread = new UpgradeThreadUtil(RuntimeEnvironment.getApplication(), upgrade) {
            @Override public void showUpgradeProgressDialog() { }
            @Override public void updateUpgradeProgress(int percent) { progress.add(percent); }
            @Override public void onDownloadComplete(String file) { saved.set(file); }
        };
        thread.start();
        // The join is bounded so that a stuck download cannot hang the test; the assertions then
        // decide.
        thread.join(TestShop.ANSWER_SECONDS * 1000L);
        // Callbacks posted to the main thread run only when the paused Robolectric looper is
        // idled, so this must come after the join and before saved is read.
        shadowOf(Looper.getMainLooper()).idle();
        return saved.get();
    }

    @Test
    public void thePackageIsSavedWithItsProgress() throws Exception {
        List<Integer> progress = new ArrayList<>();
        String file = download("/union.apk", progress);
        assertArrayEquals(apk, Files.readAllBytes(Paths.get(file)));
        // Only the last percent is checked, so the steps before it may vary with how the body is
        // read.
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void aMissingPackageIsAFailedDownload() throws Exception {
        // No context matches this path, so the server answers 404, and the download must report
        // null rather than a file.
        assertNull(download("/gone.apk", new ArrayList<>()));
    }
}
