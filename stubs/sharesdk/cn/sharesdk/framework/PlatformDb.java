/*
 * Stand-in for MobTech ShareSDK's cn.sharesdk.framework.PlatformDb (ShareSDK is not here). A plain
 * stand-in: no one is signed in, so it holds no account data.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    public String exportData() {
        return "{}";
    }

    public String getUserId() {
        return null;
    }
}
