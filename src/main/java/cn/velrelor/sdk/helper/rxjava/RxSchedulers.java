/*
 * Holds one static transformer, applied with compose, so every chain switches threads the same
 * way.
 */
package cn.velrelor.sdk.helper.rxjava;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Work on the io scheduler, results on the main thread.
 */
public final class RxSchedulers {
    private RxSchedulers() {
    }

    /**
     * subscribeOn sets where the upstream runs; observeOn delivers values, errors and completion
     * on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
