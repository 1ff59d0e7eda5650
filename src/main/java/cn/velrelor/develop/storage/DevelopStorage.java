/*
 * Persists the chosen environment in private shared preferences. The key "env" holds the name, and
 * each host is stored under a key prefixed with that name, so every environment keeps its own
 * hosts and switching back brings them again. DevelopApp merges what getSelectedEnv returns over
 * its presets.
 */
package cn.velrelor.develop.storage;

import android.content.Context;
import android.content.SharedPreferences;

import cn.velrelor.develop.DevelopApp;
import cn.velrelor.develop.EnvConfig;

/**
 * Keeps the environment chosen in the develop chooser, with any hosts given for it, in the
 * "develop" preferences.
 */
public class DevelopStorage {
    private final SharedPreferences prefs;

    public DevelopStorage(Context context) {
        prefs = context.getSharedPreferences("develop", Context.MODE_PRIVATE);
    }

    /** The chosen environment (release when none was chosen) and the hosts stored with it. */
    public EnvConfig getSelectedEnv() {
        String name = prefs.getString("env", DevelopApp.ENV_RELEASE);
        // Example: env "develop" reads develop.api_host, develop.h5_host and develop.ws_base_url;
        // a key that is absent gives an empty string.
        return new EnvConfig(name, prefs.getString(name + ".api_host", ""),
                prefs.getString(name + ".h5_host", ""), prefs.getString(name + ".ws_base_url", ""));
    }

    /** Chooses an environment and stores its hosts; the app reads them when it starts. */
    public void selectEnv(EnvConfig env) {
        // commit writes synchronously, so the values are on disk when this returns; its boolean
        // result is not checked.
        prefs.edit().putString("env", env.name).putString(env.name + ".api_host", env.apiHost)
                .putString(env.name + ".h5_host", env.h5Host)
                .putString(env.name + ".ws_base_url", env.wsBaseUrl).commit();
    }
}
