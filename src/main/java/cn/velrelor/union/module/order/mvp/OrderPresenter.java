package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderView;

/**
 * The main screen's order presenter, handed to the Flutter pages' bridge (FlutterBridgeFactory): it
 * places orders through {@link OrderApi} for an {@link OrderView}.
 */
public class OrderPresenter {
    private final OrderView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;

    public OrderPresenter(OrderView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }
}
