/*
 * Stand-in for the OpenInstall SDK (com.fm.openinstall.OpenInstall), an install-attribution service
 * that is not served and cannot reach its servers here. A plain stand-in: no wake-up data is found,
 * so the adapter is never called.
 */
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppWakeUpAdapter;

public class OpenInstall {
    public static void init(Context context) {
    }

    /**
     * This stub always returns false and never calls the adapter; OpenInstall reads the wake-up
     * data from the intent.
     */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }
}
