/*
 * Application base whose onCreate runs the platform's own setup first and then the subclass's
 * initRequestConfig; Android calls it before any activity of the process is created.
 */
package cn.velrelor.sdk;

import android.app.Application;

/**
 * Base of the app's Application: fills the request settings (ClientInfo) when the process starts.
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initRequestConfig();
    }

    /**
     * Fills ClientInfo before any request is made.
     */
    public abstract void initRequestConfig();
}
