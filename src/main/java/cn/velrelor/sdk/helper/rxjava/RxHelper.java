/*
 * Thin static wrapper around Observable.just; the private constructor keeps the class from being
 * instantiated.
 */
package cn.velrelor.sdk.helper.rxjava;

import rx.Observable;

public final class RxHelper {
    private RxHelper() {
    }

    /**
     * An Observable that emits the one value and completes.
     */
    public static <T> Observable<T> just(T value) {
        return Observable.just(value);
    }
}
