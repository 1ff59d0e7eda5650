/*
 * Checks the shipment number, then asks LogisticsApi for the tracking and passes it to the view's
 * showLogistics, bound to the screen's lifecycle. Every failure, including a missing number, goes
 * to showError.
 */
package cn.velrelor.union.module.logistics.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.bean.logistics.LogisticsBean;
import cn.velrelor.union.module.logistics.LogisticsApi;

/** The tracking screen's presenter: loads a shipment's tracking through {@link LogisticsApi}. */
public class LogisticsPresenter {
    private final LogisticsView view;
    private final LogisticsApi api;
    private final LifecycleProvider<?> lifecycle;

    public LogisticsPresenter(LogisticsView view, LogisticsApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /** Loads the tracking of {@code expressNumber}; with no number there is nothing to ask, and the screen hears so. */
    public void getLogistics(String expressNumber, int logisticsType) {
        // The check runs before any request, so an empty number never reaches the server; the view
        // gets an IllegalArgumentException carrying a message for the user.
        if (EmptyUtil.isEmpty(expressNumber)) {
            view.showError(new IllegalArgumentException("暂无物流单号!"));
            return;
        }
        // RxSubscribers.create hands loading and error reporting to the view, as in the app's
        // other presenters.
        api.getLogistics(expressNumber, logisticsType).compose(RxTransformers.<LogisticsBean>bind(lifecycle))
                .subscribe(RxSubscribers.create(view, view::showLogistics));
    }
}
