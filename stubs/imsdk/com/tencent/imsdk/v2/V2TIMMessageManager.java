/*
 * Stand-in for the Tencent IM SDK V2's com.tencent.imsdk.v2.V2TIMMessageManager (the IM SDK is not
 * here). A plain stand-in: it keeps the listeners, and since no one is signed in to IM, no message
 * ever arrives for them.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }
}
