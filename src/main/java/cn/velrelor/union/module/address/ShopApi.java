/*
 * Turns the address module's server calls into RxJava Observables on one Api instance, with paths
 * relative to the server. Each call names the type its answer is parsed into. Single objects use a
 * Class. Lists use the Type a TypeReference captures, because erasure would otherwise lose the
 * element type. Query parameters go in a map, and calls with no parameters pass null.
 */
package cn.velrelor.union.module.address;

import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.bean.AreaBean;
import cn.velrelor.union.bean.address.AddAddressBean;
import cn.velrelor.union.bean.address.AllCityListBean;
import cn.velrelor.union.bean.address.CitySearchBean;
import cn.velrelor.union.bean.order.PoiNearbyBean;
import rx.Observable;

/**
 * The address module's requests to the shop: the user's delivery addresses (list, add, edit, delete),
 * the provinces and cities to choose from, places near the device or found by name, and the shops the
 * user may inspect.
 */
public class ShopApi {
    /**
     * One address is reached as ADDRESSES + "/" + id; for example id 42 gives "/v1/addresses/42".
     */
    static final String ADDRESSES = "/v1/addresses";
    static final String PROVINCES = "/v1/areas/provinces";
    static final String CITIES = "/v1/areas/cities";
    static final String CITY_SEARCH = "/v1/areas/cities/search";
    static final String POI_NEARBY = "/v1/poi/nearby";
    static final String POI_SEARCH = "/v1/poi/search";
    static final String INSPECT_SHOPS = "/v1/inspect-shops";

    /**
     * Each ShopApi makes its own Api; the presenters take the ShopApi they are given.
     */
    private final Api api = new Api();

    public Observable<List<AddrBean>> getAddrs() {
        // The anonymous TypeReference subclass keeps List<AddrBean> at runtime, so each element is
        // parsed as an AddrBean.
        return api.get(ADDRESSES, null, new TypeReference<List<AddrBean>>() {}.getType());
    }

    /** Answers the saved address; a field the server refuses comes back in its errorMessage and index. */
    public Observable<AddrBean> addAddress(AddAddressBean address) {
        return api.post(ADDRESSES, address, AddrBean.class);
    }

    public Observable<AddrBean> editAddress(int id, AddAddressBean address) {
        return api.put(ADDRESSES + "/" + id, address, AddrBean.class);
    }

    public Observable<Object> deleteAddr(int id) {
        // The answer's body is not used, so it is parsed only as Object.
        return api.delete(ADDRESSES + "/" + id, Object.class);
    }

    public Observable<AreaBean> getProvinces() {
        return api.get(PROVINCES, null, AreaBean.class);
    }

    public Observable<AllCityListBean> getAllCityList() {
        return api.get(CITIES, null, AllCityListBean.class);
    }

    public Observable<CitySearchBean> searchCity(String keyword) {
        // The keyword goes into the query map exactly as given.
        return api.get(CITY_SEARCH, query("keyword", keyword), CitySearchBean.class);
    }

    public Observable<PoiNearbyBean> loadNearbyPoi(String lng, String lat, String deviceId) {
        // Longitude, latitude and device id go into the query as the strings the caller passed.
        Map<String, String> query = query("lng", lng);
        query.put("lat", lat);
        query.put("deviceId", deviceId);
        return api.get(POI_NEARBY, query, PoiNearbyBean.class);
    }

    public Observable<PoiNearbyBean> searchPoi(String keyword, String city) {
        Map<String, String> query = query("keyword", keyword);
        query.put("city", city);
        return api.get(POI_SEARCH, query, PoiNearbyBean.class);
    }

    public Observable<List<Address>> getInspectShops(int page, int perPage) {
        // Object values here because page and per_page are ints, unlike the string-only maps that
        // query() builds.
        Map<String, Object> query = new HashMap<>();
        query.put("page", page);
        query.put("per_page", perPage);
        return api.get(INSPECT_SHOPS, query, new TypeReference<List<Address>>() {}.getType());
    }

    /**
     * Returns a mutable HashMap holding one pair so callers can add more; the parameters have no
     * fixed order.
     */
    private static Map<String, String> query(String key, String value) {
        Map<String, String> query = new HashMap<>();
        query.put(key, value);
        return query;
    }
}
