/*
 * Each method puts its arguments into a new query or body map, or passes a bean, and hands it to a
 * private Api with one of the paths below and the class to parse the answer into.
 * IntegralPresenter uses the two browse-task calls and IntegralPresenter2 uses the rest. Beyond
 * its Api the class keeps no state, so the calls can be made in any order.
 */
package cn.velrelor.union.module.integral;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.integral.FisishIntegralBrowseTaskRequestBean;
import cn.velrelor.union.bean.integral.GetIntegralBean;
import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;
import cn.velrelor.union.bean.integral.IntegralDetailBean;
import cn.velrelor.union.bean.integral.IntegralTaskList;
import cn.velrelor.union.bean.order.PointLotteryBean;
import rx.Observable;

/** The points (integral) requests to the shop: the task list, the points held and to claim, browse tasks, the gold egg. */
public class IntegralApi {
    /**
     * BROWSE_TASK also serves as the root of the finish path built in finishBrowseTask.
     */
    static final String TASKS = "/v1/integral/tasks";
    static final String FINISH_TASK = "/v1/integral/tasks/finish";
    static final String DETAIL = "/v1/integral/detail";
    static final String CLAIM = "/v1/integral/claim";
    static final String LOTTERY = "/v1/integral/lottery";
    static final String BROWSE_TASK = "/v1/integral/browse-task";

    /**
     * Each IntegralApi creates its own Api, so two instances share nothing through this field.
     */
    private final Api api = new Api();

    public Observable<IntegralTaskList> getTaskList() {
        return api.get(TASKS, null, IntegralTaskList.class);
    }

    /** Finishes a task done in place (task type 4, e.g. the daily sign-in); the answer holds the points added. */
    public Observable<JSONObject> finishTask(int taskId) {
        Map<String, Object> body = new HashMap<>();
        // The task id goes in the body, not the path, unlike finishBrowseTask.
        body.put("taskId", taskId);
        return api.post(FINISH_TASK, body, JSONObject.class);
    }

    /** The points held; with {@code claimable} the entries waiting to be claimed, with {@code expiring} the expiry note. */
    public Observable<IntegralDetailBean> getIntegralDetail(boolean claimable, boolean expiring) {
        Map<String, Object> query = new HashMap<>();
        query.put("claimable", claimable);
        // Both flags always go into the map, false included, so the query carries an explicit
        // false rather than a missing key.
        query.put("expiring", expiring);
        return api.get(DETAIL, query, IntegralDetailBean.class);
    }

    /** Claims the entries of {@code detail} (as the detail listed them). */
    public Observable<JSONObject> claim(GetIntegralBean detail) {
        // The bean itself is the body, so the fields it carries are what the server receives.
        return api.post(CLAIM, detail, JSONObject.class);
    }

    public Observable<PointLotteryBean> getPointLottery() {
        return api.get(LOTTERY, null, PointLotteryBean.class);
    }

    /** The browse task offered on a page: {@code pageType} names the kind of page, {@code targetId} the one shown. */
    public Observable<IntegralBrowseTaskBean> getBrowseTask(int pageType, int targetId) {
        Map<String, Object> query = new HashMap<>();
        query.put("pageType", pageType);
        query.put("targetId", targetId);
        // For example, pageType 3 with targetId 42 asks for the task on product details 42, using
        // the codes that IntegralPresenter lists.
        return api.get(BROWSE_TASK, query, IntegralBrowseTaskBean.class);
    }

    /** Reports the browse task done; answers whether the points were given. */
    public Observable<Boolean> finishBrowseTask(int storeTaskId) {
        FisishIntegralBrowseTaskRequestBean body = new FisishIntegralBrowseTaskRequestBean();
        body.setStoreTaskId(storeTaskId);
        // The id is sent twice: in the path, for example BROWSE_TASK + "/17/finish" for task 17,
        // and as storeTaskId in the body.
        return api.post(BROWSE_TASK + "/" + storeTaskId + "/finish", body, Boolean.class);
    }
}
