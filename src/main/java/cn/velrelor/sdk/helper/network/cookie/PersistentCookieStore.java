/*
 * Keeps okhttp cookies in a map from host to a map of cookie key (name@domain) to cookie, mirrored
 * in one SharedPreferences file. The constructor rebuilds the map from disk. add updates memory,
 * then rewrites the host's key list and the one cookie entry. get filters out expired cookies, and
 * removeAll wipes both. The public methods are synchronized on the store, guarding the plain
 * HashMap.
 */
package cn.velrelor.sdk.helper.network.cookie;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Keeps the session cookies across restarts: in memory by host, and in SharedPreferences as
 * serialized {@link SerializableOkHttpCookie}s ("host" lists the cookie keys of a host,
 * "cookie_" + key holds one cookie).
 */
public class PersistentCookieStore {
    private static final String COOKIE_PREFS = "Cookies_Prefs";
    private static final String COOKIE_PREFIX = "cookie_";

    private final Map<String, ConcurrentHashMap<String, Cookie>> cookies = new HashMap<>();
    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            // Entries starting with cookie_ hold the cookies themselves; the rest map a host to
            // its comma-joined cookie keys, and only those are walked here.
            if (entry.getKey().startsWith(COOKIE_PREFIX) || !(entry.getValue() instanceof String)) {
                continue;
            }
            String[] names = TextUtils.split((String) entry.getValue(), ",");
            for (String name : names) {
                // A cookie whose entry is missing or can't be decoded is skipped, and a host gets
                // a map only once one of its cookies decodes.
                Cookie cookie = decodeCookie(cookiePrefs.getString(COOKIE_PREFIX + name, null));
                if (cookie != null) {
                    if (!cookies.containsKey(entry.getKey())) {
                        cookies.put(entry.getKey(), new ConcurrentHashMap<>());
                    }
                    cookies.get(entry.getKey()).put(name, cookie);
                }
            }
        }
    }

    /**
     * Name sid with domain d gives sid@d, so cookies of the same name from different domains are
     * kept apart.
     */
    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain();
    }

    /**
     * Stores a cookie the server set for url; an expired one removes the stored cookie of that
     * name instead.
     */
    public synchronized void add(HttpUrl url, Cookie cookie) {
        String host = url.host();
        String key = cookieKey(cookie);
        if (!cookies.containsKey(host)) {
            cookies.put(host, new ConcurrentHashMap<>());
        }
        // An expiry already in the past is how a server deletes a cookie, so the stored one under
        // that key is dropped.
        if (cookie.expiresAt() < System.currentTimeMillis()) {
            cookies.get(host).remove(key);
        } else {
            cookies.get(host).put(key, cookie);
        }
        SharedPreferences.Editor editor = cookiePrefs.edit();
        // The host's full key list is rewritten on every add, so it matches the in-memory map
        // after the change.
        editor.putString(host, TextUtils.join(",", cookies.get(host).keySet()));
        // Only the changed cookie's own entry is written or removed; apply saves asynchronously.
        if (cookies.get(host).containsKey(key)) {
            editor.putString(COOKIE_PREFIX + key, encodeCookie(new SerializableOkHttpCookie(cookie)));
        } else {
            editor.remove(COOKIE_PREFIX + key);
        }
        editor.apply();
    }

    /**
     * The unexpired cookies stored for url's host.
     */
    public synchronized List<Cookie> get(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies != null) {
            for (Cookie cookie : hostCookies.values()) {
                // Expired cookies stay stored but are not returned.
                if (cookie.expiresAt() >= System.currentTimeMillis()) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }

    /**
     * Every stored cookie of every host.
     */
    public synchronized List<Cookie> getCookies() {
        // Unlike get, this includes expired cookies.
        List<Cookie> result = new ArrayList<>();
        for (Map<String, Cookie> hostCookies : cookies.values()) {
            result.addAll(hostCookies.values());
        }
        return result;
    }

    /**
     * Forgets every cookie, in memory and on disk (sign-out).
     */
    public synchronized void removeAll() {
        // Clears the whole preferences file, host lists and cookie entries alike.
        cookiePrefs.edit().clear().apply();
        cookies.clear();
    }

    private static String encodeCookie(SerializableOkHttpCookie cookie) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(os)) {
            out.writeObject(cookie);
        } catch (IOException e) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : os.toByteArray()) {
            // Each byte becomes two lowercase hex digits, e.g. byte 10 gives 0a, so the string is
            // twice the serialized length.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static Cookie decodeCookie(String hex) {
        // An odd length can't be whole bytes, so it is treated as unreadable.
        if (hex == null || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            // Any read or class error yields null, which the constructor treats as a skipped
            // cookie.
            return ((SerializableOkHttpCookie) in.readObject()).getCookies();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
