/*
 * Builds anonymous Subscribers for presenters: onNext forwards each value to the given action,
 * onError hands the throwable to the view, and completion does nothing.
 */
package cn.velrelor.sdk.helper.rxjava;

import cn.velrelor.sdk.base.mvp.LoadView;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Subscribers that pass results to onNext and errors to the view's showError.
 */
public final class RxSubscribers {
    private RxSubscribers() {
    }

    public static <T> Subscriber<T> create(final LoadView view, final Action1<? super T> onNext) {
        return new Subscriber<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Any error, including a ServerException, ends up here, and no further onNext
                // follows it.
                view.showError(e);
            }

            @Override
            public void onNext(T t) {
                onNext.call(t);
            }
        };
    }
}
