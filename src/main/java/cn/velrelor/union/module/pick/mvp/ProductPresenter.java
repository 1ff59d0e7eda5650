/*
 * Fetches a top-level category's groups from PickApi and passes them to the category view, after
 * showing its content.
 */
package cn.velrelor.union.module.pick.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.category.NewSortCategoryBean;
import cn.velrelor.union.module.pick.PickApi;

/** Loads a top-level category's groups for the category page. */
public class ProductPresenter {
    private final ProductListView view;
    private final PickApi api;
    private final LifecycleProvider<?> lifecycle;

    public ProductPresenter(ProductListView view, PickApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** An answer without groups shows as an empty list. */
    public void getSortCategories(String id) {
        api.getSortCategories(id).compose(RxTransformers.<NewSortCategoryBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, bean -> {
                    // A missing list is replaced by an empty one, so the view never receives null
                    // groups and shows an empty list instead.
                    if (bean.getList() == null) bean.setList(new java.util.ArrayList<>());
                    view.showContent();
                    // The page is always 1 because the answer is not split into pages.
                    view.showSortCategories(1, bean);
                }));
    }
}
