/*
 * Stand-in for the JPush client SDK's cn.jpush.android.api.NotificationMessage (JPush is not
 * here). A plain stand-in: the notification fields the app reads.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
