/*
 * Dagger factory held as a one-constant enum: create always returns that constant, and each call
 * to get builds a new ShopApi.
 */
package cn.velrelor.union.module.address;

import dagger.internal.Factory;

public enum ShopApi_Factory implements Factory<ShopApi> {
    INSTANCE;

    public static Factory<ShopApi> create() {
        return INSTANCE;
    }

    @Override
    public ShopApi get() {
        return new ShopApi();
    }
}
