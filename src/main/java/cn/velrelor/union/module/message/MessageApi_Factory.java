/*
 * A single enum instance acts as the factory, and every get() builds a new MessageApi.
 */
package cn.velrelor.union.module.message;

import dagger.internal.Factory;

public enum MessageApi_Factory implements Factory<MessageApi> {
    INSTANCE;

    public static Factory<MessageApi> create() {
        return INSTANCE;
    }

    @Override
    public MessageApi get() {
        return new MessageApi();
    }
}
