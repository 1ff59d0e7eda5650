/*
 * Runs one version check per start() call. The URL is built from UpdateChecker's host and version
 * code on the calling thread, and the request runs on its own thread. The answer, or null on any
 * failure, always reaches onUpgrade through the main looper, except when the host cannot be
 * parsed: then onUpgrade(null) runs at once on the calling thread.
 */
package cn.velrelor.union.updates.task;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import java.io.IOException;

import cn.velrelor.union.updates.UpdateChecker;
import cn.velrelor.union.updates.net.Upgrade;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asks the server (UpdateChecker's host) whether a newer version than this one exists, off the main thread,
 * and hands the answer to {@link #onUpgrade} on the main thread: null when the server could not be asked.
 */
public abstract class UpgradeTask {
    /**
     * Appended after the host's own path, so a host whose path is "/" gives
     * "/v1/app/upgrade?platform=android&version_code=…".
     */
    static final String PATH = "v1/app/upgrade";
    /**
     * One client shared by every check, so its connections and threads are reused.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    protected abstract void onUpgrade(Upgrade upgrade);

    public void start() {
        final HttpUrl host = HttpUrl.parse(UpdateChecker.host());
        // HttpUrl.parse returns null for empty or malformed text, such as the "" UpdateChecker
        // holds before init().
        if (host == null) {
            onUpgrade(null);
            return;
        }
        final HttpUrl url = host.newBuilder().addPathSegments(PATH)
                .addQueryParameter("platform", "android")
                .addQueryParameter("version_code", String.valueOf(UpdateChecker.versionCode()))
                .build();
        // Made on the calling thread, but it always posts to the main thread.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Upgrade upgrade = null;
            // try-with-resources closes the response and its body on every path.
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx reply leaves upgrade null, the same as a network failure.
                if (response.isSuccessful() && response.body() != null) {
                    upgrade = JSON.parseObject(response.body().string(), Upgrade.class);
                }
            } catch (IOException | RuntimeException e) {
                upgrade = null;
            }
            // An effectively final copy, because the lambda below cannot capture the reassigned
            // variable.
            final Upgrade answer = upgrade;
            main.post(() -> onUpgrade(answer));
        }, "upgrade-check").start();
    }
}
