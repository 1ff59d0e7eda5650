/*
 * create() returns the sole constant, and callers ask that constant's get() each time a
 * CommittedOrderAdapter is needed.
 */
package cn.velrelor.union.module.order.ui.adapter;

import dagger.internal.Factory;

/**
 * In the form dagger-compiler gives a factory: makes CommittedOrderAdapter, whose constructor only its
 * own package may call. Stateless: every get() builds a fresh adapter, so the single constant is shared.
 */
public enum CommittedOrderAdapter_Factory implements Factory<CommittedOrderAdapter> {
    /**
     * The JVM makes an enum constant once, so the factory stays a single instance without locking.
     */
    INSTANCE;

    @Override
    public CommittedOrderAdapter get() {
        return new CommittedOrderAdapter();
    }

    public static Factory<CommittedOrderAdapter> create() {
        return INSTANCE;
    }
}
