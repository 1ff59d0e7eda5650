/*
 * Builds SplashPresenter objects for Dagger. It keeps one Provider for the Context and one for the
 * Api, and each get asks both providers and passes their results to the constructor. The factory
 * caches nothing, so every get returns a new presenter.
 */
package cn.velrelor.union.module.guide.mvp;

import android.content.Context;

import javax.inject.Provider;

import cn.velrelor.union.api.Api;
import dagger.internal.Factory;

/** In the form dagger-compiler gives an {@code @Inject} constructor's factory: a new SplashPresenter on each get. */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<Api> apiProvider;

    public SplashPresenter_Factory(Provider<Context> contextProvider, Provider<Api> apiProvider) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public SplashPresenter get() {
        // Both providers are asked on every call. Whether they hand back shared objects depends on
        // the component that supplies them.
        return new SplashPresenter(contextProvider.get(), apiProvider.get());
    }

    public static SplashPresenter_Factory create(Provider<Context> contextProvider, Provider<Api> apiProvider) {
        return new SplashPresenter_Factory(contextProvider, apiProvider);
    }
}
