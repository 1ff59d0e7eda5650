/*
 * Submits a rating only after its photos are uploaded. The caller supplies an Observable of upload
 * keys, and submitComment chains the rating request after that Observable's first emission,
 * reporting to onCommentSuccess or showError.
 */
package cn.velrelor.union.module.order.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import java.util.List;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.order.OrderComment;
import cn.velrelor.union.module.order.OrderApi;
import cn.velrelor.union.module.order.mvp.contract.OrderCommentView;
import rx.Observable;

/** The rating form's presenter: sends the rating once its photos are uploaded, through {@link OrderApi}. */
public class OrderCommentPresenter2 {
    private final OrderCommentView view;
    private final OrderApi api;
    private final LifecycleProvider<?> lifecycle;

    public OrderCommentPresenter2(OrderCommentView view, OrderApi api, LifecycleProvider<?> lifecycle) {
        this.view = view;
        this.api = api;
        this.lifecycle = lifecycle;
    }

    /**
     * Waits for {@code uploadKeys} (the photos' keys, once every photo is uploaded), then rates order
     * {@code orderId} with them, the text and the two star counts.
     */
    public void submitComment(Observable<List<String>> uploadKeys, String orderId, String content,
                              int orderMeetRate, int deliveryMeetRate) {
        // first() takes one key list and drops later ones. If uploadKeys completes without
        // emitting, first() fails with NoSuchElementException and showError receives it. The
        // binding is composed after flatMap, so it covers both the wait for the keys and the
        // submit.
        uploadKeys.first()
                .flatMap(keys -> api.submitComment(orderId, keys, content, orderMeetRate, deliveryMeetRate))
                .compose(RxTransformers.<OrderComment>bind(lifecycle))
                .subscribe(view::onCommentSuccess, view::showError);
    }
}
