/*
 * Fetches the rating already given to one order. loadComment sends orderId to OrderApi.loadComment
 * and composes the request with RxTransformers.bind and the lifecycle provider. It hands the
 * OrderComment to showComment or the failure to showError. No state is kept between calls.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.order.OrderComment;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderLookCommentView;

/** The rating's page's presenter: the rating given to an order, through {@link OrderApi}. */
public class OrderCommentPresenter {
    private final OrderLookCommentView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;

    public OrderCommentPresenter(OrderLookCommentView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    public void loadComment(String orderId) {
        api.loadComment(orderId).compose(RxTransformers.<OrderComment>bind(lifecycle))
                .subscribe(view::showComment, view::showError);
    }
}
