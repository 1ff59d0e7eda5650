/*
 * Builds and sends each request synchronously. execute assembles the URL from AppConfig.apiHost
 * and the path, adds non-null query values, a JSON body for methods other than GET and DELETE, and
 * the client headers, then sends it through the shared client. init has to run before the first
 * request, since client() fails every call until then; both are synchronized, so the client and
 * the context change together. A non-2xx answer becomes a ServerException through serverError, an
 * empty 2xx answer becomes null, and String as the type returns the raw text.
 */
package cn.velrelor.union.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import cn.velrelor.sdk.ClientInfo;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.helper.network.cookie.PersistentCookieStore;
import cn.velrelor.union.config.AppConfig;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The network layer under {@link Api}: one OkHttp client for the app, keeping the session in the sdk's
 * cookie store, sending each request to AppConfig's API host with the client's details as headers, and
 * turning the answer into a bean (JSON) or, for a non-2xx answer {@code {"code", "message"}}, a
 * {@link ServerException}.
 */
public final class ApiClient {
    /**
     * Content type of every request body.
     */
    private static final MediaType JSON_TYPE = MediaType.get("application/json; charset=utf-8");

    /**
     * Compared in init to tell whether the client already belongs to this app.
     */
    private static Context appContext;
    private static OkHttpClient client;

    private ApiClient() {
    }

    /** Gives the network layer the app, whose preferences keep the cookies. Made again for a new app. */
    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        // A repeat call with the same app keeps the client and its cookie jar.
        if (app == appContext && client != null) return;
        appContext = app;
        // The cookie store works through this app, and a new one is made with each client.
        final PersistentCookieStore store = new PersistentCookieStore(app);
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Each cookie of the answer is stored against the URL that set it.
                        for (Cookie cookie : cookies) store.add(url, cookie);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        // The cookies the store holds for this URL go out with the request.
                        return store.get(url);
                    }
                })
                .build();
    }

    private static synchronized OkHttpClient client() throws IOException {
        // Before init every request fails with this IOException, which Api passes to onError.
        if (client == null) throw new IOException("the network layer has no app yet (ApiClient.init)");
        return client;
    }

    /** Sends one request and reads the answer as {@code type}; runs on the caller's thread. */
    static <T> T execute(String method, String path, Map<String, ?> query, Object body, Type type)
            throws IOException {
        // Read on every request, so a host set later takes effect without another init.
        if (AppConfig.apiHost == null || AppConfig.apiHost.isEmpty()) {
            throw new IOException("no API host: the develop environment chooses one");
        }
        // A path without a leading slash gets one: path "orders" becomes apiHost + "/orders".
        HttpUrl base = HttpUrl.parse(AppConfig.apiHost + (path.startsWith("/") ? path : "/" + path));
        // HttpUrl.parse gives null for text that is not an http or https URL.
        if (base == null) throw new IOException("not an address: " + AppConfig.apiHost + path);
        HttpUrl.Builder url = base.newBuilder();
        if (query != null) {
            for (Map.Entry<String, ?> q : query.entrySet()) {
                // Null values are skipped; the others go through String.valueOf, so a page of 2
                // becomes page=2.
                if (q.getValue() != null) url.addQueryParameter(q.getKey(), String.valueOf(q.getValue()));
            }
        }
        RequestBody requestBody = null;
        // GET and DELETE go without a body; every other method sends JSON, "{}" for a null body.
        if (!method.equals("GET") && !method.equals("DELETE")) {
            requestBody = RequestBody.create(JSON_TYPE, body == null ? "{}" : JSON.toJSONString(body));
        }
        Request.Builder request = new Request.Builder().url(url.build()).method(method, requestBody);
        // header leaves out any header whose value is null or empty.
        header(request, "X-Platform", ClientInfo.platform);
        header(request, "X-App-Id", ClientInfo.appId);
        header(request, "X-Version-Name", ClientInfo.versionName);
        header(request, "X-Version-Code", String.valueOf(ClientInfo.versionCode));
        header(request, "X-Device-Id", ClientInfo.deviceId);
        header(request, "X-Os-Version", ClientInfo.osVersion);
        header(request, "X-Device-Model", ClientInfo.deviceModel);
        header(request, "X-Channel", ClientInfo.channel);
        // try-with-resources closes the response and frees the connection even when the answer is
        // an error.
        try (Response response = client().newCall(request.build()).execute()) {
            ResponseBody responseBody = response.body();
            // The whole body is read into memory as text before anything is checked.
            String text = responseBody == null ? "" : responseBody.string();
            // Raised before parsing, so an error body is never read as the bean type.
            if (!response.isSuccessful()) throw serverError(response.code(), text);
            // String returns the raw text unparsed, even when it is empty.
            if (type == String.class) return (T) text;
            // An empty or blank 2xx answer gives null.
            if (text.trim().isEmpty()) return null;
            return JSON.parseObject(text, type);
        }
    }

    /** The server's {@code {"code", "message"}}; without them, the HTTP status and its text. */
    private static ServerException serverError(int status, String text) {
        Integer code = null;
        String message = null;
        try {
            // Text that is not a JSON object ends in the catch below and keeps the HTTP status.
            JSONObject error = JSON.parseObject(text);
            if (error != null) {
                code = error.getInteger("code");
                message = error.getString("message");
            }
        } catch (RuntimeException notJson) {
            // an answer that is not JSON keeps the status
        }
        // Example: status 400 with {"code":1001,"message":"Bad"} gives 1001 and "Bad"; a 502 with
        // an HTML page gives 502 and "HTTP 502".
        return new ServerException(code == null ? status : code,
                message == null || message.isEmpty() ? "HTTP " + status : message);
    }

    private static void header(Request.Builder request, String name, String value) {
        // Request.Builder.header replaces any earlier value under the same name.
        if (value != null && !value.isEmpty()) request.header(name, value);
    }
}
