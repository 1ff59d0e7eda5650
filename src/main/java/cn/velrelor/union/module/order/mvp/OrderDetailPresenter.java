package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.order.NewOrderDetailBean;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderDetailView;

/** An order's detail screen's presenter, through {@link OrderApi}. */
public class OrderDetailPresenter {
    private final OrderDetailView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;

    public OrderDetailPresenter(OrderDetailView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** Loads order {@code orderId}; the crowd-buy id, logistics number and order type are not needed here. */
    public void loadOrderDetail(String orderId, int crowdId, String logNo, String orderType) {
        view.showLoading();
        loadOrder(orderId);
    }

    /** Loads the order again (after a cancel or a confirmed receipt). */
    public void loadOrder(String orderId) {
        api.loadOrderDetail(orderId).compose(RxTransformers.<NewOrderDetailBean>bind(lifecycle)).subscribe(detail -> {
            view.showContent();
            view.onOrderDetailLoaded(detail);
        }, view::showError);
    }
}
