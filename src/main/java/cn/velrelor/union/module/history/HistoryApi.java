/*
 * Reads the two browsing-history lists from the server through a private Api. Each method issues a
 * GET with no query and uses a fastjson TypeReference, so the reply is parsed into ProductBean or
 * Post elements.
 */
package cn.velrelor.union.module.history;

import com.alibaba.fastjson.TypeReference;

import java.util.List;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.home.Post;
import cn.velrelor.union.bean.product.ProductBean;
import rx.Observable;

/**
 * The user's browsing history on the shop's server, through the app's {@link Api}; the server records a
 * product when its page is viewed. Made by HistoryApi_Factory. Most recent first.
 */
public class HistoryApi {
    private final Api api = new Api();

    public Observable<List<ProductBean>> getProductHistory() {
        // The anonymous TypeReference subclass keeps List<ProductBean> past erasure, where
        // List.class would lose the element type.
        return api.get("/v1/history/items", null, new TypeReference<List<ProductBean>>() {}.getType());
    }

    public Observable<List<Post>> getPostHistory() {
        return api.get("/v1/history/posts", null, new TypeReference<List<Post>>() {}.getType());
    }
}
