/*
 * The single enum instance acts as the factory; each get call builds a fresh CouponsApi.
 */
package cn.velrelor.union.module.coupons;

import dagger.internal.Factory;

public enum CouponsApi_Factory implements Factory<CouponsApi> {
    INSTANCE;

    @Override
    public CouponsApi get() {
        return new CouponsApi();
    }

    public static Factory<CouponsApi> create() {
        return INSTANCE;
    }
}
