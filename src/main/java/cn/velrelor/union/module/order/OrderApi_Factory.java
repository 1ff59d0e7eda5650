/*
 * Dagger factory held as a single enum constant. Each get call builds a new OrderUploadService, so
 * this factory never shares instances.
 */
package cn.velrelor.union.module.order;

import dagger.internal.Factory;

public enum OrderApi_Factory implements Factory<OrderUploadService> {
    INSTANCE;

    public static Factory<OrderUploadService> create() {
        return INSTANCE;
    }

    @Override
    public OrderUploadService get() {
        return new OrderUploadService();
    }
}
