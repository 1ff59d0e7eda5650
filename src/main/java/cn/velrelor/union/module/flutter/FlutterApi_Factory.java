/*
 * A single-constant enum acting as a Dagger factory, where every get() builds a new FlutterApi.
 */
package cn.velrelor.union.module.flutter;

import dagger.internal.Factory;

public enum FlutterApi_Factory implements Factory<FlutterApi> {

    INSTANCE;

    public static Factory<FlutterApi> create() {
        return INSTANCE;
    }

    @Override
    public FlutterApi get() {
        return new FlutterApi();
    }
}
