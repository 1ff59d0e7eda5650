/*
 * Dagger factory for HomeJumpApi, kept as a single enum constant; each get call builds a new
 * HomeJumpApi with its no-argument constructor.
 */
package cn.velrelor.union.module.homemodule;

import dagger.internal.Factory;

public enum HomeJumpApi_Factory implements Factory<HomeJumpApi> {

    INSTANCE;

    public static Factory<HomeJumpApi> create() {
        return INSTANCE;
    }

    @Override
    public HomeJumpApi get() {
        return new HomeJumpApi();
    }
}
