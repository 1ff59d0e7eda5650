package cn.velrelor.union;

import android.content.Context;

import java.io.IOException;

import cn.velrelor.develop.DevelopApp;
import cn.velrelor.develop.EnvConfig;
import cn.velrelor.develop.storage.DevelopStorage;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.config.AppConfig;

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
}
