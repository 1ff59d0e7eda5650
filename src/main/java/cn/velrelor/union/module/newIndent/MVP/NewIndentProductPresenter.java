/*
 * Serves the fair's product list screen with four independent NewIndentApi requests. Each is
 * composed with the constructor's lifecycle and subscribed through RxSubscribers.create with the
 * view and its matching callback. Results may arrive in any order, so the view has to keep each
 * callback's data separate. Form ids are ints everywhere except in searchItem.
 */
package cn.velrelor.union.module.newIndent.MVP;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.newIndent.ActivityOrderSummaryBean;
import cn.velrelor.union.bean.newIndent.NewIndentProductList;
import cn.velrelor.union.bean.newIndent.NewIndentScanBarResultBean;
import cn.velrelor.union.bean.newIndent.NewIndentSummary;
import cn.velrelor.union.module.newIndent.NewIndentApi;

/** The fair's products, the order's totals, an activity's totals and a scanned code's products. */
public class NewIndentProductPresenter {
    private final NewIndentProductView view;
    private final NewIndentApi api;
    private final LifecycleProvider<?> lifecycle;

    public NewIndentProductPresenter(NewIndentProductView view, NewIndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadProducts(int formId) {
        api.getProductList(formId).compose(RxTransformers.<NewIndentProductList>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showProductList));
    }

    public void loadSummary(int formId) {
        api.getSummary(formId).compose(RxTransformers.<NewIndentSummary>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showSummary));
    }

    public void loadByActivity(int formId, String activityTag) {
        // activityTag is sent as given alongside the form id, so the totals cover only that
        // activity's products.
        api.getActivitySummary(formId, activityTag).compose(RxTransformers.<ActivityOrderSummaryBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showOrderSummary));
    }

    public void searchItem(String code, String formId) {
        // The arguments are the code first, then the form id as a String, matching
        // NewIndentApi.searchItem. Because both are Strings, swapping them would still compile.
        api.searchItem(code, formId).compose(RxTransformers.<NewIndentScanBarResultBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::onScanResult));
    }
}
