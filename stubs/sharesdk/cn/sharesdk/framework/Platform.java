/*
 * Stand-in for MobTech ShareSDK's cn.sharesdk.framework.Platform (ShareSDK is not here). A plain
 * stand-in that signs no one in: the client app is not installed, no account is authorised, and
 * asking for the user reports an error to the listener, as ShareSDK does without the client.
 */
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void isClientValid(ShareSDKCallback<Boolean> callback) {
        callback.onCallback(false);
    }

    public boolean isAuthValid() {
        return false;
    }

    /**
     * Does nothing here, while ShareSDK clears the platform's stored authorisation.
     */
    public void removeAccount(boolean removeCookie) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here, while in ShareSDK true turns off sign-in through the client app.
     */
    public void SSOSetting(boolean disable) {
    }

    public void showUser(String account) {
        if (listener != null) {
            listener.onError(this, ACTION_USER_INFOR, new IllegalStateException(name + " client is not available"));
        }
    }

    public PlatformDb getDb() {
        return db;
    }
}
