package cn.velrelor.union.module.home;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.HomeListBean;
import cn.velrelor.union.bean.search.HintSeachWordsBean;
import cn.velrelor.union.bean.search.SearchCategoryBean;
import rx.Observable;

/**
 * The home tab's endpoints on the shop's server, sent through the app's {@link Api}. Each call is a
 * cold Observable on the io scheduler; the presenters add the main thread and the screen's lifecycle.
 */
public class HomeApi {
    /** Rows of the home feed a page carries. */
    public static final int PAGE_SIZE = 10;

    private final Api api = new Api();

    /** One page (from 1) of the home feed: its rows and whether a next page exists. */
    public Observable<HomeListBean> getHomeList(int page) {
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        query.put("per_page", PAGE_SIZE);
        return api.get("/v1/home/list", query, HomeListBean.class);
    }

    /** The words the search box cycles through as hints. */
    public Observable<HintSeachWordsBean> getHintSearchWords() {
        return api.get("/v1/home/hint-words", null, HintSeachWordsBean.class);
    }

    /** The floating window over the home page; no image URL means none is shown. */
    public Observable<HomeDataItemBean> getFloatingWindow() {
        return api.get("/v1/home/floating-window", null, HomeDataItemBean.class);
    }

    /** The landing page the server asks the app to open once it has started; a target id of 0 means none. */
    public Observable<HomeDataItemBean> getStartupData() {
        return api.get("/v1/home/startup", null, HomeDataItemBean.class);
    }

    /** Where a searched keyword leads: the result list, or straight to the targets the shop set for it. */
    public Observable<SearchCategoryBean> searchCategory(String keyword) {
        Map<String, Object> query = new HashMap<>();
        query.put("keyword", keyword);
        return api.get("/v1/search/category", query, SearchCategoryBean.class);
    }

    /** Sends one click or page-view point (built by MainNavigator.buildPointLog). */
    public Observable<String> uploadPointLog(Object pointLog) {
        return api.post("/v1/home/point-logs", pointLog, String.class);
    }

    /** Sends one behaviour log (built by MainNavigator.buildLogData). */
    public Observable<String> uploadLog(Object logData) {
        return api.post("/v1/home/logs", logData, String.class);
    }
}
