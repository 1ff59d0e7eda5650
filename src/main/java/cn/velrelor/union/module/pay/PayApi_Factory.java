/*
 * Dagger factory singleton whose get() builds a new PayApi on every call and caches none.
 */
package cn.velrelor.union.module.pay;

import dagger.internal.Factory;

public enum PayApi_Factory implements Factory<PayApi> {
    INSTANCE;

    public static Factory<PayApi> create() {
        return INSTANCE;
    }

    @Override
    public PayApi get() {
        return new PayApi();
    }
}
