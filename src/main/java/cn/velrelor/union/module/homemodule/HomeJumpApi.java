/*
 * Builds the home module requests and passes them to one Api instance. GET calls carry an optional
 * query map and POST calls a body object, and each is typed by the bean class the answer is read
 * into. Every method only assembles a path and its arguments.
 */
package cn.velrelor.union.module.homemodule;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.homechild.BusinessListBean;
import cn.velrelor.union.bean.homechild.GetHomeChidBean;
import cn.velrelor.union.bean.homechild.HomeChildBean;
import cn.velrelor.union.bean.homechild.LiveDetailBean;
import cn.velrelor.union.bean.homechild.ProVideoListBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import rx.Observable;

/**
 * The home modules' endpoints on the shop's server, sent through the app's {@link Api}: cold
 * Observables on the io scheduler; the presenter adds the main thread and the screen's lifecycle.
 */
public class HomeJumpApi {
    /**
     * Created with this object, so each HomeJumpApi has its own Api.
     */
    private final Api api = new Api();

    /** Page {@code pageNo} (from 1) of home module {@code moduleId}'s rows; an empty page is past the last. */
    public Observable<HomeChildBean> getHomeChildData(int moduleId, int pageNo) {
        // The body bean carries the module id and the page number for the POST.
        GetHomeChidBean body = new GetHomeChidBean();
        body.setId(moduleId);
        body.setPageNo(pageNo);
        return api.post("/v1/home/module-rows", body, HomeChildBean.class);
    }

    public Observable<ProVideoListBean> searchProVideos(String keyword) {
        Map<String, Object> query = new HashMap<>();
        query.put("keyword", keyword);
        // keyword goes as a query parameter as given; a null keyword is put into the map as null.
        return api.get("/v1/home/product-videos", query, ProVideoListBean.class);
    }

    public Observable<LiveDetailBean> getLiveDetail() {
        // No query parameters: null is passed rather than an empty map.
        return api.get("/v1/home/lives", null, LiveDetailBean.class);
    }

    public Observable<BusinessListBean> getBusinessData() {
        return api.get("/v1/home/business", null, BusinessListBean.class);
    }

    public Observable<LiveProductListBean> getVideoProducts(int videoId) {
        // The id goes into the path itself; for example, video 12 gives
        // /v1/home/product-videos/12/products.
        return api.get("/v1/home/product-videos/" + videoId + "/products", null, LiveProductListBean.class);
    }

    /** The user's like of post {@code postId}, on the endpoint the post pages' PostApi.likePost uses. */
    public Observable<Boolean> likePost(boolean favourite, String postId) {
        Map<String, Object> body = new HashMap<>();
        body.put("postId", postId);
        // favourite is sent as the liked value: true to like, false to unlike.
        body.put("liked", favourite);
        return api.post("/v1/post/like", body, Boolean.class);
    }
}
