/*
 * Holds the one subscription for the unread counts, which starts in the constructor, so building
 * the presenter is what starts the request.
 */
package cn.velrelor.union.module.newsCentre.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import javax.inject.Inject;

import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.NewsCentreMsgNumBean;
import cn.velrelor.union.module.message.MessageApi;
import rx.Subscription;

/**
 * The news centre screen's presenter: made when the screen is set up, it reads the unread counts for
 * the tabs' red points (the screen has no other call for them); leaving drops a read still pending.
 */
public class NewsCentrePresenter {
    /**
     * Kept only so onExit can cancel it.
     */
    private final Subscription counts;

    @Inject
    public NewsCentrePresenter(NewsCentreView<?> view, MessageApi api, LifecycleProvider<?> lifecycle) {
        counts = api.getNotificationCounts().compose(RxTransformers.<NewsCentreMsgNumBean>bind(lifecycle))
                .subscribe(view::updateRedPoints, view::showError);
    }

    public void onExit() {
        // Unsubscribing a Subscription that has already finished does nothing, so calling onExit
        // after the counts arrived has no effect.
        counts.unsubscribe();
    }
}
