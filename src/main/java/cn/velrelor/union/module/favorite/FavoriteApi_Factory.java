/*
 * Supplies a new FavoriteApi on each get call, through the single enum instance that create
 * returns.
 */
package cn.velrelor.union.module.favorite;

import dagger.internal.Factory;

public enum FavoriteApi_Factory implements Factory<FavoriteApi> {
    INSTANCE;

    public static Factory<FavoriteApi> create() {
        return INSTANCE;
    }

    @Override
    public FavoriteApi get() {
        return new FavoriteApi();
    }
}
