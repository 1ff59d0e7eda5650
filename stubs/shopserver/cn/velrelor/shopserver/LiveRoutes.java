// Part of the shop server stand-in (see ShopServer): the live rooms (their data, products, coupons, red
// packets, golden eggs and share posters), the VR and live pages' scripts and a page's WeChat authorisation,
// as the app's WebApi calls them, with the seed data in live-seed.json; and the live rooms' chat socket
// (LiveSocket), on this machine. Not part of the app.
package cn.velrelor.shopserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * {@code GET /v4/live/room?live_id=} answers a room (an unknown one is refused with code 20002, which
 * closes the room's page), {@code GET /v4/live/products?live_id=} its products as {@code {"items"}},
 * {@code GET /v4/live/share-poster?live_id=} its poster. {@code POST /v4/live/coupons/grab} ({@code
 * coupons_id}) answers what the coupon holds, once a user (a session; a second grab is refused); a red
 * packet won (business type 1) shows the winner's red packet button over the socket. {@code POST
 * /v4/live/red-packets/grab} ({@code red_id}) takes a red packet once; {@code POST /v4/live/lottery/smash}
 * ({@code pt_lottery_id}) answers a golden egg's prize, once a user and only while its room's lottery is
 * on. {@code GET /v1/vr/script?type=}, {@code GET /v1/vr/scene?vr_room_id=} (code 1001 for an unknown
 * room). {@code POST /v1/wechat/auth} refuses empty WeChat ids. {@code POST /v4/live/host/push} ({@code
 * live_id}, {@code message}) is the host's console: it sends the message to everyone in the room. The
 * scanner's codes (ScanRoutes) get the seed's codes of the live room, a VR room and a topic page.
 * <p>
 * The chat: see {@link LiveSocket}. A room counts its watchers and likes; a text said is sent to the
 * room with the speaker's nickname; {@code [%mg+like%]}/{@code [%mg+unlike%]} change the likes (the
 * room's lottery starts when they reach {@code lotteryAtLikes}: {@code show_lottery}), {@code
 * [%mg+buy%]} tells the room the watcher goes shopping, {@code [%mg+ping%]} keeps the socket open. A
 * watcher who joins gets the room's counts and the product being shown ({@code push_goods}).
 */
public final class LiveRoutes {
    private static final Map<ShopServer, LiveRoutes> INSTALLED = new WeakHashMap<>();
    private static final String[] NAME_COLOURS = {"#FFD54F", "#4FC3F7", "#AED581", "#F48FB1", "#CE93D8"};

    private final JSONObject seed;
    private final LoginRoutes login;
    private final Map<String, Integer> likes = new HashMap<>();
    private final Set<String> lotteriesOn = new HashSet<>();
    /** What each session has taken: "coupon:301", "red:21", "lottery:61". */
    private final Set<String> taken = new HashSet<>();
    private LiveSocket socket;

    private LiveRoutes(JSONObject seed, LoginRoutes login) {
        this.seed = seed;
        this.login = login;
    }

    static void install(ShopServer server, LoginRoutes login) {
        LiveRoutes live = new LiveRoutes(readSeed(), login);
        synchronized (INSTALLED) {
            INSTALLED.put(server, live);
        }
        // the live room's, VR room's and topic page's codes among those the scanner reads (ScanRoutes, installed first)
        ((JSONObject) server.stored("/v1/scan/codes")).putAll(live.seed.getJSONObject("scanCodes"));
        server.route("GET /v4/live/room", (s, r) -> live.room(r.query.getString("live_id")).getJSONObject("room"))
                .route("GET /v4/live/products", (s, r) -> {
                    JSONObject answer = new JSONObject();
                    answer.put("items", live.room(r.query.getString("live_id")).getJSONArray("products"));
                    return answer;
                })
                .route("GET /v4/live/share-poster", (s, r) -> {
                    JSONObject answer = new JSONObject();
                    answer.put("poster", live.room(r.query.getString("live_id")).getString("poster"));
                    return answer;
                })
                .route("POST /v4/live/coupons/grab", (s, r) -> live.grabCoupon(r))
                .route("POST /v4/live/red-packets/grab", (s, r) -> live.grabRedPacket(r))
                .route("POST /v4/live/lottery/smash", (s, r) -> live.smash(r))
                .route("POST /v4/live/host/push", (s, r) -> live.push(r.body))
                .route("GET /v1/vr/script", (s, r) -> live.pick("vrScripts", r.query.getString("type"), 404, "没有该页面的脚本"))
                .route("GET /v1/vr/scene", (s, r) -> live.pick("vrScenes", r.query.getString("vr_room_id"), 1001, "VR房间不存在"))
                .route("POST /v1/wechat/auth", (s, r) -> {
                    if (isEmpty(r.body.getString("unionId")) || isEmpty(r.body.getString("openId"))) {
                        throw new ShopServer.Fail(422, 422, "微信授权失败");
                    }
                    JSONObject answer = new JSONObject();
                    answer.put("bound", true);
                    return answer;
                });
    }

