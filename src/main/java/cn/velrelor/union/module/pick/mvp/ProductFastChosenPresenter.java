/*
 * Keeps a page counter for the quick-stocking list. Each loadPurchaseList asks PickApi for the
 * current page, and the counter moves on only when the answer arrives.
 */
package cn.velrelor.union.module.pick.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.pick.PurchseInventory;
import cn.velrelor.union.module.pick.PickApi;

/** Pages through the inventories offered for quick stocking. */
public class ProductFastChosenPresenter {
    private final ProductFastChosenView view;
    private final PickApi api;
    private final LifecycleProvider<?> lifecycle;
    /**
     * The next page to ask for, counted from 1.
     */
    private int page = 1;

    public ProductFastChosenPresenter(ProductFastChosenView view, PickApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The first page when {@code isResetIndex}, else the page after the last one loaded. */
    public void loadPurchaseList(boolean isResetIndex) {
        if (isResetIndex) page = 1;
        api.getPurchaseList(page).compose(RxTransformers.<List<PurchseInventory.PurchaseInvListBean>>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, list -> {
                    // Moved on only after success, so a failed load asks for the same page again.
                    // For example, a reset load asks for 1 and leaves 2, and the next load(false)
                    // asks for 2. Loads should not overlap, since both would ask for the same
                    // page.
                    page++;
                    view.showContent();
                    view.onDataLoaded(isResetIndex, list);
                }));
    }
}
