/*
 * Stand-in for the OpenInstall SDK's com.fm.openinstall.listener.AppWakeUpAdapter (OpenInstall is
 * not here). A plain stand-in: the callback the app implements.
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
