/*
 * Connects the add/edit address form to ShopApi. Each method starts one request, binds it to the
 * screen's lifecycle through RxTransformers.bind, and hands the answer to the view through
 * RxSubscribers.create. Add and edit both end in setServerData, so the view treats a new address
 * and an edited one the same way. The presenter keeps no state between calls.
 */
package cn.velrelor.union.module.address.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.bean.AreaBean;
import cn.velrelor.union.bean.address.AddAddressBean;
import cn.velrelor.union.module.address.ShopApi;

/** The add/edit address form's presenter: saves the form and loads the provinces for the area picker. */
public class AddressPresenter {
    private final AddressView2<AddrBean> view;
    private final LifecycleProvider<?> provider;
    private final ShopApi api;

    public AddressPresenter(AddressView2<AddrBean> view, LifecycleProvider<?> provider, ShopApi api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    public void addAddress(AddAddressBean address) {
        api.addAddress(address).compose(RxTransformers.<AddrBean>bind(provider))
                .subscribe(RxSubscribers.create(view, view::setServerData));
    }

    public void editAddress(int id, AddAddressBean address) {
        // id picks the stored address to replace; the body is the same form bean that addAddress
        // sends.
        api.editAddress(id, address).compose(RxTransformers.<AddrBean>bind(provider))
                .subscribe(RxSubscribers.create(view, view::setServerData));
    }

    public void loadProvinces() {
        api.getProvinces().compose(RxTransformers.<AreaBean>bind(provider))
                .subscribe(RxSubscribers.create(view, view::setProvices));
    }
}
