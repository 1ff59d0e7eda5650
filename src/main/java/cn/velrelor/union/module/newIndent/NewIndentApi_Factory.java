/*
 * Dagger factory: create always returns the single enum INSTANCE, and each get builds a fresh
 * NewIndentApi.
 */
package cn.velrelor.union.module.newIndent;

public enum NewIndentApi_Factory implements dagger.internal.Factory<NewIndentApi> {
    INSTANCE;

    public static dagger.internal.Factory<NewIndentApi> create() {
        return INSTANCE;
    }

    @Override
    public NewIndentApi get() {
        return new NewIndentApi();
    }
}
