/*
 * Stand-in for MobTech ShareSDK's cn.sharesdk.framework.ShareSDKCallback (ShareSDK is not here).
 * A plain stand-in.
 */
package cn.sharesdk.framework;

public interface ShareSDKCallback<T> {
    void onCallback(T result);
}
