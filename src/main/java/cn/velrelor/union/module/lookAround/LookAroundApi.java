/*
 * Wraps each look-around endpoint as a single Api get or post that returns an Observable of the
 * parsed bean. Query strings are built with the private query helper, which starts a fresh map
 * with one entry; methods that need more parameters add them to that map before the call. Path
 * parameters such as video and task ids are joined straight into the URL, and posts send an empty
 * map as their body.
 */
package cn.velrelor.union.module.lookAround;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.home.NewHomeProListBean;
import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;
import cn.velrelor.union.bean.search.SuggestBean;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.LookAroundListBean;
import cn.velrelor.union.bean.video.LookAroundTopBean;
import cn.velrelor.union.bean.video.SearchVideoResultBean;
import cn.velrelor.union.bean.video.VideoTagListBean;
import rx.Observable;

/**
 * The look-around (video) endpoints on the shop's server, through the app's {@link Api}. Made by
 * LookAroundApi_Factory. The feed has two tabs: 1 the videos ("look at items"), 2 the posts and videos
 * of "talk business"; each has its own labels.
 */
public class LookAroundApi {
    private final Api api = new Api();

    /**
     * Asks for the labels of one tab, 1 or 2, under the "tab" query entry.
     */
    public Observable<VideoTagListBean> getVideoTagList(int tab) {
        return api.get("/v1/videos/labels", query("tab", tab), VideoTagListBean.class);
    }

    /** One page (from 1) of a tab's feed under a label; a label below 0 is every label. */
    public Observable<LookAroundListBean> getVideoList(int tab, int labelId, int page) {
        // Starts from the tab entry and adds the label and page, so all three go in one query
        // string; for example, tab=1, labelId=-1, page=1 is the first page of every video.
        Map<String, Object> query = query("tab", tab);
        query.put("labelId", labelId);
        query.put("page", page);
        return api.get("/v1/videos", query, LookAroundListBean.class);
    }

    /** The video pinned over the first tab, with the goods shown in it. */
    public Observable<LookAroundTopBean> getTopVideo() {
        // Takes no parameters, so a null query map is passed rather than an empty one.
        return api.get("/v1/videos/top", null, LookAroundTopBean.class);
    }

    /** Likes the video, or takes a like back: answers the video's like flag and count as now kept. */
    public Observable<GiveVideoLikeResult> giveVideoLike(int videoId) {
        // The video id is joined into the path, and one endpoint serves both like and unlike, so
        // the answer's flag is the state to trust.
        return api.post("/v1/videos/" + videoId + "/like", new HashMap<>(), GiveVideoLikeResult.class);
    }

    /** One page (from 1) of the videos found for a keyword; {@code requestId} is the search's, "" first. */
    public Observable<SearchVideoResultBean> searchVideo(String keyword, String requestId, int page) {
        Map<String, Object> query = query("keyword", keyword);
        // The request id is passed as given, so every page of one search must carry the same
        // requestId.
        query.put("requestId", requestId);
        query.put("page", page);
        return api.get("/v1/videos/search", query, SearchVideoResultBean.class);
    }

    public Observable<SuggestBean> getSuggest(String keyword) {
        // Suggestions take only the keyword, with no paging.
        return api.get("/v1/videos/suggest", query("keyword", keyword), SuggestBean.class);
    }

    /** One page (from 1) of the goods sold in a video. */
    public Observable<NewHomeProListBean> getVideoProducts(int videoId, int page) {
        // The video id rides in the path, so page is the only query entry.
        return api.get("/v1/videos/" + videoId + "/items", query("page", page), NewHomeProListBean.class);
    }

    /** The shop's points task for browsing a page of {@code pageType} (8 the look-around tab). */
    public Observable<IntegralBrowseTaskBean> getBrowseTask(int pageType, int targetId) {
        // The target id joins the page type in the same query.
        Map<String, Object> query = query("pageType", pageType);
        query.put("targetId", targetId);
        return api.get("/v1/integral/browse-task", query, IntegralBrowseTaskBean.class);
    }

    /** Reports the browse task done; answers whether the points were given. */
    public Observable<Boolean> finishBrowseTask(int storeTaskId) {
        // The answer is parsed straight into a Boolean; LookAroundPresenter treats anything but
        // true as points not given.
        return api.post("/v1/integral/browse-task/" + storeTaskId + "/finish", new HashMap<>(), Boolean.class);
    }

    /**
     * Returns a mutable HashMap so callers can add more entries after the first.
     */
    private static Map<String, Object> query(String name, Object value) {
        Map<String, Object> query = new HashMap<>();
        query.put(name, value);
        return query;
    }
}
