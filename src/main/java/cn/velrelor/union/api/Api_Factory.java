/*
 * Hands out one shared factory instance whose get builds a new Api on every call.
 */
package cn.velrelor.union.api;

public enum Api_Factory implements dagger.internal.Factory<Api> {
    INSTANCE;

    public static dagger.internal.Factory<Api> create() {
        return INSTANCE;
    }

    @Override
    public Api get() {
        return new Api();
    }
}
