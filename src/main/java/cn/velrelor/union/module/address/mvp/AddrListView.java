/*
 * Callbacks the address list implements for AddressPresenter2, on top of LoadView.
 */
package cn.velrelor.union.module.address.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;

/** The address list: the user's addresses, and a delete that went through. */
public interface AddrListView<T> extends LoadView {
    void setServerData(List<T> data);

    void deleteAddrSuccess();
}
