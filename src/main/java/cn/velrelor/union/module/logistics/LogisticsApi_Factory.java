/*
 * Dagger factory for LogisticsApi held as a single enum constant; each get call builds a new
 * instance with the no-argument constructor.
 */
package cn.velrelor.union.module.logistics;

import dagger.internal.Factory;

public enum LogisticsApi_Factory implements Factory<LogisticsApi> {
    INSTANCE;

    public static Factory<LogisticsApi> create() {
        return INSTANCE;
    }

    @Override
    public LogisticsApi get() {
        return new LogisticsApi();
    }
}
