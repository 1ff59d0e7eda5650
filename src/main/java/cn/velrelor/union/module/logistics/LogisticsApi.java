/*
 * Builds the query for one tracking lookup and hands it to a GET on /v1/logistics through the
 * shared Api, parsing the answer as a LogisticsBean.
 */
package cn.velrelor.union.module.logistics;

import java.util.HashMap;
import java.util.Map;

import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.logistics.LogisticsBean;
import rx.Observable;

/** The shipment tracking endpoint on the shop's server, through the app's {@link Api}. */
public class LogisticsApi {
    private final Api api = new Api();

    /** The tracking of shipment {@code expressNumber} of kind {@code logisticsType}: carrier, state and steps. */
    public Observable<LogisticsBean> getLogistics(String expressNumber, int logisticsType) {
        // The number goes under "nu" and the kind under "type", and each call gets a fresh map.
        Map<String, Object> query = new HashMap<>();
        query.put("nu", expressNumber);
        query.put("type", logisticsType);
        return api.get("/v1/logistics", query, LogisticsBean.class);
    }
}
