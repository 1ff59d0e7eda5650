/* Stand-in for GrowingIO's entry point: starting it keeps one local instance; no analytics service is reached. */
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO extends AbstractGrowingIO {
    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        return (GrowingIO) getInstance();
    }
}