    /**
     * The address of the live rooms' chat socket of {@code server} ({@code ws://HOST:PORT}), the base the
     * app's live screens take as their socket setting; the socket starts on the first call.
     */
    public static String socketUrl(ShopServer server) {
        LiveRoutes live;
        synchronized (INSTALLED) {
            live = INSTALLED.get(server);
        }
        return live.startSocket();
    }

    /** Closes the chat socket of {@code server}, if it was started. */
    public static void stopSocket(ShopServer server) throws InterruptedException {
        LiveRoutes live;
        synchronized (INSTALLED) {
            live = INSTALLED.get(server);
        }
        LiveSocket socket;
        synchronized (live) {
            socket = live.socket;
            live.socket = null;
        }
        if (socket != null) socket.stop(1000);
    }

    private synchronized String startSocket() {
        if (socket == null) socket = LiveSocket.start(this);
        return "ws://" + socket.getAddress().getHostString() + ":" + socket.getPort();
    }

    private JSONObject room(String liveId) throws ShopServer.Fail {
        JSONObject room = liveId == null ? null : seed.getJSONObject("rooms").getJSONObject(liveId);
        if (room == null) throw new ShopServer.Fail(404, 20002, "直播已结束");
        return room;
    }

    private JSONObject pick(String table, String key, int code, String refusal) throws ShopServer.Fail {
        JSONObject found = key == null ? null : seed.getJSONObject(table).getJSONObject(key);
        if (found == null) throw new ShopServer.Fail(404, code, refusal);
        return found;
    }

    private synchronized JSONObject grabCoupon(ShopServer.Request r) throws ShopServer.Fail {
        String couponId = r.body.getString("coupons_id");
        JSONObject result = pick("coupons", couponId, 404, "优惠券不存在");
        takeOnce(r, "coupon:" + couponId, "您已经抢过了");
        JSONObject user = user(r);
        if (result.getIntValue("businessType") == 1 && user != null && r.body.getString("live_id") != null) {
            JSONObject show = message(r.body.getString("live_id"), "show_my_red_btn");
            show.put("userId", user.getIntValue("id"));
            send(r.body.getString("live_id"), user.getString("id"), show);
        }
        return result;
    }

    private synchronized JSONObject push(JSONObject body) throws ShopServer.Fail {
        String liveId = body.getString("live_id");
        room(liveId);
        send(liveId, null, body.getJSONObject("message"));
        return new JSONObject();
    }

    private synchronized JSONObject grabRedPacket(ShopServer.Request r) throws ShopServer.Fail {
        String redId = r.body.getString("red_id");
        JSONObject result = pick("redPackets", redId, 404, "红包不存在");
        takeOnce(r, "red:" + redId, "红包已领取");
        return result;
    }

    private synchronized JSONObject smash(ShopServer.Request r) throws ShopServer.Fail {
        String lotteryId = r.body.getString("pt_lottery_id");
        JSONObject prize = pick("lotteries", lotteryId, 404, "抽奖不存在");
        if (!lotteriesOn.contains(lotteryId)) throw new ShopServer.Fail(422, 422, "抽奖还未开始");
        takeOnce(r, "lottery:" + lotteryId, "您已经砸过金蛋了");
        return prize;
    }

    private void takeOnce(ShopServer.Request r, String what, String refusal) throws ShopServer.Fail {
        if (!taken.add(session(r) + "/" + what)) throw new ShopServer.Fail(422, 422, refusal);
    }

