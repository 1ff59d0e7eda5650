package cn.velrelor.union.module.im.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.velrelor.union.R;
import cn.velrelor.union.module.im.thirdPush.HeytapPushCallback;
import cn.velrelor.union.module.im.thirdPush.ThirdPushManager;
import cn.velrelor.union.module.im.utils.ImPushUtils;
import cn.velrelor.union.util.BadgeUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImConversionFragment extends BaseFragment implements ConversationManagerKit.MessageUnreadWatcher {
    private static final String TAG = ImConversionFragment.class.getSimpleName();
    private List<PopMenuAction> menuActions = new ArrayList<>();
    private View rootView;
    private ConversationLayout conversationLayout;
    private PopupWindow popupWindow;
    private PopDialogAdapter popDialogAdapter;
    private ListView conversationListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_im_conversion, container, false);
        initView();
        // 注册第三方推送
        registerThirdPush();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            JSONObject variable = new JSONObject();
            variable.put("pageType_pvar", "聊天页");
            variable.put("pageName_pvar", "聊天页");
            AbstractGrowingIO.getInstance().setPageVariable(this, variable);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showPopMenu(final int position, final ConversationInfo ConversationInfo, final float x, float y) {
        if (null == menuActions || menuActions.size() == 0) {
            return;
        }
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
        conversationListView = contentView.findViewById(R.id.pop_menu_list);
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                VdsAgent.onItemClick(this, parent, view, pos, id);
                PopMenuAction action = menuActions.get(pos);
                if (action.getActionClickListener() != null) {
                    action.getActionClickListener().onActionClick(position, ConversationInfo);
                }
                popupWindow.dismiss();
            }
        });
        for (int i = 0; i < menuActions.size(); i++) {
            PopMenuAction action = menuActions.get(i);
            if (ConversationInfo.isTop()) {
                if (action.getActionName().equals(getResources().getString(R.string.chat_top))) {
                    action.setActionName(getResources().getString(R.string.quit_chat_top));
                }
            } else {
                if (action.getActionName().equals(getResources().getString(R.string.quit_chat_top))) {
                    action.setActionName(getResources().getString(R.string.chat_top));
                }
            }
        }
        popDialogAdapter = new PopDialogAdapter();
        conversationListView.setAdapter(popDialogAdapter);
        popDialogAdapter.setDataSource(menuActions);
        popupWindow = PopWindowUtil.popupWindow(contentView, rootView, (int) x, (int) y);
        rootView.postDelayed(new Runnable() {
            @Override
            public void run() {
                popupWindow.dismiss();
            }
        }, 10000);
    }

    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(conversationInfo.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());
        Intent intent = new Intent(getActivity(), ChatActivity.class);
        intent.setData(Uri.parse("pushscheme://com.tencent.qcloud.tim/detail"));
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Log.i("intentUri", "intentUri = " + intent.toUri(Intent.URI_INTENT_SCHEME));
        startActivity(intent);
    }

    /**
     * 显示弹出菜单
     */
    private void showPopMenuForItem(View itemView, int xPostion, ConversationInfo ConversationInfo) {
        showPopMenu(xPostion, ConversationInfo, itemView.getX(), itemView.getY() + itemView.getHeight() / 2);
    }

    private void initView() {
        // 从布局文件中获取会话列表面板
        conversationLayout = rootView.findViewById(R.id.cly);
        // 初始化聊天面板
        conversationLayout.initDefault();

        TitleBarLayout topBar = conversationLayout.findViewById(R.id.conversation_title);
        topBar.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(topBar, View.GONE);

        ConversationListLayout listLayout = conversationLayout.getConversationList();

        listLayout.setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo conversationInfo) {
                startChatActivity(conversationInfo);
            }
        });
        listLayout.setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, int position, ConversationInfo conversationInfo) {
                showPopMenuForItem(view, position, conversationInfo);
            }
        });
        initMenuActions();
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
    }

    /**
     * 初始化会话长按弹出菜单的置顶和删除操作
     */
    private void initMenuActions() {
        ArrayList<PopMenuAction> actions = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        action.setActionName(getResources().getString(R.string.chat_top));
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                conversationLayout.setConversationTop(position, (ConversationInfo) data);
            }
        });
        actions.add(action);
        action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                conversationLayout.deleteConversation(position, (ConversationInfo) data);
            }
        });
        action.setActionName(getResources().getString(R.string.chat_delete));
        actions.add(action);

        menuActions.clear();
        menuActions.addAll(actions);
    }

    private void registerThirdPush() {
        ThirdPushManager.getInstance().uploadToken();
        if (ImPushUtils.isHuawei()) {
            //华为
            new Thread() {
                @Override
                public void run() {
                    try {
                        String appId = AGConnectServicesConfig.fromContext(getContext()).getString("client/app_id");
                        String token = HmsInstanceId.getInstance(getContext()).getToken(appId, "HCM");
                        Log.i(TAG, "huawei get token:" + token);
                        if (!TextUtils.isEmpty(token)) {
                            ThirdPushManager.getInstance().setThirdPushToken(token);
                            ThirdPushManager.getInstance().uploadToken();
                        }
                    } catch (ApiException e) {
                        Log.e(TAG, "huawei get token failed, " + e);
                    }
                }
            }.start();
        } else if (ImPushUtils.isVivo()) {
            //vivo
            Log.i(TAG, "vivo support push: " + PushClient.getInstance(getActivity().getApplicationContext()).isSupport());
            PushClient.getInstance(getActivity().getApplicationContext()).turnOnPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    if (state == 0) {
                        String regId = PushClient.getInstance(getContext()).getRegId();
                        Log.i(TAG, "vivopush open vivo push success regId = " + regId);
                        ThirdPushManager.getInstance().setThirdPushToken(regId);
                        ThirdPushManager.getInstance().uploadToken();

                    } else {
                        Log.i(TAG, "vivopush open vivo push fail state = " + state);
                    }
                }
            });
        } else if (ImPushUtils.isHeytap() && HeytapPushManager.isSupportPush(getContext())) {
            // oppo
            // 注册接口
            HeytapPushCallback heytapPushCallback = new HeytapPushCallback();
            heytapPushCallback.init(getContext());
            HeytapPushManager.register(getContext(), "YOUR_HEYTAP_APP_KEY", "YOUR_HEYTAP_APP_SECRET", heytapPushCallback);
            HeytapPushManager.requestNotificationPermission();

        }
    }

    @Override
    public void updateUnread(int count) {
        try {
            BadgeUtil.setBadge(getContext(), count);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
