/*
 * Each method passes one fixed path, any parameters and the class to parse the answer into to its
 * own Api instance, and returns the Observable without subscribing. Callers such as
 * MineLoginPresenter decide the threading and the lifecycle. The unread-message and red-packet
 * requests share count, which turns a JSON answer into a plain number.
 */
package cn.velrelor.union.module.mine;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.HashMap;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.message.MsgCountBean;
import cn.velrelor.union.bean.user.NoviceGuidanceBean;
import cn.velrelor.union.bean.video.FreshVideoNumBean;
import rx.Observable;

/** The "mine" tab's requests to the shop: the signed-in user, the tab's badges and its guidance. */
public class MineApi {
    static final String USER = "/v1/user";
    static final String MSG_COUNT = "/v1/user/msg-count";
    static final String UNREAD_MESSAGES = "/v1/messages/unread-count";
    static final String UNRECEIVED_RED_PACKETS = "/v1/red-packets/unreceived-count";
    static final String FRESH_VIDEOS = "/v1/videos/fresh-count";
    static final String NOVICE_GUIDANCE = "/v1/novice-guidance";
    static final String LOGOUT = "/v1/logout";

    private final Api api = new Api();

    public Observable<UserBean> getUserInfo() {
        return api.get(USER, null, UserBean.class);
    }

    /** The counts shown on the tab (comments, orders, reward, arrivals, red packets, lottery). */
    public Observable<MsgCountBean> getMsgCount() {
        return api.get(MSG_COUNT, null, MsgCountBean.class);
    }

    public Observable<Integer> getUnreadMessageCount() {
        return count(UNREAD_MESSAGES);
    }

    public Observable<Integer> getRedPacketCount() {
        return count(UNRECEIVED_RED_PACKETS);
    }

    public Observable<FreshVideoNumBean> getFreshVideoNum() {
        return api.get(FRESH_VIDEOS, null, FreshVideoNumBean.class);
    }

    /** {@code code} names the page asking (e.g. the tab's "546256"). */
    public Observable<NoviceGuidanceBean> getNoviceGuidance(String code) {
        // The code goes in a one-entry map under the key "code"; a null code is passed on as a
        // null value in that map.
        return api.get(NOVICE_GUIDANCE, Collections.singletonMap("code", code), NoviceGuidanceBean.class);
    }

    public Observable<JSONObject> logout() {
        // logout is the only POST here, and it sends an empty parameter map where the get calls
        // pass null.
        return api.post(LOGOUT, new HashMap<>(), JSONObject.class);
    }

    /** A {@code {"count": n}} answer as n (0 when absent). */
    private Observable<Integer> count(String path) {
        // fastjson's getIntValue gives 0 for a missing or null key, and the null check covers an
        // answer with no body, so {} and null both become 0, while {"count": 7} becomes 7.
        return api.<JSONObject>get(path, null, JSONObject.class)
                .map(answer -> answer == null ? 0 : answer.getIntValue("count"));
    }
}
