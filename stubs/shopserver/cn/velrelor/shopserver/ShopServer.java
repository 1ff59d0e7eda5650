// Stands in for the shop's server, which cannot be had here: a small HTTP server on this machine that
// answers the endpoints the app's *Api classes call, from the seed data it ships (shop-seed.json) and from
// what the app sends. Not part of the app; the start command and the tests start it.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Keeps the shop's data as JSON under request paths and answers REST-style:
 * <ul>
 * <li>GET a path: the object or list stored there; GET list/{id}: the item with that id. A list's GET
 * takes {@code page} (from 1) and {@code per_page}, and filters by any other query field the items have.</li>
 * <li>POST to a list: the sent fields become a new item with the next id (answered with the item); POST
 * to an object, PUT/PATCH list/{id}: the sent fields are merged in; DELETE list/{id}: the item goes.</li>
 * <li>A path with a rule in the seed's {@code "required"} refuses a POST missing any of those fields
 * with 422.</li>
 * <li>{@code GET /files/NAME}: a placeholder file shipped with the stand-in; seeds name it as
 * {@code {shop}/files/NAME}, {@link #HERE} being this server's address once answered.</li>
 * <li>Errors are a non-2xx status with {@code {"code": N, "message": "..."}}; unknown paths are 404.</li>
 * </ul>
 * Paths with behaviour of their own get a {@link Route} through {@link #route}; {@code "PUT list/*"} serves
 * every item of a list.
 */
public class ShopServer {

    /** An endpoint with behaviour of its own. Returns the JSON to answer with, or throws {@link Fail}. */
    public interface Route {
        Object answer(ShopServer server, Request request) throws Fail;
    }

    /** What the app sent: method, path, query fields and body fields (JSON or form), cookies' header. */
    public static class Request {
        public final String method;
        public final String path;
        public final JSONObject query;
        public final JSONObject body;
        public final String cookie;
        /** A Set-Cookie header to answer with, set by a route (signing in opens a session). */
        public String setCookie;

        Request(String method, String path, JSONObject query, JSONObject body, String cookie) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.cookie = cookie;
        }
    }

    /** A refusal: answered with this status and {@code {"code", "message"}}. */
    public static class Fail extends Exception {
        public final int status;
        public final int code;

        public Fail(int status, int code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private final JSONObject data;
    private final JSONObject required;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final LoginRoutes login;
    private final CollectionRoutes collection;
    /** The request being answered (under this object's lock): /v1/user is its signed-in account's. */
    private Request current;
    private HttpServer http;
    /** When the stand-in started (seconds): the seeds' times (a flash sale's end) count from it. */
    final long startedAt = System.currentTimeMillis() / 1000;

    public ShopServer() {
        JSONObject seed = readSeed();
        data = seed.getJSONObject("data");
        required = seed.getJSONObject("required");
        CartRoutes cart = CartRoutes.install(this);
        PayRoutes.install(this, OrderRoutes.install(this, cart));
        LookAroundRoutes.install(this);
        SearchRoutes.install(this);
        CouponRoutes.install(this);
        HomeRoutes.install(this);
        WebRoutes.install(this);
        ProductRoutes.install(this);
        IntegralRoutes.install(this);
        login = LoginRoutes.install(this);
        SettingRoutes.install(this, login);
        AddressRoutes.install(this);
        collection = CollectionRoutes.install(this);
        MessageRoutes.install(this).followReminders(this, routes.get("POST /v1/product/arrival-remind"));
        PostRoutes posts = PostRoutes.install(this);
        CommentRoutes.install(this, posts, login);
        TopicRoutes.install(this, posts);
        InteractRoutes.install(this, login);
        LogisticsRoutes.install(this);
        ShopRoutes.install(this);
        VenueRoutes.install(this);
        IndentRoutes.install(this);
        BillRoutes.install(this);
        HomeModuleRoutes.install(this);
        PickRoutes.install(this, cart);

        // start chain hosts: zxing, im, receivers, flutter
        ImRoutes.install(this, login);
        ScanRoutes.install(this);

        // cart tab and ordering from the cart

        // order lists and details
        UploadRoutes.install(this);

        // product lists
        ProductListRoutes.install(this).followProductPage(this, collection,
                routes.get("GET /v1/product/details"), routes.get("POST /v1/product/like"));

        // product details and coupons
        ProductDetailsRoutes.install(this);

        // indent

        // newIndent
        NewIndentRoutes.install(this);

        // home tab, venue, business, video

        // look-around and mine tabs, messages, collections, history, register
        RegisterRoutes.install(this, login);

        // community: posts, photos, interactive, channels, columns
        posts.useLogin(login);

        // web pages, live room, crowd funding
        LiveRoutes.install(this, login);
        CrowdRoutes.install(this);

        // the pictures and videos the seeds name ({shop}/files/...)
        route("GET /files/*", (s, r) -> file(r.path));
    }

    /** Stands in a seed's address for this server's own ({@link #url()}), put in as each answer is sent. */
    public static final String HERE = "{shop}";

    /** A placeholder file shipped with the stand-in (files/NAME: a plain picture, a short video). */
    private static byte[] file(String path) throws Fail {
        try (InputStream in = ShopServer.class.getResourceAsStream(path.substring(1))) {
            if (in == null) throw new Fail(404, 404, path + " was not found");
            return in.readAllBytes();
        } catch (IOException e) {
            throw new Fail(500, 500, e.toString());
        }
    }

    /** Stores seed data at a path (a part's own seed file, read by its routes' install). */
    public synchronized void seed(String path, Object value) {
        data.put(path, value);
    }

    /** Gives METHOD path (e.g. {@code "POST /v1/cart/items/clear"}) behaviour of its own. */
    public ShopServer route(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
        return this;
    }

    /** Starts on a free port of this machine's loopback address; returns itself. */
    public synchronized ShopServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return this;
    }

    /** The address to give the app as its API host, e.g. {@code http://localhost:PORT}. */
    public String url() {
        InetSocketAddress a = http.getAddress();
        return "http://" + a.getHostString() + ":" + a.getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /**
     * The data stored at a path (a JSONObject or JSONArray), or null; for routes. {@code /v1/user} is the
     * record of the account signed in on the request being answered (the seed's outside a request or session).
     */
    public synchronized Object stored(String path) {
        JSONObject own = path.equals("/v1/user") && current != null ? login.record(current, data.getJSONObject(path)) : null;
        return own != null ? own : data.get(path);
    }

    /** The sign-in code last sent to {@code mobile} and not yet used (as the phone would show it), or null. */
    public synchronized String issuedCode(String mobile) {
        return login.issuedCode(mobile);
    }

    /** Whether the session (a session cookie's value) is still open. */
    public synchronized boolean sessionOpen(String session) {
        return login.sessions.containsKey(session);
    }

    /** A product's page was viewed (for the product detail routes): it goes to the top of the browsing history. */
    public synchronized void productViewed(String itemId) {
        collection.viewed(itemId);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        Request request = null;
        try {
            request = new Request(ex.getRequestMethod(), ex.getRequestURI().getPath(),
                    fields(ex.getRequestURI().getRawQuery()), body(ex),
                    ex.getRequestHeaders().getFirst("Cookie"));
            synchronized (this) {
                current = request;
                try {
                    answer = dispatch(request);
                } finally {
                    current = null;
                }
            }
        } catch (Fail f) {
            status = f.status;
            JSONObject error = new JSONObject();
            error.put("code", f.code);
            error.put("message", f.getMessage());
            answer = error;
        } catch (RuntimeException e) {
            status = 500;
            JSONObject error = new JSONObject();
            error.put("code", 500);
            error.put("message", "server error: " + e);
            answer = error;
        }
        boolean file = answer instanceof byte[];
        byte[] out = file ? (byte[]) answer : JSON.toJSONString(answer == null ? new JSONObject() : answer)
                .replace(HERE, url()).getBytes(StandardCharsets.UTF_8);
        String type = file ? URLConnection.guessContentTypeFromName(request.path) : null;
        ex.getResponseHeaders().set("Content-Type", file ? (type == null ? "application/octet-stream" : type)
                : "application/json; charset=utf-8");
        if (request != null && request.setCookie != null) ex.getResponseHeaders().add("Set-Cookie", request.setCookie);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object dispatch(Request r) throws Fail {
        Route route = routes.get(r.method + " " + r.path);
        if (route != null) return route.answer(this, r);
        Object here = stored(r.path);
        int slash = r.path.lastIndexOf('/');
        String parentPath = slash > 0 ? r.path.substring(0, slash) : "";
        Route itemRoute = routes.get(r.method + " " + parentPath + "/*");
        if (itemRoute != null && here == null) return itemRoute.answer(this, r);
        Object parent = data.get(parentPath);
        String id = r.path.substring(slash + 1);
        switch (r.method) {
            case "GET":
                if (here instanceof JSONArray) return page(filter((JSONArray) here, r.query), r.query);
                if (here != null) return here;
                if (parent instanceof JSONArray) return find((JSONArray) parent, id, r.path);
                break;
            case "POST":
                if (here instanceof JSONArray) {
                    check(r.path, r.body);
                    JSONObject item = new JSONObject(new LinkedHashMap<>());
                    item.put("id", nextId((JSONArray) here));
                    item.putAll(r.body);
                    ((JSONArray) here).add(item);
                    return item;
                }
                if (here instanceof JSONObject) {
                    check(r.path, r.body);
                    ((JSONObject) here).putAll(r.body);
                    return here;
                }
                break;
            case "PUT":
            case "PATCH":
                if (parent instanceof JSONArray) {
                    JSONObject item = find((JSONArray) parent, id, r.path);
                    item.putAll(r.body);
                    item.put("id", item.get("id"));
                    return item;
                }
                break;
            case "DELETE":
                if (parent instanceof JSONArray) {
                    ((JSONArray) parent).remove(find((JSONArray) parent, id, r.path));
                    return new JSONObject();
                }
                break;
            default:
                throw new Fail(405, 405, r.method + " is not answered");
        }
        throw new Fail(404, 404, r.method + " " + r.path + " is not served here");
    }

    private void check(String path, JSONObject body) throws Fail {
        JSONArray fields = required == null ? null : required.getJSONArray(path);
        if (fields == null) return;
        for (Object f : fields) {
            Object v = body.get(f);
            if (v == null || v.toString().trim().isEmpty()) throw new Fail(422, 422, f + " is required");
        }
    }

    private static JSONObject find(JSONArray list, String id, String path) throws Fail {
        for (Object o : list) {
            if (o instanceof JSONObject && id.equals(String.valueOf(((JSONObject) o).get("id")))) return (JSONObject) o;
        }
        throw new Fail(404, 404, path + " was not found");
    }

    private static long nextId(JSONArray list) {
        long max = 0;
        for (Object o : list) {
            if (o instanceof JSONObject) {
                Long id = ((JSONObject) o).getLong("id");
                if (id != null) max = Math.max(max, id);
            }
        }
        return max + 1;
    }

    private static JSONArray filter(JSONArray list, JSONObject query) {
        JSONArray out = new JSONArray();
        for (Object o : list) {
            boolean keep = true;
            for (Map.Entry<String, Object> q : query.entrySet()) {
                if (q.getKey().equals("page") || q.getKey().equals("per_page")) continue;
                if (o instanceof JSONObject && ((JSONObject) o).containsKey(q.getKey())
                        && !String.valueOf(((JSONObject) o).get(q.getKey())).equals(String.valueOf(q.getValue()))) {
                    keep = false;
                }
            }
            if (keep) out.add(o);
        }
        return out;
    }

    private static JSONArray page(JSONArray list, JSONObject query) {
        Integer page = query.getInteger("page");
        if (page == null) return list;
        int per = query.getInteger("per_page") == null ? 20 : query.getInteger("per_page");
        int from = Math.min(list.size(), Math.max(0, (page - 1) * per));
        return new JSONArray(list.subList(from, Math.min(list.size(), from + per)));
    }

    private static JSONObject body(HttpExchange ex) throws IOException {
        byte[] bytes;
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            in.transferTo(buf);
            bytes = buf.toByteArray();
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JSONObject();
        if (text.startsWith("{")) return JSON.parseObject(text);
        return fields(text);
    }

    private static JSONObject fields(String raw) {
        JSONObject out = new JSONObject(new LinkedHashMap<>());
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    private static JSONObject readSeed() {
        try (InputStream in = ShopServer.class.getResourceAsStream("shop-seed.json")) {
            if (in == null) throw new IllegalStateException("shop-seed.json is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the stand-in alone: {@code java cn.velrelor.shopserver.ShopServer}; prints its address. */
    public static void main(String[] args) throws Exception {
        ShopServer server = new ShopServer().start();
        System.out.println("Shop server stand-in at " + server.url());
        Thread.currentThread().join();
    }
}
