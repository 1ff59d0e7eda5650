/*
 * Two requests on one favourite list, both with the list id in the path; no state is kept beyond
 * the class's own Api.
 */
package cn.velrelor.union.module.favorite;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.favorite.Favorites;
import rx.Observable;

/**
 * A favourite list (清单: a named list of products the shop puts together) on the shop's server, through
 * the app's {@link Api}. Made by FavoriteApi_Factory.
 */
public class FavoriteApi {
    private final Api api = new Api();

    /** One page (from 1) of the list's products, with the list's info. */
    public Observable<Favorites> getFavorite(String favoriteId, int page) {
        // Only the page is sent; the page size is left to the server.
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        return api.get("/v1/favorites/" + favoriteId, query, Favorites.class);
    }

    /** Reports that the list was shared. */
    public Observable<Object> reportShared(String favoriteId) {
        // The body is an empty map; the list id in the path says which list was shared.
        return api.post("/v1/favorites/" + favoriteId + "/share", new HashMap<>(), Object.class);
    }
}
