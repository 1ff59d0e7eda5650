/*
 * Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
 * (TUIKit is not here). A plain stand-in: the conversation fields the app reads.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

public class ConversationInfo {
    private String id;
    private String title;
    private boolean group;
    private boolean top;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isTop() {
        return top;
    }
}
