/*
 * Counts incoming chat messages as one process-wide total and sends the new total to the tab bar
 * each time.
 */
package cn.velrelor.union.receiver;

import com.tencent.imsdk.v2.V2TIMMessage;

import cn.velrelor.union.module.main.MainNavigator;

/**
 * Takes the chat messages that arrive while the app's notifications are on: counts them as unread and tells
 * the tab bar the new count.
 */
public class MessageReceiver {
    /**
     * One counter for the whole process, shared by every caller of getInstance().
     */
    private static final MessageReceiver INSTANCE = new MessageReceiver();

    private int unread;

    public static MessageReceiver getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that messages arriving together each add one. The count is sent as decimal
     * text, so the third message sends "3".
     */
    public synchronized void onNewMessage(V2TIMMessage message) {
        unread++;
        MainNavigator.updateUnreadCount(String.valueOf(unread));
    }
}
