/*
 * Calls a column's endpoints. Fetching the column with a page of its posts goes straight to Api as
 * a GET, while subscribing is handed to PostApi, so the column page and the post tab share one
 * subscribe call. Each ColumnApi holds its own Api and PostApi.
 */
package cn.velrelor.union.module.column;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.ColumnsDetailsBean;
import cn.velrelor.union.module.post.PostApi;
import rx.Observable;

/** A column's endpoints on the shop's server, through the app's {@link Api}. Made by ColumnApi_Factory. */
public class ColumnApi {
    private final Api api = new Api();
    private final PostApi posts = new PostApi();

    /** The column with one page (from 1) of its posts, newest ("new") or most liked ("hot") first. */
    public Observable<ColumnsDetailsBean> getColumnDetails(String columnId, int page, String sort) {
        // Example: column "7", page 2, sort "hot" asks /v1/column with columnId=7, page=2 and
        // sort=hot.
        Map<String, Object> query = new HashMap<>();
        query.put("columnId", columnId);
        query.put("page", page);
        query.put("sort", sort);
        return api.get("/v1/column", query, ColumnsDetailsBean.class);
    }

    /** Subscribes to the column, or unsubscribes when {@code subscribe} is false. */
    public Observable<Boolean> subscribe(String columnId, boolean subscribe) {
        return posts.subscribeColumn(columnId, subscribe);
    }
}
