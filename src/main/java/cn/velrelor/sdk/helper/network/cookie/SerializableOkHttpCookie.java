/*
 * Lets an OkHttp Cookie pass through Java serialization. writeObject writes the cookie's fields in
 * a fixed order. readObject reads them back in that same order and builds a new Cookie with
 * Cookie.Builder. Both cookie fields are transient, so a deserialized instance has cookie null and
 * parsedCookie set, while a newly constructed one has only cookie. getCookies returns whichever is
 * present.
 */
package cn.velrelor.sdk.helper.network.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import okhttp3.Cookie;

/**
 * 可序列化okhttp3的cookie
 */
public class SerializableOkHttpCookie implements Serializable {
    private static final long serialVersionUID = 6374381323722046732L;
    private final transient Cookie cookie;
    private transient Cookie parsedCookie;

    public SerializableOkHttpCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    /**
     * The reads must match writeObject's order and types exactly (name, value, expiry, domain,
     * path, then four booleans), or the fields shift and the rebuilt cookie is wrong.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        long expiresAt = in.readLong();
        String domain = (String) in.readObject();
        String path = (String) in.readObject();
        boolean secure = in.readBoolean();
        boolean httpOnly = in.readBoolean();
        boolean hostOnly = in.readBoolean();
        // the last flag is read but not used when rebuilding the cookie
        in.readBoolean();

        Cookie.Builder builder = new Cookie.Builder();
        builder.name(name);
        builder.value(value);
        builder.expiresAt(expiresAt);
        // A host-only cookie is rebuilt with hostOnlyDomain, so it matches that exact host only;
        // otherwise domain lets it match subdomains too.
        if (hostOnly) {
            builder.hostOnlyDomain(domain);
        } else {
            builder.domain(domain);
        }
        builder.path(path);
        if (secure) {
            builder.secure();
        }
        if (httpOnly) {
            builder.httpOnly();
        }
        this.parsedCookie = builder.build();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.name());
        out.writeObject(cookie.value());
        out.writeLong(cookie.expiresAt());
        out.writeObject(cookie.domain());
        out.writeObject(cookie.path());
        out.writeBoolean(cookie.secure());
        out.writeBoolean(cookie.httpOnly());
        out.writeBoolean(cookie.hostOnly());
        out.writeBoolean(cookie.persistent());
    }

    /**
     * Gives priority to the cookie rebuilt by deserialization, because the constructor field is
     * null on that path.
     */
    public Cookie getCookies() {
        Cookie bestCookies = this.cookie;

        if (this.parsedCookie != null) {
            bestCookies = this.parsedCookie;
        }

        return bestCookies;
    }
}
