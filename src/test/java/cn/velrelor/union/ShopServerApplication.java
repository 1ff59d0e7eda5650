/*
 * Starts a ShopServer, points the develop environment at it and makes the device report a network
 * connection, all before UnionApplication.onCreate runs, because that call reads the stored
 * environment choice. It also supplies a running-task list, which Robolectric does not keep, by
 * reporting each started activity as the top one. The public server field lets tests read the
 * server's URL.
 */
package cn.velrelor.union;

import android.app.Activity;
import android.app.ActivityManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collections;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import cn.velrelor.develop.DevelopApp;
import cn.velrelor.develop.EnvConfig;
import cn.velrelor.develop.storage.DevelopStorage;
import cn.velrelor.shopserver.LiveRoutes;
import cn.velrelor.shopserver.ShopServer;

/**
 * The app (UnionApplication) with the shop server stand-in chosen as the develop environment's API host
 * before UnionApplication.onCreate reads that choice. For the start command and the start chain's test.
 * Robolectric keeps no task list: as a device does, the host reports each started activity as the top of
 * the app's task (UnionApplication reads it when an activity starts).
 */
public class ShopServerApplication extends UnionApplication {
    public ShopServer server;

    @Override
    public void onCreate() {
        try {
            // onCreate cannot throw a checked exception, so a failed start is rethrown unchecked
            // and stops the app's creation.
            server = new ShopServer().start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // the live rooms' chat socket is the stand-in's too
        new DevelopStorage(this).selectEnv(new EnvConfig(DevelopApp.ENV_DEVELOP, server.url(), "", LiveRoutes.socketUrl(server)));
        // the device is online: its active network reaches the internet (screens check before asking)
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Robolectric's default active network gets the internet capability, so connectivity
        // checks that read NetworkCapabilities see a connected device.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
                task.topActivity = activity.getComponentName();
                // Replaces the task list with one task whose top is the activity just started, so
                // the latest start always wins.
                Shadows.shadowOf((ActivityManager) getSystemService(ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Called last, once the environment and the network are set up.
        super.onCreate();
    }
}
