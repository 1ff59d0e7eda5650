/*
 * Loads the top-level category labels from a fixed path with the shared Api. On success it
 * switches the view to content and passes the labels on. The request is bound to the provider's
 * lifecycle and handed to RxSubscribers.create together with the view.
 */
package cn.velrelor.union.module.tab_product.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.category.NewCategoryLabelBean;

/**
 * Asks the shop for the top-level categories and hands them to the {@link CategoryView}; until they
 * come the page keeps its network-error state, which a failure leaves in place.
 */
public class CategoryPresenter {
    static final String LABELS = "/v1/categories/labels";

    private final CategoryView view;
    private final LifecycleProvider<?> provider;
    private final Api api;

    public CategoryPresenter(CategoryView view, LifecycleProvider<?> provider, Api api) {
        this.view = view;
        this.provider = provider;
        this.api = api;
    }

    public void getCategoryLabels() {
        // Sends no query map, and the answer parses directly into NewCategoryLabelBean.
        api.<NewCategoryLabelBean>get(LABELS, null, NewCategoryLabelBean.class)
                .compose(RxTransformers.<NewCategoryLabelBean>bind(provider))
                .subscribe(RxSubscribers.create(view, labels -> {
                    view.showContent();
                    // A null answer becomes an empty bean, so showCategoryLabels never receives
                    // null.
                    view.showCategoryLabels(labels == null ? new NewCategoryLabelBean() : labels);
                }));
    }
}
