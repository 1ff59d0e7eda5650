/*
 * Dagger factory that exposes AppModule.provideUserHelper as a Factory; it holds only the module
 * reference and stores no UserHelper itself.
 */
package cn.velrelor.union.di.modules;

import cn.velrelor.union.helper.UserHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for {@link AppModule#provideUserHelper()}. */
public final class AppModule_ProvideUserHelperFactory implements Factory<UserHelper> {
    private final AppModule module;

    public AppModule_ProvideUserHelperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public UserHelper get() {
        // Each call reaches provideUserHelper, which builds a new UserHelper, so this factory
        // alone yields a fresh instance per get(); a null result throws.
        return Preconditions.checkNotNullFromProvides(module.provideUserHelper());
    }

    public static AppModule_ProvideUserHelperFactory create(AppModule module) {
        return new AppModule_ProvideUserHelperFactory(module);
    }
}
