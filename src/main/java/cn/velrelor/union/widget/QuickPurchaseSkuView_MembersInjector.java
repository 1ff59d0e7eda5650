/*
 * Three static setters that write a caller-built ProductPresenter and the adapters for the two sku
 * lists into QuickPurchaseSkuView's fields. None checks its argument, and they can be called in
 * any order.
 */
package cn.velrelor.union.widget;

import cn.velrelor.union.module.product.mvp.ProductPresenter;
import cn.velrelor.union.module.product.ui.adapter.QuickPurchaseAdapter;
import cn.velrelor.union.module.product.ui.adapter.QuickPurchaseOffAdapter;

/**
 * In the form dagger-compiler gives a members injector: sets QuickPurchaseSkuView's presenter (made
 * for the panel, its view and lifecycle) and the adapters of its on-sale and off-shelf sku lists.
 */
public final class QuickPurchaseSkuView_MembersInjector {
    /**
     * Never instantiated; only the static setters are used.
     */
    private QuickPurchaseSkuView_MembersInjector() {
    }

    public static void injectPresenter(QuickPurchaseSkuView instance, ProductPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectQuickPurchaseAdapter(QuickPurchaseSkuView instance, QuickPurchaseAdapter adapter) {
        instance.quickPurchaseAdapter = adapter;
    }

    /**
     * Fills a field separate from the first adapter's, so the two lists are bound independently.
     */
    public static void injectQuickPurchaseOffAdapter(QuickPurchaseSkuView instance, QuickPurchaseOffAdapter adapter) {
        instance.quickPurchaseOffAdapter = adapter;
    }
}
