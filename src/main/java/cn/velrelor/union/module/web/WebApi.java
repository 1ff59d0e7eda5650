/*
 * Wraps the web screens' requests as Observables over one Api instance. Each method builds a query
 * or body map, picks a path constant and names the bean class the answer is parsed into. GETs
 * carry their parameters as a query map and POSTs as a body map. Nothing is cached or shared
 * between calls, so the methods can be called in any order.
 */
package cn.velrelor.union.module.web;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.VrBean;
import cn.velrelor.union.bean.WebSnsH5Bean;
import cn.velrelor.union.bean.live.LiveBean;
import cn.velrelor.union.bean.live.LiveGetRedPackgetBean;
import cn.velrelor.union.bean.live.LiveGrabCpsResultBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import cn.velrelor.union.bean.live.LiveSmashGoldenEggsBean;
import rx.Observable;

/**
 * The web screens' requests to the shop: the address of the community page, which the shop hands
 * out (the page itself is on the web host); the live room (its data, products, coupons, red packets,
 * golden eggs and share poster; its chat goes over the live socket); the scripts and scene of the VR
 * and live pages; a page's WeChat authorisation.
 */
public class WebApi {
    /**
     * Paths for the Api's requests. They are package-private, so other classes in this package use
     * the same strings.
     */
    static final String SNS_H5_URL = "/v1/sns/h5-url";
    static final String LIVE_ROOM = "/v4/live/room";
    static final String LIVE_PRODUCTS = "/v4/live/products";
    static final String LIVE_COUPON_GRAB = "/v4/live/coupons/grab";
    static final String LIVE_RED_PACKET_GRAB = "/v4/live/red-packets/grab";
    static final String LIVE_LOTTERY_SMASH = "/v4/live/lottery/smash";
    static final String LIVE_SHARE_POSTER = "/v4/live/share-poster";
    static final String VR_SCRIPT = "/v1/vr/script";
    static final String VR_SCENE = "/v1/vr/scene";
    static final String WECHAT_AUTH = "/v1/wechat/auth";

    /**
     * Each WebApi builds its own Api.
     */
    private final Api api = new Api();

    /** {@code {"url": "..."}}: the community page to open. */
    public Observable<WebSnsH5Bean> getSnsH5Url() {
        // Passes null for the query because this request carries no parameters.
        return api.get(SNS_H5_URL, null, WebSnsH5Bean.class);
    }

    /** Live room {@code liveId}: its name, host, activities (coupons) and share fields. */
    public Observable<LiveBean> loadLive(String liveId) {
        // live_id goes as the String it was given; liveQuery builds the same map for the room,
        // products and poster requests.
        return api.get(LIVE_ROOM, liveQuery(liveId), LiveBean.class);
    }

    /** The products on sale in live room {@code liveId}. */
    public Observable<LiveProductListBean> loadLiveProducts(String liveId) {
        return api.get(LIVE_PRODUCTS, liveQuery(liveId), LiveProductListBean.class);
    }

    /** Grabs coupon {@code couponsId} of the room's activity; the answer says what was won. */
    public Observable<LiveGrabCpsResultBean> grabCoupon(String liveId, int couponsId, String activityType, String activityName) {
        // A fresh HashMap on each call. Its keys are the server's field names, so they must stay
        // snake_case as written.
        Map<String, Object> body = new HashMap<>();
        body.put("live_id", liveId);
        body.put("coupons_id", couponsId);
        body.put("activity_type", activityType);
        body.put("activity_name", activityName);
        return api.post(LIVE_COUPON_GRAB, body, LiveGrabCpsResultBean.class);
    }

    /** Takes red packet {@code redId} (draw {@code logId}) won in live room {@code liveId}. */
    public Observable<LiveGetRedPackgetBean> grabRedPacket(int liveId, int redId, int logId) {
        Map<String, Object> body = new HashMap<>();
        // Here live_id is boxed as an Integer, while grabCoupon puts it as a String, so the two
        // bodies may serialise it differently.
        body.put("live_id", liveId);
        body.put("red_id", redId);
        body.put("log_id", logId);
        return api.post(LIVE_RED_PACKET_GRAB, body, LiveGetRedPackgetBean.class);
    }

    /** Smashes the golden egg of lottery {@code ptLotteryId} in live room {@code studioId}. */
    public Observable<LiveSmashGoldenEggsBean> smashGoldenEggs(int studioId, int ptLotteryId) {
        Map<String, Object> body = new HashMap<>();
        body.put("studio_id", studioId);
        body.put("pt_lottery_id", ptLotteryId);
        return api.post(LIVE_LOTTERY_SMASH, body, LiveSmashGoldenEggsBean.class);
    }

    /** {@code {"poster": "..."}}: the picture live room {@code liveId} is shared with. */
    public Observable<String> loadSharePoster(String liveId) {
        // The answer is parsed as a bare JSONObject, and only its poster value is passed on.
        // fastjson's getString gives null when the key is absent, so a missing poster reaches the
        // subscriber as null.
        return api.<JSONObject>get(LIVE_SHARE_POSTER, liveQuery(liveId), JSONObject.class)
                .map(answer -> answer.getString("poster"));
    }

    /** The script a page of kind {@code type} runs once loaded (the live page's, the VR page's). */
    public Observable<VrBean> loadVrScript(String type) {
        // type is sent unchanged; the same path serves every page kind.
        Map<String, Object> query = new HashMap<>();
        query.put("type", type);
        return api.get(VR_SCRIPT, query, VrBean.class);
    }

    /** The scene VR room {@code vrRoomId} shows now (the guide moves every watcher along). */
    public Observable<VrBean> loadVrScene(int vrRoomId) {
        Map<String, Object> query = new HashMap<>();
        // The VR room id is an int in the query, unlike the String live_id of the live requests.
        query.put("vr_room_id", vrRoomId);
        return api.get(VR_SCENE, query, VrBean.class);
    }

    /** Binds the WeChat account ({@code unionId}, {@code openId}) a page asked for to the user. */
    public Observable<JSONObject> wechatAuth(String unionId, String openId) {
        Map<String, Object> body = new HashMap<>();
        // These two keys are camelCase, unlike the snake_case keys of the live bodies.
        body.put("unionId", unionId);
        body.put("openId", openId);
        return api.post(WECHAT_AUTH, body, JSONObject.class);
    }

    private static Map<String, Object> liveQuery(String liveId) {
        // A new map on each call, so a caller never sees another request's parameters.
        Map<String, Object> query = new HashMap<>();
        query.put("live_id", liveId);
        return query;
    }
}
