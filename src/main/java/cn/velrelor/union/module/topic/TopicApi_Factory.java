/*
 * Dagger factory kept as an enum singleton; each get call returns a new TopicApi.
 */
package cn.velrelor.union.module.topic;

import dagger.internal.Factory;

public enum TopicApi_Factory implements Factory<TopicApi> {
    INSTANCE;

    public static Factory<TopicApi> create() {
        return INSTANCE;
    }

    @Override
    public TopicApi get() {
        return new TopicApi();
    }
}
