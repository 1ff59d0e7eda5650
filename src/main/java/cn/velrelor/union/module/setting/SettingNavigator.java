package cn.velrelor.union.module.setting;

import android.content.Context;

/**
 * Opens the settings screens.
 */
public class SettingNavigator {

    /**
     * The user's own profile. The profile screen is not in the tree (module/setting has the settings, account
     * and password screens only), so there is nothing to open: the call does nothing.
     */
    public static void startProfile(Context context) {
    }
}
