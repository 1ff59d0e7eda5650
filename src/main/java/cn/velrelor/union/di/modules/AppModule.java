/*
 * Dagger module that hands out the Application as the shared Context and a UserHelper built from
 * that same Application.
 */
package cn.velrelor.union.di.modules;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.helper.UserHelper;
import dagger.Module;
import dagger.Provides;

/** What the whole app shares: its context, the signed-in user's store and the network layer. */
@Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
        // This runs in the constructor, so ApiClient is initialised as soon as the module exists,
        // before either provider method can be called.
        ApiClient.init(application);
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    public UserHelper provideUserHelper() {
        return new UserHelper(application);
    }
}
