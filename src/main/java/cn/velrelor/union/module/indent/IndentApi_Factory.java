/*
 * Dagger factory that supplies IndentApi: a single enum constant serves as the factory, and get
 * builds a fresh IndentApi on every call.
 */
package cn.velrelor.union.module.indent;

import dagger.internal.Factory;

public enum IndentApi_Factory implements Factory<IndentApi> {

    INSTANCE;

    public static Factory<IndentApi> create() {
        return INSTANCE;
    }

    @Override
    public IndentApi get() {
        return new IndentApi();
    }


}
