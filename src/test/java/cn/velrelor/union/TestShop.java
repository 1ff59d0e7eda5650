package cn.velrelor.union;

import android.content.Context;

import java.io.IOException;
import java.lang.reflect.Field;

import cn.velrelor.develop.DevelopApp;
import cn.velrelor.develop.EnvConfig;
import cn.velrelor.develop.storage.DevelopStorage;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.login.LoginApi;

/**
 * Starts the shop server stand-in and points the app at it the way UnionApplication does: the develop
 * environment chosen with the stand-in's address, AppConfig set from it, the network layer started.
 */
public final class TestShop {
    private TestShop() {
    }

    public static ShopServer start(Context app) throws IOException {
        ShopServer server = new ShopServer().start();
        new DevelopStorage(app).selectEnv(new EnvConfig(DevelopApp.ENV_DEVELOP, server.url(), "", ""));
        AppConfig.setEnvConfig(DevelopApp.getInstance().getEnvConfig(new DevelopStorage(app).getSelectedEnv()));
        ApiClient.init(app);
        return server;
    }

    /** Signs the README's seeded account in through the app's own sign-in request, keeping the user as the app does. */
    public static void signIn(Context app) {
        new UserHelper(app).saveUserInfo(new LoginApi().loginByPassword("13912345678", "union2024").toBlocking().first());
    }

    /** ButterKnife re-enables clicks through a post that an earlier test's reset main looper dropped: enables them. */
    public static void enableClicks() throws ReflectiveOperationException {
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
