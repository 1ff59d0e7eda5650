/*
 * Stand-in for TUIKit's conversation panel
 * (com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout; TUIKit is not here). A plain
 * stand-in: initDefault lays out a title bar (id conversation_title, as in TUIKit's own layout) over
 * an empty conversation list; pinning and deleting act on no stored conversation.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout extends LinearLayout {
    private ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void initDefault() {
        if (conversationList != null) {
            return;
        }
        TitleBarLayout titleBar = new TitleBarLayout(getContext());
        titleBar.setId(getResources().getIdentifier("conversation_title", "id", getContext().getPackageName()));
        addView(titleBar);
        conversationList = new ConversationListLayout(getContext());
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void setConversationTop(int position, ConversationInfo conversation) {
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
    }
}
