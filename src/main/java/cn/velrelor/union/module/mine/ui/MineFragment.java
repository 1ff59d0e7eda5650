/*
 * Shows the user's personal tab: a profile header with order counts, a shop-type row, an
 * arrival-reminder row, unread badges and entries into many other screens. Data arrives three
 * ways. The injected UserHelper supplies the user info on create, on every resume and in event
 * handlers. MineLoginPresenter is asked for counts, and those reach the views through
 * setUnreadMessageCounter and showMsgCount. EventBus subscriber methods redraw the header or shop
 * type when the profile, avatar, shop or identity changes elsewhere. Injection in initData must
 * happen before any click, event or resume uses the injected fields, and the AppConfig
 * page-tracking globals are written both on resume and on becoming visible.
 */
package cn.velrelor.union.module.mine.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.fragment.BaseEventFragment;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.message.MsgCountBean;
import cn.velrelor.union.bean.user.NoviceGuidanceBean;
import cn.velrelor.union.bean.video.FreshVideoNumBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.SelectIdentityEvent;
import cn.velrelor.union.event.UserEvent;
import cn.velrelor.union.event.ShopChangedEvent;
import cn.velrelor.union.event.UserAvatarEvent;
import cn.velrelor.union.event.UserInfoUpdateEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.module.collection.CollectionNavigator;
import cn.velrelor.union.module.comment.CommentNavigator;
import cn.velrelor.union.module.history.HistoryNavigator;
import cn.velrelor.union.module.indent.IndentNavigator;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.message.MessageNavigator;
import cn.velrelor.union.module.mine.BusinessUserChecker;
import cn.velrelor.union.module.mine.MineNavigator;
import cn.velrelor.union.module.mine.mvp.MineLoginPresenter;
import cn.velrelor.union.module.mine.mvp.MineView;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.SelectIdentityView;
import cn.velrelor.union.widget.SettingActionView;

import com.google.android.material.appbar.AppBarLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的联盟
 */
public class MineFragment extends BaseEventFragment implements MainNavigator.LazyLoadListener, MineView {
    /**
     * Almost every handler calls getUserInfo() afresh instead of keeping its own copy.
     */
    @Inject
    UserHelper userInfoManager;  //用户信息类
    @Inject
    PageHelper helper;