    private static String session(ShopServer.Request r) {
        if (r.cookie != null) {
            for (String part : r.cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("session")) return kv[1];
            }
        }
        return "guest";
    }

    /** The signed-in user of the request, or null. */
    private JSONObject user(ShopServer.Request r) {
        JSONObject account = login.sessions.get(session(r));
        return account == null ? null : account.getJSONObject("user");
    }

    private String nickname(String userId) {
        for (Object o : login.accounts()) {
            JSONObject user = ((JSONObject) o).getJSONObject("user");
            if (user.getString("id").equals(userId)) return user.getString("nickname");
        }
        return "用户" + userId;
    }

    // --- the chat, called by LiveSocket from its own threads ---

    synchronized void joined(String liveId, String userId) {
        JSONObject room = seed.getJSONObject("rooms").getJSONObject(liveId);
        if (room == null || socket == null) return;
        JSONObject counts = counts(liveId);
        socket.sendTo(liveId, userId, counts.toJSONString());
        JSONObject goods = room.getJSONObject("pushGoods");
        if (goods != null) {
            JSONObject push = message(liveId, "push_goods");
            push.putAll(goods);
            socket.sendTo(liveId, userId, push.toJSONString());
        }
        JSONObject notice = message(liveId, "notice");
        notice.put("notification", nickname(userId) + " 进入直播间");
        socket.sendToRoom(liveId, notice.toJSONString());
    }

    synchronized void left(String liveId) {
        if (seed.getJSONObject("rooms").getJSONObject(liveId) != null && socket != null) socket.sendToRoom(liveId, counts(liveId).toJSONString());
    }

    synchronized void said(String liveId, String userId, String text) {
        JSONObject room = seed.getJSONObject("rooms").getJSONObject(liveId);
        if (room == null || socket == null) return;
        switch (text) {
            case "[%mg+ping%]":
                return;
            case "[%mg+like%]":
            case "[%mg+unlike%]":
                int now = likes.getOrDefault(liveId, room.getIntValue("likes")) + (text.equals("[%mg+like%]") ? 1 : -1);
                likes.put(liveId, now);
                socket.sendToRoom(liveId, counts(liveId).toJSONString());
                JSONObject lottery = room.getJSONObject("lottery");
                if (lottery != null && now >= room.getIntValue("lotteryAtLikes") && lotteriesOn.add(lottery.getString("ptLotteryId"))) {
                    JSONObject show = message(liveId, "show_lottery");
                    show.put("ptLotteryId", lottery.getIntValue("ptLotteryId"));
                    socket.sendToRoom(liveId, show.toJSONString());
                }
                return;
            case "[%mg+buy%]":
                JSONObject notice = message(liveId, "notice");
                notice.put("notification", nickname(userId) + " 正在去买");
                socket.sendToRoom(liveId, notice.toJSONString());
                return;
            default:
                JSONObject chat = message(liveId, "chat");
                chat.put("username", nickname(userId));
                chat.put("msg", text);
                chat.put("textColor", NAME_COLOURS[Math.abs(userId.hashCode()) % NAME_COLOURS.length]);
                socket.sendToRoom(liveId, chat.toJSONString());
        }
    }

    /** Sends {@code message} to {@code userId}'s sockets in the room, or to the whole room (null). */
    private void send(String liveId, String userId, JSONObject message) {
        if (socket == null) return;
        JSONObject full = message(liveId, "notice");
        full.putAll(message);
        if (userId == null) socket.sendToRoom(liveId, full.toJSONString());
        else socket.sendTo(liveId, userId, full.toJSONString());
    }

    private JSONObject counts(String liveId) {
        JSONObject room = seed.getJSONObject("rooms").getJSONObject(liveId);
        JSONObject info = message(liveId, "update_info");
        info.put("watcherCnt", String.valueOf(room.getIntValue("watchers") + socket.watchers(liveId)));
        info.put("likeCnt", String.valueOf(likes.getOrDefault(liveId, room.getIntValue("likes"))));
        return info;
    }

    /** A message of the room's kind with the fields every screen reads: empty, but the room's likes. */
    private JSONObject message(String liveId, String type) {
        JSONObject m = new JSONObject(new java.util.LinkedHashMap<>());
        m.put("messageType", type);
        m.put("notification", "");
        m.put("username", "");
        m.put("msg", "");
        m.put("textColor", "#FFFFFF");
        JSONObject room = liveId == null ? null : seed.getJSONObject("rooms").getJSONObject(liveId);
        m.put("likeCnt", room == null ? "" : String.valueOf(likes.getOrDefault(liveId, room.getIntValue("likes"))));
        return m;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JSONObject readSeed() {
        try (InputStream in = LiveRoutes.class.getResourceAsStream("live-seed.json")) {
            if (in == null) throw new IllegalStateException("live-seed.json is not on the class path");
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
