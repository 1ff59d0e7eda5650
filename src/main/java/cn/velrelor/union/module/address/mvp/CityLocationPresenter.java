/*
 * Loads the city picker's data from ShopApi: the full list, and the matches for a keyword. Each
 * request is bound to the screen's lifecycle and sent to its own view callback. The two requests
 * are independent, so their answers may arrive in either order without mixing.
 */
package cn.velrelor.union.module.address.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.address.AllCityListBean;
import cn.velrelor.union.bean.address.CitySearchBean;
import cn.velrelor.union.module.address.ShopApi;

/** The city list's presenter: every city, and the cities matching what the user types. */
public class CityLocationPresenter {
    private final CityLocationView view;
    private final LifecycleProvider<?> provider;
    private final ShopApi api;

    public CityLocationPresenter(CityLocationView view, LifecycleProvider<?> provider, ShopApi api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    public void getAllCityList() {
        api.getAllCityList().compose(RxTransformers.<AllCityListBean>bind(provider))
                .subscribe(RxSubscribers.create(view, view::onAllCityLoaded));
    }

    public void searchCity(String keyword) {
        // Each call starts a new request and does not cancel an earlier one.
        api.searchCity(keyword).compose(RxTransformers.<CitySearchBean>bind(provider))
                .subscribe(RxSubscribers.create(view, view::onSearchResult));
    }
}
