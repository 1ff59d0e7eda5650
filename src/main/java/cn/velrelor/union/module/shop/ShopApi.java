/*
 * Builds the shop-list and shop-choice requests for the shared Api client, which returns
 * observables that the presenters subscribe to.
 */
package cn.velrelor.union.module.shop;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.Store;
import rx.Observable;

/** The user's shops on the shop's server, through the app's {@link Api}: the list, and choosing the one acted for. */
public class ShopApi {
    static final String STORES = "/v1/stores";
    static final String USER_STORE = "/v1/user/store";
    private final Api api = new Api();

    /** The shops the user may act for; {@code sourceType} 0 (platform) or 1 (distribution) narrows them, -1 lists all. */
    public Observable<List<Store>> getStores(int sourceType) {
        Map<String, Object> query = new HashMap<>();
        // A negative value sends no sourceType parameter at all. For example, -1 leaves the query
        // map empty, so the unfiltered list is requested.
        if (sourceType >= 0) query.put("sourceType", sourceType);
        // The anonymous TypeReference keeps the List<Store> element type at run time, so the
        // answer parses into Store objects.
        return api.get(STORES, query, new TypeReference<List<Store>>() {}.getType());
    }

    /** Makes shop {@code storeId} the one the user acts for. */
    public Observable<Object> selectStore(String storeId) {
        Map<String, Object> body = new HashMap<>();
        body.put("store_id", storeId);
        // Callers only check that the request succeeded, so the answer is read as a plain Object.
        return api.post(USER_STORE, body, Object.class);
    }
}
