/*
 * Builds the bill list and filter requests as RxJava Observables through one Api. range() puts the
 * four shared parameters (type, storeId, startTime, endTime) into a new map and turns null strings
 * into empty ones. Each method then adds its own parameters on top: the bill list adds the page,
 * and the order filter adds the tab and the delivery settings.
 */
package cn.velrelor.union.module.bill;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.bill.BillBean;
import cn.velrelor.union.bean.bill.BillFilterBean;
import rx.Observable;

/**
 * The bill endpoints on the shop's server, through the app's {@link Api}. In every query -1 means no type
 * and an empty string no shop or no date bound; dates are "year-month-day" as the filter panel writes them.
 */
public class BillModel {
    private final Api api = new Api();

    /** Page {@code page} of the user's bills of type {@code billType} at shop {@code storeId} dated from {@code startTime} to {@code endTime}, with the totals. */
    public Observable<BillBean> getBillList(int page, int billType, String storeId, String startTime, String endTime) {
        // For example, page 2, type -1 and null shop and dates give {type=-1, storeId="",
        // startTime="", endTime="", page=2}.
        Map<String, Object> query = range(billType, storeId, startTime, endTime);
        query.put("page", page);
        return api.get("/v1/bills", query, BillBean.class);
    }

    /** The bill screen's filter: its rows (shop, bill type, dates) as chosen, and how many bills they match. */
    public Observable<BillFilterBean> getPlatformFilter(int billType, String storeId, String startTime, String endTime) {
        return api.get("/v1/bills/filter", range(billType, storeId, startTime, endTime), BillFilterBean.class);
    }

    /** The order lists' filter for tab {@code pageType}: its rows as chosen, and how many orders they match. */
    public Observable<BillFilterBean> getOrderFilter(String pageType, int type, int distributeType, String storeId,
                                                     String startTime, String endTime, String distributeStartTime,
                                                     String distributeEndTime, int distributePayStatus, int orderListType,
                                                     boolean distributeFlag) {
        // The order lists' type goes under the same "type" key the bill calls use.
        Map<String, Object> query = range(type, storeId, startTime, endTime);
        // Null strings become "" here too, the same as in range().
        query.put("pageType", pageType == null ? "" : pageType);
        query.put("distributeType", distributeType);
        query.put("distributeStartTime", distributeStartTime == null ? "" : distributeStartTime);
        query.put("distributeEndTime", distributeEndTime == null ? "" : distributeEndTime);
        query.put("distributePayStatus", distributePayStatus);
        query.put("orderListType", orderListType);
        query.put("distributeFlag", distributeFlag);
        return api.get("/v1/orders/filter", query, BillFilterBean.class);
    }

    /**
     * Builds a fresh map on every call, so callers can add keys without touching one another's
     * queries. Ints pass through unchanged, so -1 reaches the server as -1.
     */
    private static Map<String, Object> range(int type, String storeId, String startTime, String endTime) {
        Map<String, Object> query = new HashMap<>();
        query.put("type", type);
        query.put("storeId", storeId == null ? "" : storeId);
        query.put("startTime", startTime == null ? "" : startTime);
        query.put("endTime", endTime == null ? "" : endTime);
        return query;
    }
}
