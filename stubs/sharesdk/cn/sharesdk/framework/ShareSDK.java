/*
 * Stand-in for MobTech ShareSDK (cn.sharesdk.framework.ShareSDK), a sign-in and share service that
 * is not served and cannot reach WeChat here. A plain stand-in: see Platform.
 */
package cn.sharesdk.framework;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
