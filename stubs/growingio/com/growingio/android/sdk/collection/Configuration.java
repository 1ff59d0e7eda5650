/* Stand-in for GrowingIO's start-up settings: holds what the app sets; no analytics service is reached. */
package com.growingio.android.sdk.collection;

public class Configuration {
    boolean trackAllFragments;
    boolean testMode;
    boolean debugMode;

    public Configuration trackAllFragments() {
        trackAllFragments = true;
        return this;
    }

    public Configuration setTestMode(boolean testMode) {
        this.testMode = testMode;
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }
}
