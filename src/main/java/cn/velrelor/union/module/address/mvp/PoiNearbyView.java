/*
 * Callbacks the place search implements for PoiNearbyPresenter: nearby answers in
 * onPoiNearbyLoaded, keyword answers in showNearbyPoi.
 */
package cn.velrelor.union.module.address.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.order.PoiNearbyBean;

/** The place search: places near the device (with its city), and places found by name. */
public interface PoiNearbyView extends LoadView {
    void onPoiNearbyLoaded(PoiNearbyBean bean);

    void showNearbyPoi(PoiNearbyBean bean);
}
