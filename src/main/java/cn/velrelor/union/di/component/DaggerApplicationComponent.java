package cn.velrelor.union.di.component;

import android.content.Context;

import javax.inject.Provider;

import cn.velrelor.union.di.modules.AppModule;
import cn.velrelor.union.di.modules.AppModule_ProvideContextFactory;
import cn.velrelor.union.di.modules.AppModule_ProvideUserHelperFactory;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.web.SnsH5Activity;
import cn.velrelor.union.module.web.SnsH5Activity_MembersInjector;
import cn.velrelor.union.module.web.WebApi_Factory;
import cn.velrelor.union.module.web.mvp.SnsH5Presenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Written by hand in the form dagger-compiler gives a component: singletons behind {@link DoubleCheck}
 * providers, everything else made through the classes' {@code *_Factory}, each {@code inject(X)} setting
 * X's fields through {@code X_MembersInjector}.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<Context> provideContextProvider;
    private Provider<UserHelper> provideUserHelperProvider;

    private DaggerApplicationComponent(AppModule appModule) {
        initialize(appModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(AppModule appModule) {
        this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModule));
        this.provideUserHelperProvider = DoubleCheck.provider(AppModule_ProvideUserHelperFactory.create(appModule));
    }

    @Override
    public void inject(SnsH5Activity activity) {
        SnsH5Activity_MembersInjector.injectPresenter(activity, new SnsH5Presenter(activity, WebApi_Factory.create().get(), activity));
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public ApplicationComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            return new DaggerApplicationComponent(appModule);
        }
    }
}
