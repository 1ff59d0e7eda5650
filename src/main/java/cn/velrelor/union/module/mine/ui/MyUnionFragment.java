/*
 * Shows the user's union page: a header and footer filled from user data, badges for message and
 * order counts, a red-packet icon, a gold-egg banner and a list of point tasks, plus click
 * handlers that open order, bill, message, history and other pages. Data reaches the views by two
 * routes: the MineView and IntegralView2 methods implemented here, and EventBus events handled on
 * the main thread. Loads start in onResume, when setUserVisibleHint reports the page visible,
 * after points are claimed, and on a 60-second timer that refreshes the message count. initData
 * must run before any of this, because it injects the presenters and helpers, sets up the views
 * and starts the timer. Every click handler returns early until userBean is set.
 */
package cn.velrelor.union.module.mine.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.fragment.BaseEventFragment;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.integral.IntegralDetailBean;
import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;
import cn.velrelor.union.bean.message.MsgCountBean;
import cn.velrelor.union.bean.order.PointLotteryBean;
import cn.velrelor.union.bean.user.NoviceGuidanceBean;
import cn.velrelor.union.bean.video.FreshVideoNumBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.event.BatchGetIntegralEvent;
import cn.velrelor.union.event.FinishIntegralTaskEvent;
import cn.velrelor.union.event.NoviceGuidanceEvent;
import cn.velrelor.union.event.RedPacketEvent;
import cn.velrelor.union.event.SelectIdentityEvent;
import cn.velrelor.union.event.ShopChangedEvent;
import cn.velrelor.union.event.UserAvatarEvent;
import cn.velrelor.union.event.UserEvent;
import cn.velrelor.union.event.UserInfoUpdateEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.PageHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.collection.CollectionNavigator;
import cn.velrelor.union.module.history.HistoryNavigator;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter2;
import cn.velrelor.union.module.integral.mvp.IntegralView2;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.ui.HomePagerAdapter;
import cn.velrelor.union.module.message.MessageNavigator;
import cn.velrelor.union.module.mine.MineNavigator;
import cn.velrelor.union.module.mine.mvp.MineLoginPresenter;
import cn.velrelor.union.module.mine.mvp.MineView;
import cn.velrelor.union.module.mine.widget.MyUnionFooterView;
import cn.velrelor.union.module.mine.widget.MyUnionHeaderView;
import cn.velrelor.union.module.mine.widget.MyUnionScrollView;
import cn.velrelor.union.module.order.OrderNavigator;
import cn.velrelor.union.module.setting.SettingNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.IntegralJumpHelper;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.dialog.CommonDialog;
import cn.velrelor.union.widget.dialog.QuickGetRedPackgetDialog;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.FragmentEvent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyUnionFragment extends BaseEventFragment implements MainNavigator.LazyLoadListener, MineView, IntegralView2{

    @BindView(R.id.clyout_my_union)
    ConstraintLayout myUnionContent;
    @BindView(R.id.my_union_header)
    MyUnionHeaderView myUnionHeaderView;
    @BindView(R.id.rl_my_union_footer_view)
    MyUnionFooterView myUnionFooterView;
    @BindView(R.id.tv_my_union_header_title)
    TextView tvMyUnionHeaderTitle;
    @BindView(R.id.tv_my_union_delivery)
    TextView tvMyUnionDelivery;
    /**
     * Shared store of the current user. showUserInfo and changeUpdateUserInfo overwrite it, and
     * the click handlers, header refreshes and visibility loads read from it.
     */
    @Inject
    UserHelper userInfoHelper;
    @Inject
    PageHelper pageHelper;

    private List<String> notices = new ArrayList<>();
    @BindView(R.id.tv_my_msg_no)
    TextView tvMyMsgNo;
    @BindView(R.id.ll_fixed_title)
    LinearLayout llFixedTitle;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_do_tasks_to_get_intergral)
    TextView tvIntegralTaskHeaderTitle;
    @BindView(R.id.iv_red_pack_reminder)
    ImageView iv_red_pack_reminder;
    @BindView(R.id.iv_punch_egg)
    ImageView iv_punch_egg;
    @BindView(R.id.ll_integral_tasks)
    LinearLayout llIntegralTasks;
    @BindView(R.id.ll_integral_task)
    LinearLayout LlIntegralTask;
    @BindView(R.id.scroll_view)
    MyUnionScrollView scrollView;
    /**
     * Day of month that the timer last read from the "order" preferences, or -1 when none is
     * stored. Only the timer reads and writes it.
     */
    private int savedDay;

    /**
     * Task bound most recently by a ViewHolder, so after showIntegralTasks fills the list it holds
     * the last task. Row click handlers use their own task, not this field.
     */
    public IntegralTaskListItemBean integralTaskBean;

    @Inject
    IntegralPresenter2 integralPresenter;

    public MyUnionFragment() {
    }

    /**
     * Returns only the day of the month (1 to 31) from the device clock. The timer compares it
     * with the saved day.
     */
    private int getCurrentTime() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(System.currentTimeMillis());
        return c.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_union;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Needs the views bound and the fragment attached, because it reads the activity window and
     * the screen width. The title bar starts fully transparent with its title hidden, and the
     * scroll listener fades it in from there.
     */
    private void initView() {
        tvMyUnionHeaderTitle.getPaint().setFakeBoldText(true);
        llFixedTitle.getBackground().mutate().setAlpha(0);
        tvMyUnionHeaderTitle.setVisibility(View.INVISIBLE);
        setupScrollListener();

        tvIntegralTaskHeaderTitle.getPaint().setFakeBoldText(true);
        // Sets the gold-egg height from the screen width: width minus 24 dp, times 0.26210827. On
        // a 1080 px screen at 3x density, 24 dp is 72 px, so the height is (1080 - 72) ×
        // 0.26210827 ≈ 264 px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_punch_egg
                .getLayoutParams();
        layoutParams.height = (int) ((ScreenUtil.getScreenWidth(getContext()) - DensityUtil
                .dp2px(getContext(), 36 - 12)) * 0.26210827f);
        iv_punch_egg.setLayoutParams(layoutParams);
        // Gives the image a 12 dp rounded background. On API 21 and up, the outline clip below
        // makes the image itself follow those corners.
        ViewStyleUtil
                .setRoundBackground( iv_punch_egg, DensityUtil.dp2px(getContext(), 12), "", 0, "");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            iv_punch_egg.setClipToOutline(true);
        }
    }

    private void setupScrollListener() {
        // The top of the visible display frame is the status bar height. Subtracting it from the
        // measured title bar height gives the offset passed to the scroll view, so a 200 px bar
        // with a 72 px status bar gives 128.
        Rect rect = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int statusHeight = rect.top;
        int toolBarPositionY = measureHeight(llFixedTitle) - statusHeight;
        scrollView.setViewPager(toolBarPositionY);

        // Below API 23 no color listener is set, so the title bar keeps the transparent state set
        // in initView.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        scrollView.setOnScrollChangedColorListener(new MyUnionScrollView.ScrollColorListener() {
            @Override
            public void onColorPercentChanged(float percent) {
                // The fade completes early. A percent up to 0.255 maps straight to alpha 0–255
                // with the title hidden, and anything beyond is clamped to 255 with the title
                // shown. For example, 0.1 gives alpha 100 and no title, while 0.3 gives 300, which
                // becomes 255 with the title visible.
                int alpha = (int) (percent * 1000);
                if (alpha <= 255) {
                    llFixedTitle.getBackground().mutate().setAlpha(alpha);
                    tvMyUnionHeaderTitle.setVisibility(View.INVISIBLE);
                } else {
                    llFixedTitle.getBackground().mutate().setAlpha(255);
                    tvMyUnionHeaderTitle.setVisibility(View.VISIBLE);
                }
                // At the top of the scroll, this puts back the transparent, untitled state, which
                // is the same result the first branch gives for 0.
                if (percent == 0) {
                    llFixedTitle.getBackground().mutate().setAlpha(0);
                    tvMyUnionHeaderTitle.setVisibility(View.INVISIBLE);
                }
            }

            // The page does not use the other three scroll callbacks.
            @Override
            public void onOffsetPercentChanged(float percent) {

            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onRatioChanged(float percent) {

            }
        });
    }

    @Inject
    MineLoginPresenter minePresenter;
    /**
     * Handle for the 60-second timer. onDestroy unsubscribes it, and bindUntilEvent(DESTROY) also
     * ends it.
     */
    private Subscription timerSubscription;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Injection must come before initView and the timer, because the timer and later lifecycle
        // callbacks call the injected presenters.
        InjectHelper.getComponent(this).inject(this);
        initView();
        // 每 60 秒刷新一次，并在日期变化时清空 "order" 缓存
        timerSubscription = Observable.interval(60, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(tick -> {
                    // A failed refresh is printed and swallowed, so one bad tick does not end the
                    // interval subscription.
                    try {
                        minePresenter.refreshMsgCount();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The "order" file keeps a day of month under "day". When that value is
                    // present and differs from today, the whole file is cleared: a saved 5 on the
                    // 6th clears it, while -1 (no key) leaves it untouched.
                    SharedPreferences share = getContext().getSharedPreferences("order", Context.MODE_PRIVATE);
                    if (share != null) {

                        savedDay = share.getInt("day", -1);

                        if (savedDay != -1) {
                            getCurrentTime();
                            if (savedDay != getCurrentTime()) {
                                SharedPreferences.Editor shareEdit = share.edit();
                                shareEdit.clear();
                                shareEdit.commit();
                            }

                        }
                    }
                });
    }

    /**
     * Set in onCreate. setUserVisibleHint ignores calls made before this, so no loads start on a
     * fragment that has not been created yet.
     */
    protected boolean isCreated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreated = true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the timer along with the bindUntilEvent binding, and skips a subscription that has
        // already ended.
        if (!timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
    }

    @OnClick({R.id.rl_my_publish_topic, R.id.tv_fixed_customer_service, R.id
            .rl_my_union_order, R.id.rl_my_union_bill, R.id.rl_my_union_delivery, R.id
            .rl_my_union_my_msg, R.id.tv_fixed_setting, R.id.tv_look_more_integral_tasks, R.id
            .rl_arrival_reminder, R.id.iv_suggest_feed_back, R.id.iv_punch_egg, R.id
            .rl_my_browse, R.id.rl_my_collection})
    void onClick(View view) {
        // Every button does nothing until showUserInfo or a UserEvent has set userBean, including
        // buttons that need no user, such as settings and customer service.
        if (EmptyUtil.isNull(userBean)) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_arrival_reminder: //到货提醒
                // 用户类型 10 需先登录
                if (userInfoHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                } else {
                    // store_id must parse as an integer. A value of zero or less, or no shop chosen,
                    // means no store is bound. A non-numeric id throws NumberFormatException.
                    int forecastable = EmptyUtil.isNull(userBean.getShop_selected()) ? 0 : Integer.valueOf(userBean.getShop_selected().getStore_id()).intValue();
                    // For example, store_id "12" opens the reminder page, while "0", "-1" or no
                    // selected shop shows the bind-store prompt.
                    if (forecastable <= 0) {
                        ToastUtil.show(R.string.go_bind_store);
                    } else {
                        MessageNavigator.openArrivalReminder(getContext());
                    }
                }

                break;

            // Opens the gold-egg H5 page on the configured H5 host and records the click with the
            // page name as a tracking field.
            case R.id.iv_punch_egg: //打开金蛋
                WebManager.openTopicH5(getContext(),
                        AppConfig.h5Host
                        + "/h5/mg-app-page-v3/eggs", "", "", "", "",
                        "我的联盟页", "我的联盟页", "我的联盟页");
                Map<String, Object> fields = new HashMap<>();
                fields.put("pagename_var_n", "我的联盟页");
                TrackUtil.trackEvent(getContext(), "Pt_GoldEgg_Click_n", fields);
                break;
            case R.id.rl_my_union_order: //我的订单
                // Uses the same login and store gate as the reminder branch, but reads the type
                // from userBean. showUserInfo saves userBean into the helper, so after that call
                // the two sources hold the same user.
                if (userBean.getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                } else {
                    int forecastable = EmptyUtil.isNull(userBean.getShop_selected()) ? 0 : Integer.valueOf(userBean.getShop_selected().getStore_id()).intValue();
                    if (forecastable <= 0) {
                        ToastUtil.show(R.string.go_bind_store);
                    } else {
                        OrderNavigator.openOrderList(getContext(), -1, "1", "订单列表", "联盟订单列表", "联盟订单列表",
                                "联盟订单列表", "我的联盟页", "我的联盟页", "我的联盟页");
                    }
                }

                break;
            case R.id.rl_my_union_delivery: //直发单
                if (userBean.getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                } else {
                    int forecastable = EmptyUtil.isNull(userBean.getShop_selected()) ? 0 : Integer.valueOf(userBean.getShop_selected().getStore_id()).intValue();
                    if (forecastable <= 0) {
                        ToastUtil.show(R.string.go_bind_store);
                    } else {
                        // Type 6 users get list type "2", titled as shipping orders, and every
                        // other type gets list type "3" as direct-ship orders. This matches the
                        // row label set in showUserInfo.
                        if (userInfoHelper.getUserInfo().getType() != 6) {
                            OrderNavigator.openDeliveryOrderList(getContext(), -1, "3",
                                    "delivery", "订单列表", "直发订单列表", "直发订单列表", "直发订单列表",
                                    "我的联盟页", "我的联盟页", "我的联盟页");
                        } else {
                            OrderNavigator.openDeliveryOrderList(getContext(), -1, "2",
                                    "delivery", "订单列表", "发货订单列表", "发货订单列表", "发货订单列表",
                                    "我的联盟页", "我的联盟页", "我的联盟页");
                        }
                    }
                }

                break;
            case R.id.rl_my_union_bill: //账单
                if (userBean.getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                } else {
                    int forecastable = EmptyUtil.isNull(userBean.getShop_selected()) ? 0 : Integer.valueOf(userBean.getShop_selected().getStore_id()).intValue();
                    if (forecastable <= 0) {
                        ToastUtil.show(R.string.go_bind_store);
                    } else {
                        // The bill page takes only the storeId; openBrowser has no title argument.
                        WebManager.openBrowser(getContext(),
                                AppConfig.h5Host
                                + "/active_h5/mg-app-page/#/bill?" +
                                "storeId=" + userBean.getShop_selected().getStore_id());
                    }
                }
                break;
            case R.id.rl_my_union_my_msg: //我的消息
                // Messages need only a login; no bound store is required.
                if (userInfoHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                } else {
                    MessageNavigator.openMessageCenter(getContext(), "消息",
                            "消息", "消息", "消息", "我的联盟页", "我的联盟页", "我的联盟页");
                }
                break;
            case R.id.tv_fixed_setting: //设置
                // Settings opens for every user type once userBean is set.
                SettingNavigator.openSetting(getContext());
                break;
            case R.id.tv_fixed_customer_service: //联系客服
                // Asks for confirmation before leaving the app. Confirming builds a WeChat API
                // client and sends a launch request for the service mini program page, and
                // cancelling just closes the dialog. The dialog is shown through getContext() cast
                // to FragmentActivity, so the host activity must be one.
                CommonDialog.newInstanceWithoutDesc(new CommonDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id

                        //拉起小程序页面的路径
                        req.path = "pages/alliance-service-officer/index";
                        //正式版

                        req.miniprogramType = 0;
                        // sendReq hands the request to WeChat, and nothing comes back to this
                        // fragment.
                        api.sendReq(req);
                    }

                    @Override
                    public void onCancel() {

                    }
                }, "取消", "打开微信", "“示例应用”"
                        + "想要打开“微信”").show(((FragmentActivity) getContext()).getSupportFragmentManager(), "common_dialog");

                break;
            case R.id.tv_look_more_integral_tasks: //查看更多积分任务
                // Login is the only check here. The task page opens on the promotion task URL, and
                // the click is tracked with no extra fields.
                if (userBean.getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                } else {
                    WebManager.openTopicH5(getContext(), UrlConfig.PROMOTION_TASK_URL, "", "", "", "", "我的联盟页",
                            "我的联盟页", "我的联盟页");
                    TrackUtil.trackEvent(getContext(), "MyPt_MoreButton_Click_n", new HashMap<>());
                }
                break;
            case R.id.iv_suggest_feed_back: //意见反馈
                if (userInfoHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                } else {
                    // The userInfo value is "-" + user id + "_" + store id, with "n" when no shop
                    // is selected. User 42 with store "7" gives "-42_7", without a shop "-42_n",
                    // and types 0 or 10 give "-n_n".
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("apiHost", AppConfig.apiHost);
                    maps.put("pageCategory", "我的联盟页");
                    if (!EmptyUtil.isNull(userInfoHelper) &&
                            !EmptyUtil.isNull(userInfoHelper.getUserInfo()) &&
                            userInfoHelper.getUserInfo().getType() != 10 &&
                            userInfoHelper.getUserInfo().getType() != 0) {
                        maps.put("userInfo", "-" + userInfoHelper.getUserInfo().getId() + "_" + (EmptyUtil.isNull(userInfoHelper.getUserInfo().getShop_selected()) ? "n" : userInfoHelper.getUserInfo().getShop_selected().getStore_id()));
                    } else {
                        maps.put("userInfo", "-n_n");
                    }

                    // Opens the page named SuggestFeedBackPage with these values as its
                    // parameters.
                    TrackManager.getInstance().openPage(maps, "SuggestFeedBackPage", 1);
                }
                break;
            case R.id.rl_my_browse: //浏览记录
                if (userInfoHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                } else {
                    // History and collection both need only a login, and both pass FROM_MY_UNION
                    // with the page names for tracking.
                    HistoryNavigator.openHistory(getContext(), "FROM_MY_UNION",
                            "浏览记录", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页",
                            "我的联盟页", "我的联盟页");
                }
                break;
            case R.id.rl_my_collection: //收藏夹
                if (userInfoHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                } else {
                    CollectionNavigator.openCollection(getContext(), "FROM_MY_UNION",
                            "收藏夹", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页",
                            "我的联盟页", "我的联盟页");
                }
                break;
            case R.id.rl_my_publish_topic:  //我发布的话题
                if (userInfoHelper.getUserInfo().getType() == 10) {
                    ToastUtil.show(R.string.go_login);
                } else {
                    // A user counts as having a shop when store_id parses to 1 or more. Like the
                    // other branches, no shop chosen counts as none.
                    boolean hasShop = !EmptyUtil.isNull(userInfoHelper.getUserInfo().getShop_selected())
                            && Integer.valueOf(userInfoHelper.getUserInfo().getShop_selected().getStore_id()).intValue() >= 1;
                    // Example: store_id "3" gives hasShop true, while "0" or no shop gives false.
                    // The userInfo value below follows the same rule as the feedback branch.
                    int userID = userInfoHelper.getUserInfo().getId();

                    Map<String, Object> maps = new HashMap<>();
                    maps.put("hasShop", hasShop);
                    maps.put("userID", userID);
                    maps.put("canShowNickTips", AppConfig.canShowNickTips);
                    maps.put("apiHost", AppConfig.apiHost);
                    if (!EmptyUtil.isNull(userInfoHelper) &&
                            !EmptyUtil.isNull(userInfoHelper.getUserInfo()) &&
                            userInfoHelper.getUserInfo().getType() != 10 &&
                            userInfoHelper.getUserInfo().getType() != 0) {
                        maps.put("userInfo", "-" + userInfoHelper.getUserInfo().getId() + "_" + (EmptyUtil.isNull(userInfoHelper.getUserInfo().getShop_selected()) ? "n" : userInfoHelper.getUserInfo().getShop_selected().getStore_id()));
                    } else {
                        maps.put("userInfo", "-n_n");
                    }

                    TrackManager.getInstance().openPage(maps, "LMMyPublishmentPage", 1);
                }
                break;
        }
    }

    /**
     * Current user for the click checks. It stays null until showUserInfo or a UserEvent supplies
     * one, and onClick returns early while it is null.
     */
    private UserBean userBean;

    // 显示数据和更新UI
    @Override
    public void showUserInfo(UserBean userBean) {
        // Clears the helper and saves this bean into it, so later reads through userInfoHelper see
        // the user just received.
        this.userBean = userBean;
        userInfoHelper.clearUserInfo();
        userInfoHelper.saveUserInfo(userBean);
        // Types 6 and 10 label the delivery row as shipping orders, and all other types as
        // direct-ship orders.
        if (userBean.getType() == 6 || userBean.getType() == 10) {
            tvMyUnionDelivery.setText("发货单");
        } else {
            tvMyUnionDelivery.setText("直发订单");
        }
        myUnionHeaderView.setMyUnionHeaderData(userBean);
        myUnionFooterView.bindUser(userBean, userInfoHelper);
    }

    /**
     * 用户信息变化时更新UI
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUpdateUserInfo(UserEvent event) {
        // The helper is cleared and userBean replaced before the null check. A null user therefore
        // still resets both, while the views keep their last data.
        userInfoHelper.clearUserInfo();
        userInfoHelper.saveUserInfo(event.getUserBean());
        userBean = event.getUserBean();
        if (userBean != null) {
            myUnionHeaderView.setMyUnionHeaderData(userBean);
            myUnionFooterView.bindUser(userBean, userInfoHelper);
            // Unlike showUserInfo, this path also sets the footer's store type label from the
            // user's shop type text.
            myUnionFooterView.setUserStoreType(userBean.getShop_type_str());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataUserInfo(MineNavigator.MineUserInfoEvent event) {
        // Rebuilds the header from the helper's stored user, not from anything in the event.
        myUnionHeaderView.setMyUnionHeaderData(userInfoHelper.getUserInfo());
    }

    @Override
    public void showIntegralDetail(IntegralDetailBean integralDetailBean) {
        myUnionHeaderView.setIntegralDetailData(integralDetailBean);
    }

    /**
     * 按任务的跳转配置进行跳转
     *
     * @param bean
     */
    @Override
    public void onTaskJumpResult(boolean finished, IntegralTaskListItemBean bean) {
        // Only a finished request goes on to the task's configured jump; false does nothing.
        if (finished) {
            IntegralJumpHelper.getInstance().jump(getContext(), bean
                            .getJumpType(),
                    bean.getJumpPageId(), bean.getJumpUrl(), "", "我的联盟页");
        }
    }

    /**
     * 更新用户头像时的操作
     *
     * @param changeHeadIconEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUserInfo(UserAvatarEvent changeHeadIconEvent) {
        String url = changeHeadIconEvent.getUrl();
        myUnionHeaderView.setUserAvatar(url);
    }

    @Override
    public void showError(Throwable throwable) {
        // Only server errors reach the user, as a toast of their message. Other failures show
        // nothing here.
        if (throwable instanceof ServerException) {
            ToastUtil.show(throwable.getMessage());
        }
    }

    @Override
    public void showMsgCount(MsgCountBean msgCountBean) {
        // The order badge hides when the count is empty or the string "0". Otherwise it shows the
        // count as given, for example "3".
        if (EmptyUtil.isEmpty(msgCountBean.getOrderCnt()) ||
                "0".equals(msgCountBean.getOrderCnt())) {
            tvOrderNo.setVisibility(View.GONE);
        } else {
            tvOrderNo.getPaint().setFakeBoldText(true);
            tvOrderNo.setVisibility(View.VISIBLE);
            tvOrderNo.setText(msgCountBean.getOrderCnt());
        }
        iv_red_pack_reminder
                .setVisibility(msgCountBean.isHasUnReceivedRedPacket() ? View.VISIBLE : View
                        .GONE);

        // The red-packet image is loaded whether or not it is currently visible.
        ImageLoader.loadResource(iv_red_pack_reminder,
                R.mipmap.my_union_red_pack);

        myUnionHeaderView.setMsgCountBean(msgCountBean);
        // The footer gift reminder shows only when a lottery title is present.
        myUnionFooterView.setGiftReminderVisibility(!EmptyUtil.isEmpty(msgCountBean.getLotteryTitle()));
    }

    /**
     * Measures with UNSPECIFIED width and height, so the result is the view's natural height, free
     * of any parent limit. setupScrollListener relies on this before layout has run.
     */
    public int measureHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Override
    public void showIntegralTasks(List<IntegralTaskListItemBean> integralTaskListItemBean) {
        // A null or empty list hides the task section and returns with the old rows still in
        // place. A non-empty list shows the section and replaces every row.
        if (EmptyUtil.isEmpty(integralTaskListItemBean)) {
            LlIntegralTask.setVisibility(View.GONE);

        } else {
            LlIntegralTask.setVisibility(View.VISIBLE);
        }
        if (EmptyUtil.isEmpty(integralTaskListItemBean)) {
            return;
        }
        if (!EmptyUtil.isEmpty(integralTaskListItemBean)) {
            llIntegralTasks.removeAllViews();
            for (int i = 0; i < integralTaskListItemBean.size(); i++) {
                // Each task gets its own inflated row and ViewHolder, and the holder's listeners
                // keep that row's task, so rows act independently.
                View taskView = View.inflate(getContext(), R.layout.item_integral_task, null);
                ViewHolder viewHolder = new ViewHolder(taskView);
                viewHolder.bindData(integralTaskListItemBean.get(i));
                llIntegralTasks.addView(taskView);
            }
        }
    }

    /**
     * 批量领取积分任务
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatchGetIntegralEvent(BatchGetIntegralEvent event) {
        // Passes the event's bean straight to the points presenter's batch claim.
        integralPresenter.batchGetIntegral(event.getGetIntegralBean());
    }

    /**
     * 用户信息更新后刷新头部和底部
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUserInfo(UserInfoUpdateEvent event) {
        // Refreshes the header and footer from the user in the event, leaving userBean and the
        // helper unchanged.
        myUnionHeaderView.setMyUnionHeaderData(event.getUserBean());
        myUnionFooterView.bindUser(event.getUserBean(), userInfoHelper);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFishishIntegralTaskEvent(FinishIntegralTaskEvent event) {
        // Follows the same rule as a task row's button: completed tasks are ignored, type 4 is
        // finished through the presenter, and other types follow their jump settings. Unlike the
        // row button, this path sends no tracking events.
        if (!event.getIntegralTaskListItemBean().isCompleteFlag()) {
            if (event.getIntegralTaskListItemBean().getTaskType() == 4) {
                integralPresenter.finishTask(event.getIntegralTaskListItemBean().getTaskId(), event
                        .getIntegralTaskListItemBean());
            } else {
                IntegralJumpHelper.getInstance().jump(getContext(), event.getIntegralTaskListItemBean()
                                .getJumpType(),
                        event
                                .getIntegralTaskListItemBean().getJumpPageId(), event
                                .getIntegralTaskListItemBean().getJumpUrl(), "", "我的联盟页");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the message count, user info, points detail, points info, task list
        // and gold-egg data.
        minePresenter.refreshMsgCount();
        minePresenter.refreshUserInfo();
        integralPresenter.loadIntegralDetail();
        integralPresenter.loadIntegralInfo(true, false);
        integralPresenter.getIntegralTaskList();
        integralPresenter.getPointLottery();
        //页面浏览埋点
        if (AppConfig.currentPageName.equals(getFragment().getClass().getSimpleName())) {
            TrackUtil.trackPageView(getContext(), "mymg_n", getFragment()
                    .getClass().getSimpleName(), "我的联盟页", "我的联盟页");
            AppConfig.referrerPage = getFragment().getClass().getSimpleName();
            AppConfig.referrerPageType = "我的联盟页";
            AppConfig.referrerPageName = "我的联盟页";
        }

        //GrowingIO 页面变量
        try {
            // A JSON error is only printed, and the resume loads above have already started.
            AbstractGrowingIO.getInstance().setPageVariable(getFragment(),
                    new JSONObject().put("pageType_pvar", "我的联盟页").put("pageName_pvar", "我的联盟页"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds one task row's views, which ButterKnife binds in the constructor. bindData then fills
     * the row and wires its two click listeners.
     */
    class ViewHolder {


        @BindView(R.id.tv_integral_task_status)
        TextView tvIntegralTaskStatus;
        @BindView(R.id.tv_integral_task_title)
        TextView tvIntegralTaskTitle;
        @BindView(R.id.tv_get_integral_way)
        TextView tvGetIntegralWay;
        @BindView(R.id.tv_integral_task_cnt)
        TextView tvIntegralTaskCnt;
        @BindView(R.id.rl_integral_task_title_and_desc)
        RelativeLayout rlIntegralTaskTitleAndDesc;
        @BindView(R.id.iv_integral_task_title)
        ImageView ivIntegralTaskTitle;


        public ViewHolder(View view) {
            // Binding must come first, because the fields stay null until bind fills them.
            ButterKnife.bind(this, view);
            tvIntegralTaskStatus.getPaint().setFakeBoldText(true);
            tvIntegralTaskCnt.getPaint().setFakeBoldText(true);
        }

        public void bindData(IntegralTaskListItemBean integralTaskBean) {
            // Every row overwrites the fragment's shared field. The click listeners below capture
            // the parameter instead, so each row acts on its own task.
            MyUnionFragment.this.integralTaskBean = integralTaskBean;
            //是否有描述
            ivIntegralTaskTitle.setVisibility(EmptyUtil.isEmpty(integralTaskBean.getDescription()) ?
                    View.GONE : View.VISIBLE);
            tvIntegralTaskStatus.setText(
                    integralTaskBean.isCompleteFlag() ? "已完成" : "去完成");
            tvIntegralTaskStatus.setTextColor(
                    integralTaskBean.isCompleteFlag() ? getResources().getColor(R.color
                            .transpant_big_title_font_A) :
                            getResources().getColor(R.color
                                    .big_title_font_A));

            // Completed tasks get a faded button: background alpha 120 instead of 255, plus the
            // lighter title color.
            tvIntegralTaskStatus.getBackground().setAlpha(
                      integralTaskBean.isCompleteFlag() ? 120 : 255);
            tvIntegralTaskTitle.setText(integralTaskBean.getTaskName());
            tvGetIntegralWay.setText(integralTaskBean.getShortName());
            // Points show with a leading plus, so pointStr "10" becomes "+10".
            tvIntegralTaskCnt.setText("+" + integralTaskBean.getPointStr());
            tvIntegralTaskStatus.setOnClickListener(v -> {
                // Taps on completed tasks do nothing. Type 4 tasks are finished directly by the
                // presenter, and other types open their configured target; in both cases two
                // tracking events follow.
                if (!integralTaskBean.isCompleteFlag()) {
                    if (integralTaskBean.getTaskType() == 4) {
                        integralPresenter.finishTask(integralTaskBean.getTaskId(), integralTaskBean);
                    } else {
                        IntegralJumpHelper.getInstance().jump(getContext(), integralTaskBean
                                        .getJumpType(),
                                integralTaskBean.getJumpPageId(),
                                integralTaskBean.getJumpUrl(), "", "我的联盟页");
                    }

                    Map<String, Object> maps = new HashMap<>();
                    maps.put("taskid_var_n", String.valueOf(integralTaskBean.getTaskId()));
                    maps.put("taskname_var_n", integralTaskBean.getTaskName());
                    maps.put("pagename_var_n", "我的联盟页");
                    TrackUtil.trackEvent(getContext(), "Pt_Finish_Click_n", maps);

                    // The second event carries source and referrer fields with fixed values, plus
                    // the click time and the first-enter flag.
                    Map<String, Object> map = new HashMap<>();
                    map.put("enterSource_var_n", "积分任务");
                    map.put("enterSourcePageId_var_n", "我的联盟页");
                    map.put("enterSourceName_var_n", "我的联盟页");
                    map.put("enterSourceType_var_n", "我的联盟页");
                    map.put("referrerpage_var_n", "未定义");
                    map.put("referrerpagename_var_n", "未定义");
                    map.put("referrerpagetype_var_n", "未定义");
                    map.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                    map.put("taskid_var_n", String.valueOf(integralTaskBean.getTaskId()));
                    map.put("taskname_var_n", integralTaskBean.getTaskName());
                    map.put("pagename_var_n", "我的联盟页");
                    map.put("firstEnter_var_n", AppConfig.firstEnter);
                    TrackUtil.trackEvent(getContext(), "Pt_Finish_Click_u", map);
                }
            });
            ivIntegralTaskTitle.setOnClickListener(v -> {
                LoadingHelper.showTaskDescription(getActivity(), integralTaskBean);
            });
        }
    }

    /**
     * 更新未读消息数
     *
     * @param integer
     */
    @Override
    public void setUnreadMessageCounter(String integer) {
        // An empty count hides the badge. The same value, empty or not, is always passed on to
        // MainNavigator.
        if (EmptyUtil.isEmpty(integer)) {
            tvMyMsgNo.setVisibility(View.GONE);
        } else {
            tvMyMsgNo.setVisibility(View.VISIBLE);
            tvMyMsgNo.setText(integer);
        }
        MainNavigator.updateUnreadCount(integer);
    }

    public void setUnreadOrderCounter(int integer) {

    }

    /**
     * 更新店铺类型
     *
     * @param shopTypeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataShopTypeInfo(SelectIdentityEvent shopTypeEvent) {
        // Changes only the footer's store type label; the header keeps its data.
        myUnionFooterView.setUserStoreType(shopTypeEvent.getShopType());
    }

    /**
     * 切换店铺后更新个人信息
     *
     * @param shopTypeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataUserShopInfo(ShopChangedEvent shopTypeEvent) {
        // Rebuilds the header from the helper's stored user rather than from the event.
        myUnionHeaderView.setMyUnionHeaderData(userInfoHelper.getUserInfo());
    }

    //领取积分成功后刷新
    @Override
    public void onGetPointsResult(boolean isSuccess) {
        // After a successful claim, reloads the same points data as onResume but not the message
        // count or user info. A failed claim does nothing.
        if (isSuccess) {
            ToastUtil.show("领取成功");
            integralPresenter.loadIntegralDetail();
            integralPresenter.loadIntegralInfo(true, false);
            integralPresenter.getIntegralTaskList();
            integralPresenter.getPointLottery();
        }
    }

    // 有可领取的红包时通知并弹出领取框
    @Override
    public void showRedPacketCount(int count) {
        // A count of zero or less does nothing. Otherwise a RedPacketEvent goes to subscribers and
        // a quick-claim dialog opens with the count, which needs getActivity() to be non-null.
        if (count > 0) {
            EventBus.getDefault().post(new RedPacketEvent(count));
            QuickGetRedPackgetDialog.createWithCount(count)
                    .show(getActivity().getSupportFragmentManager(), "quick_get_red_packget_dialog");
        }
    }

    /**
     * Set to true when setUserVisibleHint reports the page visible after creation, and to false
     * when the page is hidden again.
     */
    boolean isVisibleToUser = false;

    /**
     * 金蛋信息
     *
     * @param pointLotteryBean
     */
    @Override
    public void showPointLottery(PointLotteryBean pointLotteryBean) {
        // Null data leaves the egg image as it was. A lotteryId below 1 hides the image, and an
        // empty image URL falls back to a fixed default image with a loading placeholder.
        if (EmptyUtil.isNull(pointLotteryBean)) {
            return;
        }
        if (pointLotteryBean.getLotteryId() < 1) {
            iv_punch_egg.setVisibility(View.GONE);
        } else {
            iv_punch_egg.setVisibility(View.VISIBLE);
            if (EmptyUtil.isEmpty(pointLotteryBean.getImgUrl())) {
                ImageLoader.loadImage(iv_punch_egg, "https://images" +
                        ".example/jifen/zajindan.gif", R.mipmap.img_loading);
            } else {
                ImageLoader.loadImage(iv_punch_egg, pointLotteryBean.getImgUrl(), R.mipmap
                        .img_loading);
            }
        }

    }

    @Override
    public void onFreshVideoNum(FreshVideoNumBean freshVideoNumBean) {
        if (EmptyUtil.isNull(freshVideoNumBean)) {
            return;
        }
        // homePagerItem is set only by the one-argument constructor. An instance built with the
        // no-argument constructor has no listener, so the count is not forwarded.
        if (homePagerItem != null) {
            homePagerItem.onUnreadVideoCount(freshVideoNumBean.getNumber());
        }
    }

    @Override
    public void onNoviceGuidance(NoviceGuidanceBean noviceGuidanceBean) {
        // Passes non-null guidance data on to EventBus subscribers as a NoviceGuidanceEvent; this
        // fragment does not display it itself.
        if (EmptyUtil.isNull(noviceGuidanceBean)) {
            return;
        }
        EventBus.getDefault().post(new NoviceGuidanceEvent(noviceGuidanceBean));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
            return;
        }
        // On becoming visible, reloads the points data, red-packet count and novice guidance,
        // refreshes the header and footer from the stored user, records the page view and
        // referrer, then refreshes user info. Unlike onResume, the tracking here does not check
        // AppConfig.currentPageName.
        if (isVisibleToUser) {
            integralPresenter.loadIntegralDetail();
            integralPresenter.loadIntegralInfo(true, false);
            integralPresenter.getIntegralTaskList();
            integralPresenter.getPointLottery();
            minePresenter.getRedPackgetCnt();
            minePresenter.loadNoviceGuidance("546256");
            // Header and footer errors are printed and skipped, so the tracking and the user
            // refresh below still run.
            try {
                myUnionHeaderView.setMyUnionHeaderData(userInfoHelper.getUserInfo());
                myUnionFooterView.bindUser(userInfoHelper.getUserInfo(), userInfoHelper);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //页面浏览埋点
            TrackUtil.trackPageView(getContext(), "mymg_n", getFragment()
                    .getClass().getSimpleName(), "我的联盟页", "我的联盟页");
            AppConfig.referrerPage = getFragment().getClass().getSimpleName();
            AppConfig.referrerPageType = "我的联盟页";
            AppConfig.referrerPageName = "我的联盟页";
            minePresenter.refreshUserInfo();
            this.isVisibleToUser = true;
        } else {
            if (this.isVisibleToUser) {
                this.isVisibleToUser = false;
            }
        }
    }

    /**
     * Receives the new video count from onFreshVideoNum. It is null when the no-argument
     * constructor built the fragment.
     */
    public HomePagerAdapter.UnReadVideoCountListener homePagerItem;

    public MyUnionFragment(HomePagerAdapter.UnReadVideoCountListener homePagerItem) {
        this.homePagerItem = homePagerItem;
    }
}
