/*
 * Singleton factory whose get builds a fresh CollectionApi with its no-argument constructor on
 * every call.
 */
package cn.velrelor.union.module.collection;

import dagger.internal.Factory;

public enum CollectionApi_Factory implements Factory<CollectionApi> {

    INSTANCE;

    public static Factory<CollectionApi> create() {
        return INSTANCE;
    }

    @Override
    public CollectionApi get() {
        return new CollectionApi();
    }
}
