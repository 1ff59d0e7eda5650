/*
 * Hosts a single chat in the act_im_chat layout, titled from the intent's ChatInfo.
 */
package cn.velrelor.union.module.im.ui;

import android.os.Bundle;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.union.R;

/** One conversation, opened from the conversation list with its "chatInfo": its title is the chat's name. */
public class ChatActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.act_im_chat;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // When the extra is missing, the cast yields null and the toolbar gets an empty title
        // instead of the code failing.
        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        setupToolbar(chatInfo == null ? "" : chatInfo.getChatName());
    }
}
