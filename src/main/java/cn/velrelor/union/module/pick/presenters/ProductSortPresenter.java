/*
 * Fetches one category through PickApi and hands it to the View2 it was built with, with the
 * request bound to the lifecycle given.
 */
package cn.velrelor.union.module.pick.presenters;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.pick.SortCategoryBean;
import cn.velrelor.union.module.pick.PickApi;

/** Loads a category's banner and sub-categories for ProductSortFragment. */
public class ProductSortPresenter {
    private final ProductSortContract.View2 view;
    private final PickApi api;
    private final LifecycleProvider<?> lifecycle;

    public ProductSortPresenter(ProductSortContract.View2 view, PickApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /**
     * Each call starts its own request, and nothing is cached here, so asking for the same id
     * twice fetches it twice.
     */
    public void loadSortCategory(int id) {
        api.getSortCategory(id).compose(RxTransformers.<SortCategoryBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, bean -> {
                    // showContent comes before showSortCategory, and the id asked for is passed
                    // back with the bean so the view knows which category answered.
                    view.showContent();
                    view.showSortCategory(id, bean);
                }));
    }
}
