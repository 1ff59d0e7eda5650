/*
 * Resolves which server hosts the app uses. A single shared instance holds a preset for each
 * environment name, and getEnvConfig lays the selection read from DevelopStorage over the matching
 * preset, one host at a time. Both presets carry empty hosts, so a resolved host is empty unless
 * one was stored with the selection.
 */
package cn.velrelor.develop;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The environment chooser: knows the environments by name and turns the one chosen in
 * {@link cn.velrelor.develop.storage.DevelopStorage} into the hosts that AppConfig uses.
 */
public class DevelopApp {
    /** The shipped environment; its hosts are not part of this tree, so it has none until some are stored. */
    public static final String ENV_RELEASE = "release";
    /** The developer's own environment: its hosts are the ones stored with it. */
    public static final String ENV_DEVELOP = "develop";

    private static final DevelopApp INSTANCE = new DevelopApp();

    /**
     * Presets by environment name; filled once in the constructor and only read afterwards.
     */
    private final Map<String, EnvConfig> presets = new LinkedHashMap<>();

    private DevelopApp() {
        presets.put(ENV_RELEASE, new EnvConfig(ENV_RELEASE, "", "", ""));
        presets.put(ENV_DEVELOP, new EnvConfig(ENV_DEVELOP, "", "", ""));
    }

    public static DevelopApp getInstance() {
        return INSTANCE;
    }

    /**
     * The hosts for the selected environment: each host stored with the selection wins over the
     * environment's preset; an unknown name falls back to release.
     */
    public EnvConfig getEnvConfig(EnvConfig selected) {
        EnvConfig preset = presets.get(selected == null ? ENV_RELEASE : selected.name);
        // A null selection returns the release preset as is. A name with no preset also falls back
        // to release: the result then carries the name release but still takes the selection's
        // stored hosts. Example: name "test" with apiHost "a" gives release, "a", "", "".
        if (preset == null) preset = presets.get(ENV_RELEASE);
        if (selected == null) return preset;
        return new EnvConfig(preset.name, pick(selected.apiHost, preset.apiHost),
                pick(selected.h5Host, preset.h5Host), pick(selected.wsBaseUrl, preset.wsBaseUrl));
    }

    private static String pick(String stored, String preset) {
        // Empty counts as unset, because EnvConfig and DevelopStorage turn missing hosts into
        // empty strings rather than null.
        return stored == null || stored.isEmpty() ? preset : stored;
    }
}
