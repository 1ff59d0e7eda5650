/*
 * Callbacks the city picker implements for CityLocationPresenter: the full list in
 * onAllCityLoaded, search matches in onSearchResult.
 */
package cn.velrelor.union.module.address.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.address.AllCityListBean;
import cn.velrelor.union.bean.address.CitySearchBean;

/** The city list: every city by initial, and the cities a search found. */
public interface CityLocationView extends LoadView {
    void onAllCityLoaded(AllCityListBean allCityListBean);

    void onSearchResult(CitySearchBean bean);
}
