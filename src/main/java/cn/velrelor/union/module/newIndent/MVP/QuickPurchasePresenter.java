/*
 * Loads a product's SKU quantities and saves edited quantities, both through NewIndentApi with the
 * constructor's lifecycle. Success goes to the matching view callback. Every failure goes through
 * fail, which separates server refusals from everything else. No completion handler is given.
 */
package cn.velrelor.union.module.newIndent.MVP;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.newIndent.NewIndentDeleteProductResult;
import cn.velrelor.union.bean.newIndent.NewIndentQuickPurchaseBean;
import cn.velrelor.union.bean.newIndent.skuObj;
import cn.velrelor.union.module.newIndent.NewIndentApi;

/** A product's SKUs to order, and the pieces ordered of each kept in the fair's order. */
public class QuickPurchasePresenter {
    private final QuickPurchaseView view;
    private final NewIndentApi api;
    private final LifecycleProvider<?> lifecycle;

    public QuickPurchasePresenter(QuickPurchaseView view, NewIndentApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadQuickPurchase(int indentId, int index, String drpCode) {
        api.getQuickPurchase(indentId, index, drpCode).compose(RxTransformers.<NewIndentQuickPurchaseBean>bind(lifecycle))
                .subscribe(view::onLoadSuccess, this::fail);
    }

    public void addToCart(String indentId, List<skuObj> skus) {
        api.addToCart(indentId, skus).compose(RxTransformers.<NewIndentDeleteProductResult>bind(lifecycle))
                .subscribe(view::onAddCartSuccess, this::fail);
    }

    /**
     * Only a ServerException counts as a refusal; any other throwable, including parse errors, is
     * reported through onNetworkError. Errors from loading and from saving end up in the same two
     * callbacks.
     */
    private void fail(Throwable e) {
        if (e instanceof ServerException) {
            view.onLoadError(e);
        } else {
            view.onNetworkError();
        }
    }
}
