/*
 * Pages through the shops to inspect, PER_PAGE at a time, through ShopApi. page holds the next
 * page to ask for and moves only when an answer arrives. A failed request therefore leaves it
 * unchanged, and a retry asks for the same page again.
 */
package cn.velrelor.union.module.address.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.ArrayList;
import java.util.List;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.Address;
import cn.velrelor.union.module.address.ShopApi;

/** The inspect-shop list's presenter: the shops a page at a time, a refresh starting again from page 1. */
public class InspectShopPresenter {
    /**
     * Sent as per_page on every request.
     */
    static final int PER_PAGE = 20;

    private final InspectShopView view;
    private final LifecycleProvider<?> provider;
    private final ShopApi api;
    /**
     * The next page to load; it starts at 1.
     */
    private int page = 1;

    public InspectShopPresenter(InspectShopView view, LifecycleProvider<?> provider, ShopApi api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    /** The next page is asked for only after the last one came. */
    public void getAddressList(boolean isRefresh) {
        // For example, after pages 1 and 2 have arrived page is 3, so a load-more asks for 3; a
        // refresh asks for 1 instead.
        int asked = isRefresh ? 1 : page;
        api.getInspectShops(asked, PER_PAGE).compose(RxTransformers.<List<Address>>bind(provider))
                .subscribe(RxSubscribers.create(view, shops -> {
                    // Derived from asked rather than page + 1, so a successful refresh sets page
                    // back to 2.
                    page = asked + 1;
                    // A null answer becomes an empty list before it reaches the view.
                    view.showAddresses(isRefresh, shops == null ? new ArrayList<>() : shops);
                }));
    }
}
