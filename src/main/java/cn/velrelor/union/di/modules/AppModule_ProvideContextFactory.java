/*
 * Dagger factory that asks AppModule for the Context on every get() call; it keeps only the module
 * and caches no value of its own.
 */
package cn.velrelor.union.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for {@link AppModule#provideContext()}. */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
    private final AppModule module;

    public AppModule_ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        // checkNotNullFromProvides throws a NullPointerException if provideContext returns null,
        // so a null is never handed to the requester.
        return Preconditions.checkNotNullFromProvides(module.provideContext());
    }

    public static AppModule_ProvideContextFactory create(AppModule module) {
        return new AppModule_ProvideContextFactory(module);
    }
}
