/*
 * Loads the cancel steps of one order. getScheduleList sends orderNo to
 * OrderApi.loadCancelSchedule and composes the request with RxTransformers.bind and the lifecycle
 * provider. It hands the answer to showScheduleList or the failure to showError. No state is kept
 * besides the three collaborators set in the constructor.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.cancleOrder.CancleOrderListBean;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.CancleOrderScheduleView;

/** The cancel schedule's presenter: the steps of an order's cancelling, through {@link OrderApi}. */
public class CancleOrderSchedulePresenter {
    private final CancleOrderScheduleView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;

    public CancleOrderSchedulePresenter(CancleOrderScheduleView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void getScheduleList(String orderNo) {
        api.loadCancelSchedule(orderNo).compose(RxTransformers.<CancleOrderListBean>bind(lifecycle))
                .subscribe(view::showScheduleList, view::showError);
    }
}
