/*
 * Connects a pick list screen to PickApi. loadList and loadAll both end in show(), changeCount
 * reports every outcome through onCartRefreshed, and addToCart passes the server's answer to
 * onProductPicked. Every call is bound to the screen's lifecycle. Loads and cart adds go through
 * RxSubscribers with the view, while changeCount handles its own errors.
 */
package cn.velrelor.union.module.pick.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.arrival.ArrivalBean;
import cn.velrelor.union.bean.arrival.ArrivalProductListBean;
import cn.velrelor.union.bean.arrival.ChangeCountBean;
import cn.velrelor.union.bean.pick.PickProductBean;
import cn.velrelor.union.bean.product.NewAddCartBean;
import cn.velrelor.union.module.pick.PickApi;

/** A pick list's presenter: loads the list, keeps row counts on the server and puts the chosen rows into the cart. */
public class PickListPresenter {
    private final PickListView view;
    private final PickApi api;
    private final LifecycleProvider<?> lifecycle;

    public PickListPresenter(PickListView view, PickApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** The pick list the message {@code bean} names. */
    public void loadList(ArrivalBean bean) {
        show(api.getPickList(bean));
    }

    /** The new products open for ordering. */
    public void loadAll() {
        show(api.getNewProducts());
    }

    private void show(rx.Observable<ArrivalProductListBean> list) {
        list.compose(RxTransformers.<ArrivalProductListBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, bean -> {
                    // showContent comes first, so the screen switches to its content before the
                    // products are drawn.
                    view.showContent();
                    view.showProductList(bean);
                }));
    }

    /** A refused count leaves the list as shown and tells the screen so. */
    public void changeCount(ChangeCountBean bean) {
        api.changeCount(bean).compose(RxTransformers.<ArrivalProductListBean>bind(lifecycle))
                .subscribe(list -> view.onCartRefreshed(true, list), e -> {
                    view.onCartRefreshed(false, null);
                    view.showError(e);
                });
    }

    public void addToCart(NewAddCartBean bean) {
        api.addToCart(bean).compose(RxTransformers.<PickProductBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::onProductPicked));
    }
}
