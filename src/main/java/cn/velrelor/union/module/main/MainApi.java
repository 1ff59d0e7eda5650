/*
 * Each method names a path, builds a body, and hands both to Api.get or Api.post with the class
 * the answer is parsed into, returning the resulting rx Observable for the caller to subscribe to.
 * Bodies are either beans passed through unchanged or small maps built by one() or by hand. The
 * USER path serves three calls: reading the user with get, and changing the shop and saving the
 * identity with post. Only POINT_LOGS is public; the other paths are visible within the package
 * alone.
 */
package cn.velrelor.union.module.main;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.BuriedpointBean;
import cn.velrelor.union.bean.ChangeShopBean;
import cn.velrelor.union.bean.OpenSearchBean;
import cn.velrelor.union.bean.SelectInfoBean;
import cn.velrelor.union.bean.ShareUserBehaviorBean;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.post.ShareInfoToServerBean;
import rx.Observable;

/** The main screen's requests to the shop: the user, the badges, the home popup, clipboard commands and reports. */
public class MainApi {
    /**
     * Shared by getUserInfo, changeShop and submitSelectInfo; the verb and body tell them apart.
     */
    static final String USER = "/v1/user";
    static final String SELECT_INFO = "/v1/user/select-info";
    static final String UNRECEIVED_RED_PACKETS = "/v1/red-packets/unreceived-count";
    static final String HOME_POPUP = "/v1/home/popup";
    static final String HANDLED_POPUPS = "/v1/home/popup/handled";
    static final String READ_MESSAGES = "/v1/messages/read";
    static final String SHARE_RANDOM_NOS = "/v1/share/random-nos";
    static final String SHARE_BEHAVIORS = "/v1/share/behaviors";
    static final String COMMANDS = "/v1/commands/parse";
    static final String COMMAND_CLICKS = "/v1/commands/clicks";
    static final String FINISHED_GUIDE_JOBS = "/v1/novice-guidance/finished-jobs";
    /** Tracking points (built by MainNavigator.buildPointLog), from every screen. */
    public static final String POINT_LOGS = "/v1/point-logs";
    static final String SHARE_RECORDS = "/v1/share/records";
    static final String SEARCH_BEHAVIORS = "/v1/search/behaviors";

    /**
     * Each MainApi makes its own Api; every request goes through it.
     */
    private final Api api = new Api();

    public Observable<UserBean> getUserInfo() {
        return api.get(USER, null, UserBean.class);
    }

    /** Makes {@code storeId} the user's shop; answers the user as now. */
    public Observable<UserBean> changeShop(int storeId) {
        // The body nests one map in another and sends the id as text. For example, storeId 42
        // posts {"shop_selected": {"store_id": "42"}}.
        return api.post(USER, one("shop_selected", one("store_id", String.valueOf(storeId))), UserBean.class);
    }

    /** The identity choices offered: shop types, sexes and age groups. */
    public Observable<SelectInfoBean> getSelectInfo() {
        return api.get(SELECT_INFO, null, SelectInfoBean.class);
    }

    /** Saves the identity chosen (positions in the offered lists); answers the user as now. */
    public Observable<UserBean> submitSelectInfo(int shopType, int sex, int age) {
        // For example, submitSelectInfo(2, 0, 1) posts {"shop_type": 2, "sex": 0, "generation": 1,
        // "need_select_shop_type": false}. The age goes under the key "generation", and the last
        // flag is false on every call.
        Map<String, Object> body = new HashMap<>();
        body.put("shop_type", shopType);
        body.put("sex", sex);
        body.put("generation", age);
        body.put("need_select_shop_type", false);
        return api.post(USER, body, UserBean.class);
    }

    /** A {@code {"count": n}} answer as n (0 when absent). */
    public Observable<Integer> getRedPacketCount() {
        // A null answer also maps to 0. For example, {"count": 3} gives 3.
        return api.<JSONObject>get(UNRECEIVED_RED_PACKETS, null, JSONObject.class)
                .map(answer -> answer == null ? 0 : answer.getIntValue("count"));
    }

    /** The popup to show on the home tab; one without an image means none. */
    public Observable<HomeDataItemBean> getHomePopup() {
        return api.get(HOME_POPUP, null, HomeDataItemBean.class);
    }

    public Observable<JSONObject> markPopupHandled(int popupId) {
        // The popup id is sent as a number, while reportMessageRead sends its id as text.
        return api.post(HANDLED_POPUPS, one("popup_id", popupId), JSONObject.class);
    }

    public Observable<JSONObject> reportMessageRead(String messageId) {
        return api.post(READ_MESSAGES, one("message_id", messageId), JSONObject.class);
    }

    /** The random number of a shared link the app was opened from, crediting the sharer. */
    public Observable<JSONObject> reportRandomNo(String randomNo) {
        return api.post(SHARE_RANDOM_NOS, one("random_no", randomNo), JSONObject.class);
    }

    public Observable<JSONObject> uploadShareBehavior(ShareUserBehaviorBean behavior) {
        return api.post(SHARE_BEHAVIORS, behavior, JSONObject.class);
    }

    /** What a copied command (口令) points at: a shop's coupons or pick list, or a shop to switch to. */
    public Observable<ChangeShopBean> parseCommand(String command) {
        // The command text is posted as it stands; the answer is parsed as a ChangeShopBean.
        return api.post(COMMANDS, one("command", command), ChangeShopBean.class);
    }

    public Observable<JSONObject> uploadCommandClick(Map<String, Object> params) {
        // The map is sent as given; MainNavigator.buildCommandParams builds one.
        return api.post(COMMAND_CLICKS, params, JSONObject.class);
    }

    public Observable<JSONObject> finishGuideJob(String jobCode, int status, int type, int behaviorId) {
        // All four values go into a flat map under snake_case keys.
        Map<String, Object> body = new HashMap<>();
        body.put("job_code", jobCode);
        body.put("status", status);
        body.put("type", type);
        body.put("behavior_id", behaviorId);
        return api.post(FINISHED_GUIDE_JOBS, body, JSONObject.class);
    }

    public Observable<JSONObject> uploadPointLog(BuriedpointBean point) {
        return api.post(POINT_LOGS, point, JSONObject.class);
    }

    /** A page shared: what was shared (target type and page id), where to, and its share code. */
    public Observable<JSONObject> uploadShareInfo(ShareInfoToServerBean share) {
        return api.post(SHARE_RECORDS, share, JSONObject.class);
    }

    /** A search result's click or showing, for the search engine's ranking. */
    public Observable<JSONObject> reportOpenSearch(OpenSearchBean behavior) {
        return api.post(SEARCH_BEHAVIORS, behavior, JSONObject.class);
    }

    /**
     * Builds a new one-entry map for each call; changeShop nests two of them.
     */
    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> body = new HashMap<>();
        body.put(key, value);
        return body;
    }
}