    /*UI*/
    @BindView(R.id.message_count)
    TextView messageCount;  //未读消息数
    @BindView(R.id.my_comment_message_count)
    TextView myCommentMessageCount;  //评论未读数
    @BindView(R.id.rl_message_count)
    RelativeLayout rlMessageCount;  //未读消息
    @BindView(R.id.rl_my_comment_message_count)
    RelativeLayout rlMyCommentMessageCount;  //待评论,红点消息数
    /**
     * Its navigation text is the shop type string. It is reset from the user info on init, resume
     * and user events, and set from SelectIdentityEvent directly.
     */
    @BindView(R.id.sav_account_style)
    SettingActionView sav_shop_style; //店铺类型
    /**
     * Its navigation text shows the product-arrived count passed to showMsgCount, not a fixed
     * label.
     */
    @BindView(R.id.tv_my_arrival_reminder)
    SettingActionView tvArrivalReminder; //上货提醒
    @BindView(R.id.tv_my_collection)
    TextView tvCollection; //我的收藏
    @BindView(R.id.tv_my_info)
    TextView tvMyInfo; //我的资料
    @BindView(R.id.tv_my_address)
    TextView tvMyAddress; //我的地址
    @BindView(R.id.rl_my_comment)
    RelativeLayout rlMyComment; //我的评论
    @BindView(R.id.tv_suggestion)
    TextView tvSuggestion; //意见反馈
    @BindView(R.id.tv_history)
    TextView tvHistory; //浏览历史
    /**
     * Redrawn from user info on init, every resume and each user or shop event. showMsgCount gives
     * it the order count and reward, and the avatar event gives it only the photo.
     */
    @BindView(R.id.mine_header_view)
    MineHeaderView headerView;
    @BindView(R.id.rl_toolbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_custom_service)
    TextView customService;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.message)
    ImageView message;

    /*数据*/
    private String avatarUrl;  //用户头像url
    /**
     * Holds the last bean received through UserEvent or UserInfoUpdateEvent, and is used only to
     * redraw the header in those handlers.
     */
    private UserBean userBean;
    /**
     * Holds the one-shot delayed check started in initData; onDestroy unsubscribes it.
     */
    private Subscription timerSubscription;

    /**
     * Day of month read from the "order" preferences, where -1 means no "day" key was stored.
     */
    private int lastOrderDay; //记录上次下单日期
    /**
     * Set true when the tab becomes visible and reset to false when it is hidden.
     */
    boolean hasPendingRefresh = false;

    /**
     * Set in onCreate so setUserVisibleHint can ignore calls that arrive before the fragment is
     * created.
     */
    protected boolean created = false;

    @Override
    protected int getLayout() {
        //我的联盟
        return R.layout.fragment_mine;
    }

    @Override
    protected void initData(Bundle bundle) {
        // This call must come first: userInfoManager and presenter, which the lines below and the
        // timer use, stay null until it runs.
        InjectHelper.getComponent(this).inject(this);
        // For business users the store field of the user info is set to an empty string before the
        // header is drawn from it.
        if (BusinessUserChecker.isBusinessUser(userInfoManager.getUserInfo().getType())) {
            userInfoManager.getUserInfo().setStore("");
        }
        headerView.setUserInfo(userInfoManager.getUserInfo(), getActivity());
        sav_shop_style.setNavigationText(userInfoManager.getUserInfo().getShop_type_str());  //加载店铺类型
        /*提醒--字体色*/
        sav_shop_style.setNavigationTextCorlor(getResources().getColor(R.color.product_color));
        tvArrivalReminder.setNavigationTextCorlor(getResources().getColor(R.color.product_color));
        /*1分钟后请求一次接口*/
        timerSubscription = Observable.timer(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(l -> {
                    // The timer fires once, 60 seconds after initData, on the main thread.
                    // bindUntilEvent drops it if the fragment is destroyed first. A failed count
                    // request is only printed, so the preferences check below still runs.
                    try {
                        presenter.getUnreadMessageCount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The "order" preferences keep a day of month under "day". If that day differs
                    // from today's, the whole file is cleared. For example, a stored 14 on the
                    // 15th clears it, while a stored 15 on the 15th keeps it.
                    SharedPreferences sp1 = getContext().getSharedPreferences("order",
                            Context.MODE_PRIVATE);
                    if (sp1 != null) {
                        lastOrderDay = sp1.getInt("day", -1);
                        if (lastOrderDay != -1) {
                            getCurrentTime();
                            if (lastOrderDay != getCurrentTime()) { //清除数据
                                SharedPreferences.Editor editorClear = sp1.edit();
                                // clear() removes every key in the "order" file, not just "day",
                                // and commit writes it out synchronously.
                                editorClear.clear();
                                editorClear.commit();
                            }
                        }
                    }
                });
    }

    /**
     * Returns only the day of month, 1 to 31, in the device's default time zone, not a full date.
     */
    private int getCurrentTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /*更新用户信息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUpdateUserInfo(UserEvent userEvent) {
        // The event's bean is saved before the null checks, so storage is updated even when the
        // views are not bound.
        userInfoManager.clearUserInfo();
        userInfoManager.saveUserInfo(userEvent.getUserBean());
        this.userBean = userEvent.getUserBean();
        // A null bound view means the views are not bound, so only the UI refresh is skipped. A
        // null bean is skipped too, although it was already saved above.
        if (rlMyCommentMessageCount == null || userBean == null) return;
        sav_shop_style.setNavigationText(userInfoManager.getUserInfo().getShop_type_str());  //加载店铺类型
        headerView.setUserInfo(userBean, getActivity());
    }

    /*刷新头部用户信息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataUserInfo(MineNavigator.MineUserInfoEvent userInfoEvent) {
        // Redraws from the stored user info; the event's own contents are not read.
        headerView.setUserInfo(userInfoManager.getUserInfo(), getActivity());
    }

    /*刷新头部用户信息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataUserShopInfo(ShopChangedEvent userShopInfoEvent) {
        headerView.setUserInfo(userInfoManager.getUserInfo(), getActivity());
    }

    /*修改用户信息中的类型后改变个人联盟页面店铺类型*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataShopTypeInfo(SelectIdentityEvent selectIdentityEvent) {
        // Uses the shop type string carried by the event without reading the stored user info.
        sav_shop_style.setNavigationText(selectIdentityEvent.getShopType());
    }

    /*更换头像*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(UserAvatarEvent avatarEvent) {
        this.avatarUrl = avatarEvent.getUrl();
        // The new URL is written into the user info as well as the header photo, and the rest of
        // the header is not redrawn.
        userInfoManager.getUserInfo().setAvatar_url(avatarUrl);
        headerView.setUserPhotoInfo(avatarUrl);
    }

    /*个人资料更新*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(UserInfoUpdateEvent userInfoUpdateEvent) {
        // Unlike changeUpdateUserInfo, this does not save the bean. The shop type still comes from
        // the stored user info, while the header uses the event's bean.
        userBean = userInfoUpdateEvent.getUserBean();
        if (rlMyCommentMessageCount == null || userBean == null) return;
        sav_shop_style.setNavigationText(userInfoManager.getUserInfo().getShop_type_str());  //加载店铺类型
        headerView.setUserInfo(userBean, getActivity());
    }

    @Override
    public void setUnreadMessageCounter(String count) {
        // When the views are not bound the whole call is ignored, including the MainNavigator
        // update.
        if (rlMessageCount != null) {
            MainNavigator.updateUnreadCount(count);
            // An empty count hides the badge with INVISIBLE, which keeps its space in the layout.
            // Any other string is shown as the badge text.
            if (EmptyUtil.isEmpty(count)) {
                rlMessageCount.setVisibility(View.INVISIBLE);
                // Every visibility change in this class is also reported to the GrowingIO agent.
                VdsAgent.onSetViewVisibility(rlMessageCount, View.INVISIBLE);
            } else {
                rlMessageCount.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rlMessageCount, View.VISIBLE);
                messageCount.setText(count);
            }
        }
    }

    public void setAcceptBillCount(int acceptBillCount) {

    }

    @Override
    public void showMsgCount(MsgCountBean msgCountBean) {
        // Unlike setUnreadMessageCounter, there is no check for bound views here, so the views
        // must still be bound when this is called.
        if (msgCountBean == null) return;
        // An empty comment count removes its badge with GONE; otherwise the count string is shown.
        if (EmptyUtil.isEmpty(msgCountBean.getCommentCnt())) { //消息数
            rlMyCommentMessageCount.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rlMyCommentMessageCount, View.GONE);
        } else {
            rlMyCommentMessageCount.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlMyCommentMessageCount, View.VISIBLE);
            myCommentMessageCount.setText(msgCountBean.getCommentCnt());
        }
        headerView.setOrderCount(msgCountBean.getOrderCnt(), msgCountBean.getReward());
        // The arrival-reminder row shows the product-arrived count as its navigation text.
        tvArrivalReminder.setNavigationText(msgCountBean.getProductArrivedCnt());
    }

    public void setUnreadOrderCounter(int sum) {

    }

    @OnClick({R.id.sav_account_style, R.id.tv_my_collection, R.id.tv_my_address,
            R.id.tv_my_arrival_reminder, R.id.tv_my_comment,
            R.id.tv_custom_service, R.id.tv_history, R.id.tv_indent_order,
            R.id.tv_suggestion, R.id.tv_my_info, R.id.tv_product_search, R.id.message, R.id.setting})
    @Instrumented
    void onClick(View v) {
        // Every entry except the settings icon is gated the same way: user type 10 shows a toast
        // asking the user to log in and returns before any navigation.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.message:
                if (userInfoManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    return;
                }
                MessageNavigator.openMessageCenter(getContext());
                break;
            case R.id.setting:
                SettingNavigator.openSetting(getActivity());
                break;
            case R.id.sav_account_style: //店铺类型选择
                if (userInfoManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    return;
                }
                // Opens the identity picker as a dialog on the activity's fragment manager with an
                // empty tag.
                SelectIdentityView.newInstance(true, true)
                        .show(
                                getActivity().getSupportFragmentManager(),
                                "");
                break;
            case R.id.tv_my_arrival_reminder: //上货提醒
                if (userInfoManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    return;
                }
                MessageNavigator.openArrivalReminder(getContext());
                break;
            case R.id.tv_my_comment: //我的评论
                if (userInfoManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    return;
                }
                CommentNavigator.openMyComment(getContext());
                break;
            case R.id.tv_my_collection: //收藏夹
                if (userInfoManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    return;
                }
                CollectionNavigator.openCollection(getContext(), "FROM_MY_UNION", "收藏夹",
                        "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页",
                        "我的联盟页");
                break;
            case R.id.tv_history: //历史记录
                if (userInfoManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    return;
                }
                HistoryNavigator.openHistory(getContext());
                break;
            case R.id.tv_my_info: //我的资料
                if (userInfoManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    return;
                }
                SettingNavigator.startProfile(getContext());
                break;
            case R.id.tv_my_address: //我的地址
                if (userInfoManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    return;
                }
                AddressNavigator.openMyAddress(getContext());
                break;
            case R.id.tv_indent_order: //我的订单
                if (userInfoManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    return;
                }
                IndentNavigator.openIndentOrder(getActivity());
                break;
            case R.id.tv_product_search: //商品查询
                if (userInfoManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    return;
                }
                // Picks a random hint. Math.random() lies in [0,1), so multiplying by the size and
                // truncating gives an index from 0 to size-1. For example, 3 hints and 0.7 give
                // index 2. When EmptyUtil reports the list empty, the hint stays an empty string.
                String hintProduct = "";
                if (!EmptyUtil.isEmpty(userInfoManager.getUserInfo().getHintList())) {
                    hintProduct = userInfoManager.getUserInfo().getHintList().get(
                            (int) (Math.random() * (userInfoManager.getUserInfo().getHintList().size())));
                }
                SearchNavigator.openSearch(getContext(), hintProduct, "1", getFragment().getClass().getSimpleName(),
                        "商品查询", "商品查询", "商品查询", userInfoManager.getUserInfo().getRequestId(), "我的联盟页", "我的联盟页",
                        "我的联盟页");
                break;
            case R.id.tv_custom_service: //客服
                if (userInfoManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    return;
                }
                SettingNavigator.openCustomService(getContext());
                break;

            case R.id.tv_suggestion: //意见反馈
                if (userInfoManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    return;
                }
                // userInfo is "-" + user id + "_" + the selected store id, or "n" when no shop is
                // selected, so id 42 with no shop gives "-42_n". Types 10 and 0 give "-n_n".
                Map<String, String> params = new HashMap<>();
                params.put("apiHost", AppConfig.apiHost);
                if (!EmptyUtil.isNull(userInfoManager) && !EmptyUtil.isNull(userInfoManager.getUserInfo()) && userInfoManager.getUserInfo().getType() != 10 && userInfoManager.getUserInfo().getType() != 0) {
                    params.put("userInfo", "-" + userInfoManager.getUserInfo().getId() + "_" +
                            (EmptyUtil.isNull(userInfoManager.getUserInfo().getShop_selected()) ? "n" : userInfoManager.getUserInfo().getShop_selected().getStore_id()));
                } else {
                    params.put("userInfo", "-n_n");
                }
                // Opens the feedback page through TrackManager, passing the API host and the
                // userInfo string built above.
                TrackManager.getInstance().openPage(params, "SuggestFeedBackPage", 1);

                break;
            default:
                break;
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onNoviceGuidance(NoviceGuidanceBean novice) {
    }

    @Override
    public void onFreshVideoNum(FreshVideoNumBean ret) {
    }

    @Override
    public void showUserInfo(UserBean userBean) {
    }

    @Override
    public void showRedPacketCount(int count) {
    }

    @Inject
    MineLoginPresenter presenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the timer has not fired yet, it is stopped here. This needs initData to have assigned
        // timerSubscription.
        if (!timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets setUserVisibleHint know the fragment is created.
        created = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests the unread and message counts again and redraws the shop type and
        // header from the user info, so changes made on other screens appear on return.
        presenter.getUnreadMessageCount();  //获取的消息数
        presenter.getMsgCount();
        sav_shop_style.setNavigationText(userInfoManager.getUserInfo().getShop_type_str());  //加载店铺类型
        headerView.setUserInfo(userInfoManager.getUserInfo(), getActivity());
        // Page-view tracking and the AppConfig page globals are updated here only when
        // AppConfig.currentPageName already names this class. Otherwise setUserVisibleHint does it
        // when the tab becomes visible.
        if (AppConfig.currentPageName.equals(getFragment().getClass().getSimpleName())) {
            // 初始化当前页
            TrackUtil.trackPageView(getContext(), "mymg_n", getFragment().getClass().getSimpleName(), "我的联盟页", "我的联盟页");
            AppConfig.pageClassName = getFragment().getClass().getSimpleName();
            AppConfig.pageType = "我的联盟页";
            AppConfig.pageName="我的联盟页";
        }
        // Tags the page type and name for GrowingIO. A JSON failure is only printed and does not
        // stop the resume.
        try {
            // 埋点
            AbstractGrowingIO.getInstance().setPageVariable(this.getFragment(), new JSONObject().put("pageType_pvar", "我的联盟页").put("pageName_pvar", "我的联盟页"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!created) {  // fragment还未创建时 会被提前调用,先规避.
            return;
        }
        //  可见
        if (isVisibleToUser) {
            // 初始化当前页
            TrackUtil.trackPageView(getContext(), "mymg_n", getFragment().getClass().getSimpleName(), "我的联盟页", "我的联盟页");
            // Sends the same tracking and sets the same globals as onResume, but without the
            // page-name check, then requests the message count again.
            AppConfig.pageClassName = getFragment().getClass().getSimpleName();
            AppConfig.pageType = "我的联盟页";
            AppConfig.pageName="我的联盟页";
            presenter.getMsgCount();
            hasPendingRefresh = true;
        } else { //不可见
            // Hiding the tab only resets the flag and cancels no request.
            if (hasPendingRefresh) {
                hasPendingRefresh = false;
            }
        }

    }
}
