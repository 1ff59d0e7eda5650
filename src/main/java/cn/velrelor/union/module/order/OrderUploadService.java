/*
 * Sends pictures to the file store in two steps over one shared Api. getUpToken fetches a token,
 * then uploadImage posts a file's bytes with that token and the caller's key. Nothing here keeps
 * the token, so callers must carry it from the first call to the second.
 */
package cn.velrelor.union.module.order;

import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.setting.QiniuToken;
import cn.velrelor.union.bean.setting.QiniuUploadInfo;
import rx.Observable;

/**
 * Uploads pictures (an order comment's, an interaction's) to the shop's file store through the app's
 * {@link Api}: first an upload token, then each file under the key the caller made for it
 * (UploadKeyUtil), answered with the key it is stored under. Made by OrderApi_Factory.
 */
public class OrderUploadService {
    private final Api api = new Api();

    /** A fresh upload token; its {@code data} holds it. */
    public Observable<UpToken> getUpToken() {
        return api.get("/v1/upload/token", null, UpToken.class);
    }

    /** Sends {@code file}'s bytes to be stored under {@code key}, with a token from {@link #getUpToken()}. */
    public Observable<QiniuUploadInfo> uploadImage(String key, String token, File file) {
        // Observable.defer delays reading the file until someone subscribes, so every
        // subscription, a retry included, reads the file again.
        return Observable.defer(() -> {
            Map<String, Object> body = new HashMap<>();
            body.put("key", key);
            body.put("token", token);
            try {
                // The whole file is read into memory and sent as one Base64 line (NO_WRAP adds no
                // breaks), which is about four characters per three bytes: a 3 MB photo becomes a
                // 4 MB string.
                body.put("file", Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
            } catch (IOException e) {
                // A read failure comes back as an error on the same Observable instead of being
                // thrown, so it reaches the subscriber's error handler.
                return Observable.error(e);
            }
            return api.post("/v1/upload", body, QiniuUploadInfo.class);
        });
    }

    /** The token answer: {@code {"data": {"uptoken": ...}}}. */
    public static class UpToken {
        private QiniuToken data;

        public QiniuToken getData() {
            return data;
        }

        public void setData(QiniuToken data) {
            this.data = data;
        }
    }
}
