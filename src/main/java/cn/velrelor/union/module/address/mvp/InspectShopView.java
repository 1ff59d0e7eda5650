/*
 * Callbacks the inspect-shop list implements for InspectShopPresenter, never given a null list.
 */
package cn.velrelor.union.module.address.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.Address;

/** The shops to inspect, a page at a time ({@code isRefresh}: the first page). */
public interface InspectShopView extends LoadView {
    void showAddresses(boolean isRefresh, List<Address> addresses);
}
