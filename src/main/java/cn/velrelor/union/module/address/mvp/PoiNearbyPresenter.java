/*
 * Loads places for the place search from ShopApi, either near a position or by keyword within a
 * city. Both answers share the type PoiNearbyBean but reach different view callbacks, so the view
 * can tell nearby results from search results. Each request is bound to the screen's lifecycle.
 */
package cn.velrelor.union.module.address.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.order.PoiNearbyBean;
import cn.velrelor.union.module.address.ShopApi;

/** The place search's presenter: places near a position (empty when unknown), and places by name in a city. */
public class PoiNearbyPresenter {
    private final PoiNearbyView view;
    private final LifecycleProvider<?> provider;
    private final ShopApi api;

    public PoiNearbyPresenter(PoiNearbyView view, LifecycleProvider<?> provider, ShopApi api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    public void loadNearbyPoi(String lng, String lat, String deviceId) {
        // The coordinates and device id are passed on unchanged as strings.
        api.loadNearbyPoi(lng, lat, deviceId).compose(RxTransformers.<PoiNearbyBean>bind(provider))
                .subscribe(RxSubscribers.create(view, view::onPoiNearbyLoaded));
    }

    public void searchPoi(String keyword, String city) {
        api.searchPoi(keyword, city).compose(RxTransformers.<PoiNearbyBean>bind(provider))
                .subscribe(RxSubscribers.create(view, view::showNearbyPoi));
    }
}
