/*
 * Drives the address list from ShopApi: it loads the user's addresses and deletes one. Each
 * request is bound to the screen's lifecycle and answered through the view. The presenter keeps no
 * list of its own, so showing the list again after a delete is up to the view.
 */
package cn.velrelor.union.module.address.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.module.address.ShopApi;

/** The address list's presenter: the user's addresses, and deleting one. */
public class AddressPresenter2 {
    private final AddrListView<AddrBean> view;
    private final LifecycleProvider<?> provider;
    private final ShopApi api;

    public AddressPresenter2(AddrListView<AddrBean> view, LifecycleProvider<?> provider, ShopApi api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    /** An answer with no list counts as no addresses. */
    public void getAddrs() {
        api.getAddrs().compose(RxTransformers.<List<AddrBean>>bind(provider))
                .subscribe(RxSubscribers.create(view,
                        addrs -> view.setServerData(addrs == null ? new ArrayList<>() : addrs)));
    }

    public void deleteAddr(int id) {
        // The answer's value is ignored; only success reaches the view, through deleteAddrSuccess.
        api.deleteAddr(id).compose(RxTransformers.bind(provider))
                .subscribe(RxSubscribers.create(view, done -> view.deleteAddrSuccess()));
    }
}
