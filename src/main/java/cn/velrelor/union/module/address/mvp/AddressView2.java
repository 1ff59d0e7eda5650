/*
 * Callbacks the add/edit address form implements for AddressPresenter, where T is AddrBean.
 */
package cn.velrelor.union.module.address.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.AreaBean;

/** The add/edit address form: the saved address (or the field refused), and the provinces to pick from. */
public interface AddressView2<T> extends LoadView {
    void setServerData(T data);

    void setProvices(AreaBean areaBean);
}
