/*
 * Stand-in for MobTech ShareSDK's WeChat platform (cn.sharesdk.wechat.friends.Wechat; ShareSDK is not
 * here). A plain stand-in: the platform name the app asks ShareSDK for.
 */
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
