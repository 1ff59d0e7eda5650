/*
 * Process-wide static fields describing the app and device, read wherever requests are built.
 * Nothing here fills them, so until initRequestConfig runs they stay null or zero, except debug,
 * which starts false.
 */
package cn.velrelor.sdk;

/**
 * What the app tells the server about itself and the device with each request; filled by the
 * application's initRequestConfig().
 */
public final class ClientInfo {
    public static Boolean debug = Boolean.FALSE;
    public static String platform;
    public static String appId;
    public static String versionName;
    public static int versionCode;
    public static String deviceId;
    public static String osVersion;
    public static String deviceModel;
    public static String channel;
    public static String deviceBrand;
    public static String deviceName;
    public static String screenWidth;
    public static String screenHeight;

    private ClientInfo() {
    }
}
