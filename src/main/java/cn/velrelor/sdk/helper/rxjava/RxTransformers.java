/*
 * Wraps the two steps every screen request needs into one transformer, so a presenter writes
 * compose(bind(provider)) once.
 */
package cn.velrelor.sdk.helper.rxjava;

import com.trello.rxlifecycle.LifecycleProvider;

import rx.Observable;

/**
 * Binds a request to a screen: io/main-thread schedulers, unsubscribed when the screen's
 * lifecycle ends.
 */
public final class RxTransformers {
    private RxTransformers() {
    }

    public static <T> Observable.Transformer<T, T> bind(LifecycleProvider<?> provider) {
        // Schedulers go on first and the lifecycle binding last, so the binding wraps the whole
        // scheduled stream.
        return observable -> observable.compose(RxSchedulers.<T>applySchedulers())
                .compose(provider.<T>bindToLifecycle());
    }
}
