/*
 * Dagger factory held as a single enum constant; every get call builds a fresh BillModel with no
 * dependencies.
 */
package cn.velrelor.union.module.bill;

import dagger.internal.Factory;

public enum BillApi_Factory implements Factory<BillModel> {
    INSTANCE;

    @Override
    public BillModel get() {
        return new BillModel();
    }

    public static Factory<BillModel> create() {
        return INSTANCE;
    }
}
