package cn.velrelor.union.module.im.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import javax.inject.Inject;

import cn.velrelor.sdk.base.ui.fragment.BaseEventFragment;
import cn.velrelor.union.R;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.PostLikeEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.im.mvp.ImUserSignPresenter;
import cn.velrelor.union.module.im.mvp.ImUserSignView;
import cn.velrelor.union.module.im.utils.ImNotificationUtil;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.mine.mvp.MineLoginPresenter;
import cn.velrelor.union.receiver.MessageReceiver;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.ToastUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImFragment extends BaseEventFragment
        implements MainNavigator.LazyLoadListener, ImUserSignView {
    @Inject
    ImUserSignPresenter presenter;
    @Inject
    MineLoginPresenter loginPresenter;
    @BindView(R.id.empty_view)
    FrameLayout empty_view;
    @BindView(R.id.fl_net_error)
    FrameLayout flNetError;
    @BindView(R.id.rl_im_refresh)
    RelativeLayout rlImRefresh;
    private IMEventListener imEventListener;
    private V2TIMAdvancedMsgListener advancedMsgListener;
    private UserHelper userInfoHelper;
    boolean hasShownToUser = false;
    protected boolean isCreated = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_im;
    }


    private void loginTim(String tencent_sign) {
        TUIKit.login(String.valueOf(userInfoHelper.getUserInfo().getId()), tencent_sign, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                flNetError.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(flNetError, View.GONE);
                loadConversationFragment();
            }
            @Override
            public void onError(String module, int errCode, String errMsg) {
                flNetError.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(flNetError, View.VISIBLE);
            }
        });

    }

    private void initView() {
        rlImRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                presenter.getUserSign();
            }
        });

        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener = new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                super.onRecvNewMessage(msg);
                try {
                    if (ImNotificationUtil.isMuted(getContext())) {
                        ImNotificationUtil.cancelNotification(getContext());
                        ImNotificationUtil.playNotificationSound(getContext());
                    } else {
                        MessageReceiver.getInstance().onNewMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    private void loadConversationFragment() {
        // 加载会话列表
        ConversationManagerKit.getInstance().loadConversation(null);
        if (!isAdded())
            return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        ImConversionFragment fragment = new ImConversionFragment();
        transaction.replace(R.id.empty_view, fragment);
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.empty_view, fragment, transaction);
        transaction.commit();
    }

    private void initTUIKit() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        TUIKitConfigs configs = TUIKit.getConfigs();
        // 设置SDK 初始化参数，可使用默认参数
        configs.setSdkConfig(config);
        // 设置自定义表情
        CustomFaceConfig customFaceConfig = new CustomFaceConfig();
        configs.setCustomFaceConfig(customFaceConfig);
        // 设置通用配置项
        GeneralConfig generalConfig = new GeneralConfig();
        generalConfig.setShowRead(true);// 是否开启已读回执
        configs.setGeneralConfig(generalConfig);
        //初始化 UIKit
        TUIKit.init(getContext(), AppConfig.sdkAppId, configs);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        flNetError.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(flNetError, View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TUIKit.removeIMEventListener(imEventListener);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (NetworkUtil.isNetworkAvailable(getContext())) {
            flNetError.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(flNetError, View.GONE);
        } else {
            flNetError.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(flNetError, View.VISIBLE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        userInfoHelper = new UserHelper(getContext());
        initView();
        initTUIKit();
        presenter.getUserSign();
        TUIKit.addIMEventListener(imEventListener = new IMEventListener() {
            @Override
            public void onForceOffline() {
                ToastUtil.show("您的帐号已在其它终端登录");
                loginPresenter.logout();
            }
        });

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        if (isVisibleToUser) {
            if (NetworkUtil.isNetworkAvailable(getContext())) {
                flNetError.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(flNetError, View.GONE);
            } else {
                flNetError.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(flNetError, View.VISIBLE);
            }
            SystemUtil.setStatusBar((Activity) (getContext()));
            hasShownToUser = true;
        } else {
            if (hasShownToUser) {
                hasShownToUser = false;
            }
        }
    }


    @Override
    public void setUsersign(String sign) {
        if (userInfoHelper.getUserInfo().getType() != 10)
            loginTim(sign);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClickPostLike(PostLikeEvent event) {

    }


}
