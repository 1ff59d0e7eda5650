/*
 * Hosts the app's main tab screen and is the native end of the FlutterBoost bridge. Flutter calls
 * arrive on the "FLUTTER_CALL_NATIVE" channel and go to a bridge built from the injected
 * presenters. The presenters answer through the many view callbacks below, and each callback wraps
 * its result in a map and sends it back on "NATIVE_CALL_FLUTTER". The activity also takes link
 * sources (static pending URLs in UrlConfig, intent extras, OpenInstall wake-up data, the
 * wechat_open_app extra), routes them through UrlRouter, and reacts to EventBus events for login,
 * account, upgrade, guide and badge counters. Setup runs in afterPostCreate, onNewIntent reruns
 * the intent handlers, and onDestroy detaches the Flutter listener and resets static AppConfig
 * state.
 */
package cn.velrelor.union.module.main.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.BindViews;

import cn.jpush.android.api.JPushInterface;
import cn.jzvd.Jzvd;
import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.event.AccountForcedEvent;
import cn.velrelor.sdk.event.ExitForcedEvent;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.UnionApplication;
import cn.velrelor.union.bean.ChangeShopBean;
import cn.velrelor.union.bean.HttpResultMsgBean;
import cn.velrelor.union.bean.ShareUserBehaviorBean;
import cn.velrelor.union.bean.UserBean;
import cn.velrelor.union.bean.feedback.ComplaintAdviceBean;
import cn.velrelor.union.bean.feedback.EvaluateFeedbackResultBean;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.NewHomeProListBean;
import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;
import cn.velrelor.union.bean.newIndent.NewIndentOrderListBean;
import cn.velrelor.union.bean.order.DefaultDelivery;
import cn.velrelor.union.bean.order.OrderCheckMkPayBean;
import cn.velrelor.union.bean.order.OrderCommitBean;
import cn.velrelor.union.bean.order.RedPackOrderListBean;
import cn.velrelor.union.bean.rank.BdCategory;
import cn.velrelor.union.bean.rank.BdCategoryFilter;
import cn.velrelor.union.bean.rank.BdCategoryList;
import cn.velrelor.union.bean.topic.LinkedTopicListBean;
import cn.velrelor.union.bean.topic.MessageTopicDetailsBean;
import cn.velrelor.union.bean.topic.MyPublishedCommentBean;
import cn.velrelor.union.bean.topic.PlateDetailBean;
import cn.velrelor.union.bean.topic.PlateListBean;
import cn.velrelor.union.bean.topic.PlateShareContentBean;
import cn.velrelor.union.bean.topic.ReplyToMeBean;
import cn.velrelor.union.bean.topic.TopicDetailBean;
import cn.velrelor.union.bean.topic.TopicGiveLikeBean;
import cn.velrelor.union.bean.topic.TopicListBean;
import cn.velrelor.union.bean.topic.TopicRewardBean;
import cn.velrelor.union.bean.user.OtherUserBean;
import cn.velrelor.union.bean.video.CollectVideoResult;
import cn.velrelor.union.bean.video.GiveVideoLikeResult;
import cn.velrelor.union.bean.video.LikeVideoCommentBean;
import cn.velrelor.union.bean.video.VideoCommentListBean;
import cn.velrelor.union.bean.video.VideoDetailBean;
import cn.velrelor.union.bean.video.VideoShareContentBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.event.AccountChangeEvent;
import cn.velrelor.union.event.AppBecameActiveEvent;
import cn.velrelor.union.event.ChangeShopTypeEvent;
import cn.velrelor.union.event.CommandClickEvent;
import cn.velrelor.union.event.CommandEvent;
import cn.velrelor.union.event.ImUnreadEvent;
import cn.velrelor.union.event.LiveRoomEvent;
import cn.velrelor.union.event.LoginEvent;
import cn.velrelor.union.event.NoviceGuidanceEvent;
import cn.velrelor.union.event.RecreateCartEvent;
import cn.velrelor.union.event.RedPacketEvent;
import cn.velrelor.union.event.ShareUserBehaviorEvent;
import cn.velrelor.union.event.SignPictureEvent;
import cn.velrelor.union.event.TabSwitchEvent;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UrlRouter;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.coupons.CouponNavigator;
import cn.velrelor.union.module.flutter.mvp.FlutterPresenter;
import cn.velrelor.union.module.flutter.mvp.FlutterView;
import cn.velrelor.union.module.guide.mvp.SplashPresenter;
import cn.velrelor.union.module.guide.ui.SplashActivity;
import cn.velrelor.union.module.im.utils.ImPushUtils;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.lookAround.LookAroundNavigator;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.main.mvp.ShopView;
import cn.velrelor.union.module.main.view.CustomViewPager;
import cn.velrelor.union.module.main.view.MainTabView;
import cn.velrelor.union.module.main.widget.ChangeShopView;
import cn.velrelor.union.module.main.widget.SignPictureWidget;
import cn.velrelor.union.module.message.MessageNavigator;
import cn.velrelor.union.module.order.mvp.OrderPresenter;
import cn.velrelor.union.module.order.mvp.contract.OrderView;
import cn.velrelor.union.module.pick.PickNavigator;
import cn.velrelor.union.module.setting.mvp.presenter.RevisePsdPresenter;
import cn.velrelor.union.module.shop.ShopNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.updates.UpdateChecker;
import cn.velrelor.union.updates.event.UpdateButtonEvent;
import cn.velrelor.union.updates.event.UpgradeDialogCloseEvent;
import cn.velrelor.union.updates.event.UpgradeEvent;
import cn.velrelor.union.updates.net.Upgrade;
import cn.velrelor.union.util.ActivityUtils;
import cn.velrelor.union.util.AppInstallUtil;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.FileUtil;
import cn.velrelor.union.util.FlutterBridgeFactory;
import cn.velrelor.union.util.NotificationPermissionUtil;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.SelectIdentityView;
import cn.velrelor.union.widget.dialog.HomeDialog;
import cn.velrelor.union.widget.dialog.NotificationDialog;

import com.alibaba.fastjson.JSON;
import com.fm.openinstall.model.AppData;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.idlefish.flutterboost.EventListener;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.ListenerRemover;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements ShopView, FlutterView and OrderView so the injected presenters can call their results
 * back here. The HomePagerAdapter listener is handed to the adapter as a method reference in
 * afterPostCreate.
 */
public class MainActivity extends BaseEventActivity implements ShopView, FlutterView, OrderView, HomePagerAdapter.UnReadVideoCountListener {

    @BindView(R.id.v_tab)
    MainTabView vTab;
    @BindView(R.id.v_pager)
    CustomViewPager vPager;
    /**
     * Four stacked guide images, shown one at a time by ImageClickListener; each index lines up
     * with the same index in guideTexts.
     */
    @BindViews({R.id.iv_my_union_guide_one, R.id.iv_my_union_guide_two, R.id.iv_my_union_guide_three, R.id.iv_my_union_guide_four})
    List<ImageView> guideImgs;
    @BindView(R.id.rl_novice_guide)
    RelativeLayout rl_novice_guide;
    public static final String[] LOCATION_PERMISSIONS = { android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION};
    private List<BdCategory> bdCategories = new ArrayList<>();
    /**
     * The listener registered on the Flutter channel, and the remover returned by that
     * registration. onDestroy calls remove() on the remover, so afterPostCreate must have run
     * before the activity is destroyed.
     */
    private EventListener flutterBridge;
    private ListenerRemover flutterSubscription;
    @Inject
    MainPresenter mainPresenter;
    @Inject
    FlutterPresenter flutterPresenter;
    @Inject
    OrderPresenter orderPresenter;
    @Inject
    IntegralPresenter integralPresenter;
    @Inject
    SplashPresenter guidePresenter;
    /**
     * Created in afterPostCreate with the support fragment manager and used only by
     * onExitForcedEvent to show the exit dialog.
     */
    LoadingHelper forcedExitHandler;
    @Inject
    RevisePsdPresenter settingPresenter;
    @Inject
    UserHelper userInfoManager;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private long lastBackPressTime;
    public static boolean firstLaunch = true;
    private HomePagerAdapter homePagerAdapter;
    private Subscription refreshSubscription;
    private Subscription scaleToggleSubscription;
    private UserBean userBean;
    private NotificationManagerCompat notificationManagerCompat;
    /**
     * The "ext" extra of the launch intent; handleIntent opens the message center for an IM-push
     * launch only when this is non-empty.
     */
    private String extString;
    /**
     * Set by onHomeActivityData just before AppInstallUtil.handleInstall runs.
     */
    public static HomeDataItemBean pendingHomeData;

    /**
     * Both fields take the same Upgrade from onUpdateEvent: upgradeInfo is static, while
     * upgradeBean is the one onCommandEvent reads to decide whether the home dialog and command
     * parsing may run.
     */
    public static Upgrade upgradeInfo;
    Upgrade upgradeBean;
    /**
     * Holds the "target" value from OpenInstall wake-up data, which handleOpenInstallData also
     * copies into UrlConfig.pendingTargetUrl.
     */
    String pendingTarget = "";
    String wechatOpenApp = "";
    private boolean scaleFlag = true;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    /**
     * Consumes UrlConfig.pendingTargetUrl once. It routes the URL, pulls an inner URL out of it
     * with FileUtil.getUrl, and reports that URL's randomno query parameter when present. It then
     * clears the static field, so a later call routes nothing. Example: if the inner URL carries
     * randomno=123, reportRandomNo("123") is called after the route.
     */
    private void handlePendingTarget() {
        if (!TextUtils.isEmpty(UrlConfig.pendingTargetUrl)) {
            UrlRouter.getInstance().route(this, Uri.parse(UrlConfig.pendingTargetUrl));
            String url1 = FileUtil.getUrl(Uri.parse(UrlConfig.pendingTargetUrl));
            if (!EmptyUtil.isEmpty(Uri.parse(url1).getQueryParameter("randomno"))) {
                mainPresenter.reportRandomNo(Uri.parse(url1).getQueryParameter("randomno"));
            }
            UrlConfig.pendingTargetUrl = "";
        }
    }

    /**
     * Same one-shot pattern for UrlConfig.pendingJumpUrl, except that it goes through routeAdPage,
     * which also gets the user helper; the field is cleared after routing.
     */
    private void handlePendingJump() {
        if (!TextUtils.isEmpty(UrlConfig.pendingJumpUrl)) {
            UrlRouter.getInstance().routeAdPage(this, Uri.parse(UrlConfig.pendingJumpUrl),userInfoManager);
            UrlConfig.pendingJumpUrl = "";
        }
    }

    /**
     * Parses the OpenInstall wake-up string as JSON. A missing "target" key makes getString throw,
     * and the catch below swallows it, so nothing is routed and no login event is posted. An empty
     * target leaves pendingTarget at its earlier value. A user type of 10, null or 0 posts
     * LoginEvent and leaves UrlConfig.pendingTargetUrl set for handlePendingTarget to route when
     * it next runs. Any other type routes the target at once as an external link and reports its
     * randomno, as in handlePendingTarget.
     */
    private void handleOpenInstallData(String wakeupData) {
        try {
            JSONObject jsonObject = new JSONObject(wakeupData);
            if (!TextUtils.isEmpty(jsonObject.getString("target"))) {
                pendingTarget = jsonObject.getString("target");
                UrlConfig.pendingTargetUrl = pendingTarget;
            }
            if (userInfoManager.getUserInfo().getType() == 10|| EmptyUtil.isNull(userInfoManager.getUserInfo().getType())|| userInfoManager.getUserInfo().getType() == 0) {
                EventBus.getDefault().post(new LoginEvent());
            } else {
                AppConfig.fromExternalLink = true;
                UrlRouter.getInstance().setSourceInfo("外链", "外链", "外链", "外链", "未定义", "未定义", "未定义");
                UrlRouter.getInstance().route(this, Uri.parse(pendingTarget));
                String url1 = FileUtil.getUrl(Uri.parse(pendingTarget));
                if (!EmptyUtil.isEmpty(Uri.parse(url1).getQueryParameter("randomno"))) {
                    mainPresenter.reportRandomNo(Uri.parse(url1).getQueryParameter("randomno"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the push alias to the current user's id as a string; AppConfig.aliasSequence is the
     * same sequence number that deleteAlias uses on logout.
     */
    private void setJPushAlias() {
        JPushInterface.setAlias(this, AppConfig.aliasSequence, String.valueOf(userInfoManager.getUserInfo().getId()));
    }

    /**
     * Main setup, run after the base activity's create step. Injection must come first because
     * every later step uses the injected presenters and user helper. The Flutter bridge is then
     * built from those presenters and registered before any pending link is handled, and
     * handlePendingJump runs before handlePendingTarget.
     */
    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        SystemUtil.setStatusBarColor2(0, this);
        // firstEnter makes onUserInfoLoaded track the enterAPP_u event once; the static AppConfig
        // values are reset again in onDestroy.
        firstEnter = true;
        AppConfig.firstEnter = "是";
        AppConfig.resumeCount = 1;
        flutterBridge = FlutterBridgeFactory.getInstance().create(this, flutterPresenter, orderPresenter, mainPresenter, userInfoManager);
        flutterSubscription = FlutterBoost.instance().addEventListener("FLUTTER_CALL_NATIVE", flutterBridge);
        mainPresenter.loadUserInfo();
        // The alias uses the user currently held by userInfoManager, which loadUserInfo refreshes
        // through onUserInfoLoaded.
        setJPushAlias();
        registerOpenInstall();
        handlePendingJump();
        handlePendingTarget();

        handleWechatOpenApp();
        notificationManagerCompat = NotificationManagerCompat.from(this);
        forcedExitHandler = new LoadingHelper(getSupportFragmentManager());
        int code= getIntent().getIntExtra("login_tag",-1);
        extString = getIntent().getStringExtra("ext");
        vTab.setViewPager(vPager);
        // Keeps up to four pages on each side of the current one alive, so switching tabs does not
        // destroy their fragments.
        vPager.setOffscreenPageLimit(4);
        homePagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), this::onUnreadVideoCount);
        // The adapter is attached 200 ms later, together with the first red-packet count request.
        // handleIntent posts its own 200 ms runnable after this one on the main looper, so that
        // runnable runs after the adapter is set and can read getFragments() and switch tabs.
        new Handler().postDelayed(() -> {
            vPager.setAdapter(homePagerAdapter);
            vTab.setCurrentItem(0);
            mainPresenter.getRedPackgetCnt();
        }, 200);
        com.jude.swipbackhelper.SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
        handleIntent(getIntent());
        // Refreshes the red-packet badge every 50 seconds; the first tick comes after 50 s,
        // because the initial request is the delayed one above. bindUntilEvent(DESTROY) ends the
        // stream with the activity. The try/catch keeps an exception from reaching a subscriber
        // that has no error handler, which would end the interval.
        refreshSubscription = rx.Observable.interval(50, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(x -> {
                    try {
                        mainPresenter.getRedPackgetCnt();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        if (DeviceInfoHelper.getChannel(UnionApplication.getInstance()).equals("_testing")
                || DeviceInfoHelper.getChannel(UnionApplication.getInstance()).equals("preview")) {
        }
        // The notification dialog shows only when NotificationPermissionUtil allows a prompt and
        // notifications are currently disabled for the app.
        if (NotificationPermissionUtil.shouldPrompt(MainActivity.this)) {
            if (!notificationManagerCompat.areNotificationsEnabled()) {
                NotificationDialog.newInstance().show(getSupportFragmentManager(), "notification_dialog");
            }
        }
        startScaleTimer();
    }


    /**
     * One listener per guide image, bound to that image's index. A click hides the current image.
     * If it is not the last image, it tracks an exposure with the next label and shows the next
     * image. On the last image it tracks the use click and reports the guide job as finished,
     * using the job code and behavior id of the stored NoviceGuidanceEvent. Example with four
     * images: a click on index 1 shows image 2 labelled guideTexts[2], and a click on index 3
     * finishes the job.
     */
    private class ImageClickListener implements View.OnClickListener{
        int position;
        ImageClickListener(int position){
            this.position = position;
        }
        @Override
        public void onClick(View v) {
            guideImgs.get(position).setVisibility(View.GONE);
            if (position != guideImgs.size()-1){
                // params and noviceGuidanceEvent are always set here, because listeners are
                // attached only by onNoticeMainIsShowNoviceGuideEvent after it assigns both.
                params.put("pagename_var_n", guideTexts[position+1]);
                TrackUtil.trackEvent(MainActivity.this, "Pt_NewGuide_Expose_n", params);
                guideImgs.get(position+1).setVisibility(View.VISIBLE);
            } else {
                TrackUtil.trackEvent(MainActivity.this, "Pt_NewGuide_Use_Click_n", new HashMap<>());
                mainPresenter.finishGuideJob(noviceGuidanceEvent.getNoviceGuidanceBean().getJobCode(), 2, 4, noviceGuidanceEvent.getNoviceGuidanceBean().getBehaviorId());
            }
        }
    }

    /**
     * Exposure labels for the guide steps, indexed in step with guideImgs.
     */
    private String [] guideTexts = new String[]{"积分入口", "做任务赚积分", "砸金蛋", "积分兑换"};
    private boolean firstEnter = false;
    private NoviceGuidanceEvent noviceGuidanceEvent;
    /**
     * Tracking parameters reused for every guide exposure; a new map is made for each guidance
     * event that shows the guide.
     */
    private Map<String, String> params;

    /**
     * Shows the guide overlay with its first image and attaches a click listener to every image
     * when the bean asks for the guide job; otherwise hides the overlay. The event is kept,
     * because the last image's click needs its job code and behavior id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoticeMainIsShowNoviceGuideEvent(NoviceGuidanceEvent event) {
        if (EmptyUtil.isNull(event)) return;
        noviceGuidanceEvent = event;
        if (event.getNoviceGuidanceBean().isShowGuideJob()) {
            params = new HashMap<>();
            rl_novice_guide.setVisibility(View.VISIBLE);
            params.put("pagename_var_n", guideTexts[0]);
            TrackUtil.trackEvent(MainActivity.this, "Pt_NewGuide_Expose_n", params);
            guideImgs.get(0).setVisibility(View.VISIBLE);
            for (int i =0; i<guideImgs.size(); i++) {
                guideImgs.get(i).setOnClickListener(new ImageClickListener(i));
            }
        } else {
            rl_novice_guide.setVisibility(View.GONE);
        }
    }

    /**
     * Reply without a body. Every JSON reply in this class puts replyId under "api", the event
     * name under "tag" and the caller's map under "other"; value is not sent.
     */
    @Override
    public void onReplyResult(String value, String event, String replyId, Map map) {
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    /**
     * Success signal for a request, sent as event NETWORK_SUCCESS with api and tag only.
     */
    @Override
    public void onNetworkSuccess(String value, String event, String replyId) {
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "NETWORK_SUCCESS");
        maped.put("api", replyId);
        maped.put("tag", event);
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }


    /**
     * Clears the install command before handing off to AppInstallUtil, which receives this
     * activity; a null bean does nothing.
     */
    @Override
    public void onHomeActivityData(final HomeDataItemBean activityUrl) {
        if (activityUrl == null) return;

        pendingHomeData = activityUrl;
        AppInstallUtil.installCommand = "";
        AppInstallUtil.handleInstall(this);
    }

    /**
     * Pattern shared by the typed replies below: a null result sends nothing, so that request gets
     * no reply at all. A non-null result is serialized with fastjson into a JSON string under
     * "body", next to the usual api, tag and other keys.
     */
    @Override
    public void onMyPublishedComment(MyPublishedCommentBean value, String event, String replyId, Map map) {
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    @Override
    public void onComplaintAdvice(ComplaintAdviceBean value, String event, String replyId, Map map) {
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("body", JSON.toJSONString(value));
        maped.put("other", map);
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    /**
     * Same reply shape as onMyPublishedComment, carrying the video detail as the body.
     */
    @Override
    public void onVideoDetail(VideoDetailBean value, String event, String replyId, Map map) {
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    @Override
    public void onVideoCommentList(VideoCommentListBean value, String event, String replyId, Map map) {
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    /**
     * Uses the same key layout as onVideoCommentList; only the calling request, and so its replyId
     * and event, differ.
     */
    @Override
    public void onVideoCommentPage(VideoCommentListBean value, String event, String replyId, Map map) {
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }


    @Override
    public void onGiveVideoLike(GiveVideoLikeResult value, String event, String replyId, Map map) {
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    /**
     * Shows the home dialog only when the bean exists and has an image URL; the dialog gets the
     * presenter so it can make its own calls.
     */
    @Override
    public void showHomeDialog(HomeDataItemBean activityUrl){
        if (EmptyUtil.isNull(activityUrl) || EmptyUtil.isEmpty(activityUrl.getImgUrl())) return;

        HomeDialog dialog = HomeDialog.newInstance(activityUrl,mainPresenter);
        dialog.show(getSupportFragmentManager(), "home_dialog");
    }
    /**
     * This reply and onCategory carry no "other" key, because their presenter calls pass none.
     */
    @Override
    public void onCategoryFilter(BdCategoryFilter value, String event, String replyId){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onCategory(BdCategory value, String event, String replyId){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    /**
     * Adds the caller's createTime under its own key instead of an "other" map.
     */
    @Override
    public void onCategoryList(BdCategoryList value, String event, String replyId, String createTime){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("createTime", createTime);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onCategoryListWithOther(BdCategoryList value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    @Override
    public void onNewHomeProList(NewHomeProListBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    @Override
    public void onUserJson(UserBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    /**
     * Sends the reply keys without a body; value is not read.
     */
    @Override
    public void onSubmitResult(String value, String event, String replyId, Map map){
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onTopicActionResult(String value, String event, String replyId, Map map){
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    /**
     * The boolean is serialized as the JSON text true or false under "body".
     */
    @Override
    public void onBooleanResult(boolean value, String event, String replyId, Map map){
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);

    }
    @Override
    public void onReplyToMePage(ReplyToMeBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    /**
     * The body is always the JSON text true; value is not read.
     */
    @Override
    public void onBooleanSuccess(Boolean value, String event, String replyId, Map map){
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(true));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onTopicGiveLike(TopicGiveLikeBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onTopicReward(TopicRewardBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onIntegralBrowseTask(IntegralBrowseTaskBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onHttpResultMsg(HttpResultMsgBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onCollectVideo(CollectVideoResult value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);

    }
    @Override
    public void onTopicList(final TopicListBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onPlateTopicList(TopicListBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onReplyToMe(ReplyToMeBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onLinkedTopicList(LinkedTopicListBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onMessageTopicDetails(MessageTopicDetailsBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    @Override
    public void onTopicDetail(TopicDetailBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onPlateShareContent(PlateShareContentBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onPlateDetail(PlateDetailBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    /**
     * Unlike the other replies, this one sends event under "api", has no "tag" key, and does not
     * use replyId.
     */
    @Override
    public void onCheckMkPay(OrderCheckMkPayBean value, String event, String replyId){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", event);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onLikeVideoComment(LikeVideoCommentBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onRedPackOrderList(RedPackOrderListBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onOtherUser(OtherUserBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onVideoSubCommentList(VideoCommentListBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onEvaluateFeedback(EvaluateFeedbackResultBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }
    @Override
    public void onVideoShareContent(VideoShareContentBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    @Override
    public void onPlateList(PlateListBean value, String event, String replyId, Map map){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    /**
     * Keys are swapped compared with most replies: replyId goes under "tag" and event under "api".
     */
    @Override
    public void onDefaultDeliveryJson(DefaultDelivery value, String event, String replyId){
        if (EmptyUtil.isNull(value)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("tag", replyId);
        maped.put("api", event);
        maped.put("body", JSON.toJSONString(value));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    @Override
    public void onVideoActionResult(String value, String event, String replyId, Map map){
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    /**
     * Runs the base error handling, then tells Flutter with event NETWORK_ERROR and the message.
     * The numeric code is added only for ServerException, so other throwables arrive without a
     * "code" key.
     */
    @Override
    public void showError(Throwable e) {
        super.showError(e);
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "NETWORK_ERROR");
        maped.put("msg", e.getMessage());
        if (e instanceof ServerException) {
            maped.put("code", ((ServerException) e).getCode());
        }
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    /**
     * Sends NETWORK_ERROR with a fixed message and no code whenever the base class calls
     * showContent.
     */
    @Override
    public void showContent() {
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "NETWORK_ERROR");
        maped.put("msg", "网络连接错误");
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    /**
     * Both callbacks are left empty; order replies for Flutter go through onOrderCommit and
     * onDefaultDeliveryJson.
     */
    @Override
    public void onDefaultDelivery(DefaultDelivery defaultDelivery) {

    }

    @Override
    public void onOrderCommitted(OrderCommitBean orderCommitBean) {

    }

    /**
     * Keys swapped as in onDefaultDeliveryJson. Only the order's list is sent, wrapped in a map
     * under "list" before serialization; isCar is not read.
     */
    @Override
    public void onOrderCommit(final boolean isCar, OrderCommitBean value, String event, String replyId){
        if (EmptyUtil.isNull(value)) return;
        Map params = new HashMap();
        params.put("list", value.getList());
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("tag", replyId);
        maped.put("api", event);
        maped.put("body", JSON.toJSONString(params));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    /**
     * Same reply shape as the topic replies, carrying the order list as the body.
     */
    @Override
    public void onNewIndentOrderList(NewIndentOrderListBean v1, String event, String replyId, Map map) {
        if (EmptyUtil.isNull(v1)) return;
        Map<String, Object> maped = new HashMap<>();
        maped.put("event", "JSON");
        maped.put("api", replyId);
        maped.put("tag", event);
        maped.put("other", map);
        maped.put("body", JSON.toJSONString(v1));
        FlutterBoost.instance().sendEventToFlutter("NATIVE_CALL_FLUTTER", maped);
    }

    private void handleIntent(Intent intent) {
        String url = intent.getStringExtra("url");
        String msgId = intent.getStringExtra("msg_id");
        if(!EmptyUtil.isEmpty(url)){
            UrlConfig.entrySource="外链";
            UrlRouter.getInstance().setSourceInfo("外链", "外链", "外链", "外链", "未定义", "未定义", "未定义");
        }
        if (!EmptyUtil.isEmpty(intent.getStringExtra("from_ad_pager_url"))){
            UrlRouter.getInstance().routeAdPage(this, Uri.parse(intent.getStringExtra("from_ad_pager_url")), userInfoManager);
        }
        int index = intent.getIntExtra("page_index", -1);
        int label = intent.getIntExtra("video_label_id", -1);
        String labelName = intent.getStringExtra("video_label_name");

        if (!TextUtils.isEmpty(msgId)) mainPresenter.reportMessageRead(msgId);

        if (!EmptyUtil.isEmpty(url)) {
            WebManager.openUrl(this, url);
        }

        // The data URI is read through getData() each time; the string comparison and the scheme
        // check select the URIs that are not opened in the web view.
        if (!EmptyUtil.isNull(intent.getData()) && !"velrelor://".equals(intent.getData().toString()) && !"zucbss".equals(Uri.parse(intent.getData().toString()).getScheme())) {
            UrlRouter.getInstance().setSourceInfo("外链", "外链", "外链", "外链", "未定义", "未定义", "未定义");
            WebManager.openUrl(this, intent.getData().toString());
            TrackUtil.trackEntryType(this, "分享进入");
        } else {
            TrackUtil.trackEntryType(this, "直接进入");
        }
        // page_index -1 means no tab was requested. Index 2 first opens the video label from the
        // extras on that fragment, if it exists, then switches tabs.
        new Handler().postDelayed(() -> {
            if (index != -1) {
                if (index == 2 && !EmptyUtil.isEmpty(homePagerAdapter.getFragments())
                        && !EmptyUtil.isNull(homePagerAdapter.getFragments().get(2).getFragment())) {
                    LookAroundNavigator.openLabel(homePagerAdapter.getFragments().get(2), label, labelName);
                }
                vTab.setCurrentItem(index);
            }
            // The message center opens only for a user whose type is not 10, whose UserBean has
            // already been loaded by onUserInfoLoaded, and whose selected store id is above 0.
            // SplashActivity.fromPush is cleared only when that check passes, so the flag stays
            // set for a later call when the user was not loaded yet.
            if (ImPushUtils.isLaunchedFromPush()) {
                if (!EmptyUtil.isEmpty(extString)) {
                    if (userInfoManager.getUserInfo().getType() != 10&& userBean != null && Integer.valueOf(userBean.getShop_selected().getStore_id())>0) {
                        MessageNavigator.openMessageCenter(this);
                    }
                }
            } else {
                if (SplashActivity.fromPush) {
                    if (userInfoManager.getUserInfo().getType() != 10&& userBean != null && Integer.valueOf(userBean.getShop_selected().getStore_id())>0) {
                        MessageNavigator.openMessageCenter(this);
                        SplashActivity.fromPush = false;
                    }
                }
            }
        }, 200);
    }

    /**
     * Gates the home dialog and command parsing on the upgrade state. With no Upgrade, or update
     * 0, both may run. With update 1, they run only after the upgrade dialog has closed. Any other
     * update value does nothing. The home dialog query also needs the event to name this class and
     * the first tab to be selected. Parsing runs only while AppInstallUtil.installCommand is
     * non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommandEvent(CommandEvent commandEvent) {
        if (EmptyUtil.isNull(upgradeBean) ||
                upgradeBean.getUpdate() == 0) {
            if ("module.main.ui.MainActivity".equals(commandEvent.getClassName()) && vPager.getCurrentItem() == 0){
                mainPresenter.queryHomeDialog();
            }
            if (!EmptyUtil.isEmpty(AppInstallUtil.installCommand))mainPresenter.parseCommand(commandEvent.getCommandStr());
            return;
        }
        if (upgradeBean.getUpdate() == 1){
            if (AppConfig.upgradeDialogClosed){
                if ("module.main.ui.MainActivity".equals(commandEvent.getClassName()) && vPager.getCurrentItem() == 0){
                    mainPresenter.queryHomeDialog();
                }
                if (!EmptyUtil.isEmpty(AppInstallUtil.installCommand))mainPresenter.parseCommand(commandEvent.getCommandStr());
            }
        }
    }

    /**
     * Logs out locally: clears the cached user, wipes the "order" preferences, and clears the
     * analytics user id, then opens login and finishes. commit() writes the cleared preferences
     * synchronously before the activity goes away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUseLoginEvent(LoginEvent loginEvent){
        userInfoManager.clearUserInfo();
        SharedPreferences sharedPreferences = getSharedPreferences("order", Context.MODE_PRIVATE);
        if (sharedPreferences!=null){
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.clear();
            editor.commit();
        }
        AbstractGrowingIO.getInstance().clearUserId();
        LoginNavigator.openLogin(this, 2);
        finish();
    }

    /**
     * Only status 0 acts. It removes the push alias, finishes this and all tracked activities,
     * releases any playing video, opens login and logs out of IM.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(AccountChangeEvent accountChangeEvent) {
        if (accountChangeEvent.getStatus() == 0) {
            JPushInterface.deleteAlias(this, AppConfig.aliasSequence);
            finish();
            LoginNavigator.openLogin(this, 2);
            if (Jzvd.CURRENT_JZVD != null) {
                Jzvd.releaseAllVideos();
            }
            ActivityUtils.finishAll(this);
            UnionApplication.getInstance().logoutIm();
        }
    }

    /**
     * Returns to the first tab and reloads the user, whose result arrives in onUserInfoLoaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeShopTypeEvent(ChangeShopTypeEvent changeShopTypeEvent) {
        vTab.setCurrentItem(0);
        mainPresenter.loadUserInfo();
    }

    // Every 3 seconds the tab label alternates between the two texts
    private void startScaleTimer() {
        scaleToggleSubscription = rx.Observable.interval(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(x -> {
                    // scaleFlag starts true, so the tick at 3 s flips it to false and passes the
                    // second text, and the tick at 6 s flips it back and passes the first. The
                    // try/catch keeps a failed update from ending the interval.
                    scaleFlag = !scaleFlag;
                    try {
                        vTab.setScaleInterpolator(scaleFlag ? "开店" : "必看");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
    }

    /**
     * Opens the label filter with id -1 on the third fragment when it exists, then switches to
     * that tab; the same steps as handleIntent with page_index 2.
     */
    public void selectLookAroundTab() {
        if (!EmptyUtil.isEmpty(homePagerAdapter.getFragments())
                && !EmptyUtil.isNull(homePagerAdapter.getFragments().get(2).getFragment())) {
            LookAroundNavigator.openLabel(homePagerAdapter.getFragments().get(2), -1, "全部");
        }
        vTab.setCurrentItem(2);
    }

    /**
     * Returns false when the system has no LocationManager; otherwise reports whether the GPS
     * provider is enabled.
     */
    public static class LocationHelper {
        public static boolean isGpsEnabled(Context context) {
            LocationManager locationManager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager != null
                    && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
    }

    /**
     * handleIntent gets the new intent directly, but setIntent must run before handleWechatOpenApp
     * and registerOpenInstall. Both of those read getIntent() and would otherwise see the old
     * launch intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
        setIntent(intent);
        handleWechatOpenApp();
        registerOpenInstall();
    }


    /**
     * vTab is filled in by view binding; the check skips the update when it is not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnreadMsgEvent(MainNavigator.UnreadCountEvent unreadCountEvent) {
        if (vTab != null) {
            vTab.setUnreadMessageCounter(unreadCountEvent.getCount());
        }
    }

    /**
     * Copies the event's page, behavior, business and module codes into a bean and uploads it
     * through the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareUserBehaviorEvent(ShareUserBehaviorEvent shareUserBehaviorEvent) {
        if (EmptyUtil.isNull(shareUserBehaviorEvent)) return;
        ShareUserBehaviorBean shareUserBehaviorBean = new ShareUserBehaviorBean();
        shareUserBehaviorBean.setPageCode(shareUserBehaviorEvent.getPageCode());
        shareUserBehaviorBean.setBehaviorCode(shareUserBehaviorEvent.getBehaviorCode());
        shareUserBehaviorBean.setBusinessId(shareUserBehaviorEvent.getBusinessId());
        shareUserBehaviorBean.setModuleCode(shareUserBehaviorEvent.getModuleCode());
        mainPresenter.uploadShareBehavior(shareUserBehaviorBean);
    }

    /**
     * Only positive counts update the badge, so a count of 0 leaves the last shown number in
     * place; the same rule holds for RedPacketEvent below.
     */
    @Override
    public void onRedPacketCount(final int count) {
        if (count > 0 && vTab != null){
            vTab.setRedPackgetCounter(count);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIsShowRedPackgetSignEvent(RedPacketEvent redPacketEvent) {
        if (vTab != null && redPacketEvent.getRedPackgetCnt() > 0) {
            vTab.setRedPackgetCounter(redPacketEvent.getRedPackgetCnt());
        }
    }

    /**
     * Queries the home dialog on every tab switch event, without the upgrade gating of
     * onCommandEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNeedQueryHomeDialogEvent(TabSwitchEvent tabSwitchEvent) {
        mainPresenter.queryHomeDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushJumpLivePagerEvent(LiveRoomEvent liveRoomEvent) {
        WebManager.openNewBrowser(this, liveRoomEvent.getTargetUrl(), liveRoomEvent.getLiveId());
    }

    /**
     * Records through the splash presenter whenever the app becomes active, if injection has
     * provided it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recordForAfterEnd(AppBecameActiveEvent event) {
        if (!EmptyUtil.isNull(guidePresenter)) {
            guidePresenter.record();
        }
    }

    /**
     * Called by HomePagerAdapter through the method reference given in afterPostCreate; the count
     * arrives as a string and goes straight to the tab view.
     */
    @Override
    public void onUnreadVideoCount(String count) {
        vTab.setFreshVideoNum(count);
    }

    /**
     * Exits on a second press within 2000 ms. Example: a press at 10000 ms shows the toast; a
     * press at 11500 ms (gap 1500) exits; a press at 12500 ms instead (gap 2500) shows the toast
     * again and restarts the window. On exit the "order" preferences, tracking state and the
     * static pending and wechat URLs are cleared, so they are not replayed on the next launch.
     */
    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        if (now - lastBackPressTime > 2000) {
            Toast toast = Toast.makeText(this, R.string.toast_exit_on_next_back_action, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            lastBackPressTime = now;
        } else {
            SharedPreferences sharedPreferences = getSharedPreferences("order", Context.MODE_PRIVATE);
            if (sharedPreferences!=null){
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.clear();
                editor.commit();
            }
            TrackUtil.release(this);
            TrackUtil.release(this);
            UrlConfig.pendingTargetUrl = "";
            UrlConfig.wechatOpenUrl = "";
            super.onBackPressed();
        }
    }

    /**
     * Only calls the base create step; all setup is in afterPostCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Detaches the Flutter listener and resets the static AppConfig and UpdateChecker state.
     * upgradeDialogClosed goes back to false, resumeCount to 0, mainDestroyed is set, and the next
     * update check is enabled. Both interval subscriptions are also unsubscribed here, in addition
     * to the DESTROY binding.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        flutterBridge = null;
        flutterSubscription.remove();
        TrackUtil.release(this);
        TrackUtil.release(this);
        AppConfig.upgradeDialogClosed = false;
        AppConfig.mainDestroyed = true;
        openInstallListener = null;
        firstEnter = false;
        AppConfig.firstEnter = "是";
        AppConfig.resumeCount = 0;
        UpdateChecker.needCheck = true;
        if (!refreshSubscription.isUnsubscribed()) refreshSubscription.unsubscribe();
        if (!scaleToggleSubscription.isUnsubscribed()) scaleToggleSubscription.unsubscribe();
    }

    /**
     * Unregisters from EventBus first, so this finishing activity receives no further events. It
     * then clears the user, removes the push alias, and finishes everything. It shows the event's
     * message, or a fixed fallback when that is empty, before opening login and logging out of IM.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountForcedEvent(AccountForcedEvent event) {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        userInfoManager.clearUserInfo();
        JPushInterface.deleteAlias(this, AppConfig.aliasSequence);
        MainNavigator.exitMain(this);
        finish();
        if (Jzvd.CURRENT_JZVD != null) {
            Jzvd.releaseAllVideos();
        }
        ActivityUtils.finishAll(this);
        ToastUtil.show(this, EmptyUtil.isEmpty(event.getMsg()) ? "身份已过期，请重新登录" : event.getMsg());
        LoginNavigator.openLogin(this, 2);
        UnionApplication.getInstance().logoutIm();
    }

    /**
     * Shows the exit dialog built in afterPostCreate, with the event's content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitForcedEvent(ExitForcedEvent event) {
        forcedExitHandler.showExitDialog(event.getContent());
    }

    /**
     * Builds the command-click report from the device id, current date, user id, device model and
     * location; the command title fills one slot and the remaining slots are empty strings or
     * null.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onCommandClickEvent(CommandClickEvent commandEvent) {
        String deviceId = DeviceInfoHelper.getDeviceId(this);
        String time = DateUtil.getCurrentDate();
        String device = DeviceInfoHelper.getDeviceModel(this);
        String gps = DeviceInfoHelper.getLocation(this);
        Map<String, Object> commandParams = MainNavigator.buildCommandParams(deviceId, time, String.valueOf(userInfoManager.getUserInfo().getId()), device, gps, "", null, "", "", "", "", "", "", "口令", commandEvent.getTitle(), "", "", "", "", "", "", "");
        mainPresenter.uploadCommandClick(commandParams);
    }

    /**
     * For a store, msg_type 0 opens coupons, 1 opens the pick detail for target_id, and other
     * values do nothing. For a non-store, the change-shop dialog is shown with the bean.
     */
    @Override
    public void onChangeShop(ChangeShopBean changeShopBean) {
        if (changeShopBean == null) return;
        if (changeShopBean.isIs_store()) {
            if (changeShopBean.getMsg_type() == 0) {
                CouponNavigator.openCoupons(this);
            } else if (changeShopBean.getMsg_type() == 1) {
                PickNavigator.startPickDetail(this, changeShopBean.getTarget_id(), "");
            }
        } else {
            ChangeShopView.newInstance(true, true, changeShopBean).show(this.getSupportFragmentManager(), "");
        }
    }

    /**
     * A null user sends the user to shop selection and finishes. Otherwise the bean is kept for
     * handleIntent's push check and replaces the cached user. Analytics gets the selected store id
     * as the user id, and the user and store as visitor attributes. enterAPP_u is tracked only on
     * the first load after afterPostCreate. Type 6 without a selected shop goes back to shop
     * selection; a user who must pick a shop type gets the identity dialog.
     */
    @Override
    public void onUserInfoLoaded(final UserBean userBean) {
        if (EmptyUtil.isNull(userBean)) {
            ShopNavigator.openShopSelect(this);
            this.finish();
            return;
        }
        this.userBean = userBean;
        userInfoManager.clearUserInfo();
        userInfoManager.saveUserInfo(userBean);
        AbstractGrowingIO Growing = AbstractGrowingIO.getInstance();
        Growing.setUserId(String.valueOf(userBean.getShop_selected().getStore_id()));
        try {
            JSONObject attrs = new JSONObject();
            attrs.put("userID_vstr", String.valueOf(userBean.getId()));
            attrs.put("storeID_vstr", userBean.getShop_selected().getStore_id());
            attrs.put("storeName_vstr", userBean.getShop_selected().getStore());
            Growing.setVisitor(attrs);
            if (firstEnter){
                TrackUtil.trackEvent(this, "enterAPP_u", new HashMap<>());
                firstEnter = !firstEnter;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!userBean.isHas_shop_selected() && userBean.getType() == 6){
            ShopNavigator.openShopSelect(this);
            this.finish();
        } else if (userBean.isNeed_select_shop_type()){
            SelectIdentityView.newInstance(false, true).show(this.getSupportFragmentManager(), "");
        }

    }

    /**
     * Counts resumes on top of the value set in afterPostCreate and reset in onDestroy. Page entry
     * is tracked unless the current page source is the one label checked here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        AppConfig.resumeCount++;
        if (!TrackUtil.getPageSource(this).equals("进入二级界面"))TrackUtil.trackPageEnter(this, "直接进入", "首页", "首页");
    }

    /**
     * Sticky event: it is removed after the sign picture is shown, so the picture is shown once
     * and not redelivered when a subscriber registers later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSignUpdate(SignPictureEvent event) {
        if (event != null) {
            SignPictureWidget.show(this, event.getSignPicture());
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    /**
     * Passes the wake-up data string to handleOpenInstallData and logs the data; the field is set
     * to null in onDestroy.
     */
    com.fm.openinstall.listener.AppWakeUpAdapter openInstallListener = new com.fm.openinstall.listener.AppWakeUpAdapter() {
        @Override
        public void onWakeUp(AppData appData) {
            String channelCode = appData.getChannel();
            String bindData = appData.getData();
            handleOpenInstallData(bindData);
            Log.d("OpenInstall", "getWakeUp : wakeupData = " + appData.toString());
        }
    };

    /**
     * Uses getIntent(), which is why onNewIntent calls setIntent before this method.
     */
    private void registerOpenInstall() {
        com.fm.openinstall.OpenInstall.getWakeUp(getIntent(), openInstallListener);
    }

    /**
     * Sticky event: the Upgrade is stored in both fields, then the event is removed so it is
     * handled once.
     */
    @Subscribe (sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpgradeEvent upgradeEvent){
        this.upgradeBean = upgradeEvent.getUpgrade();
        upgradeInfo = upgradeEvent.getUpgrade();
        EventBus.getDefault().removeStickyEvent(upgradeEvent);
    }

    /**
     * Sets the flag that lets onCommandEvent proceed when update is 1; onDestroy resets it to
     * false.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onUpgradeDialogCloseEvent(UpgradeDialogCloseEvent dialogCloseEvent){
        AppConfig.upgradeDialogClosed = true;
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void recreatCartFragment(RecreateCartEvent recreatCartEvent) {
    }

    /**
     * Forwards the clicked update button's text to tracking.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void upLoadClickUpdateButtonEvent(UpdateButtonEvent updateButtonEvent){
        TrackUtil.trackUpdateButtonClick(this, updateButtonEvent.getClickButtonEventStr());
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void updateUnread(ImUnreadEvent event){
        vTab.setImUnreadMessageCounter(event.getCount());
    }

    /**
     * With a static wechatOpenUrl already pending, it routes that URL and clears it. Otherwise it
     * copies the current intent's wechat_open_app extra into the static field and returns if it is
     * empty. For a user of type 10, null or 0 it posts LoginEvent and leaves the URL stored, so
     * the first branch routes it on the next call. For other users it routes the URL at once as an
     * external link and clears it.
     */
    public void handleWechatOpenApp(){
        if (!EmptyUtil.isEmpty(UrlConfig.wechatOpenUrl)){
            UrlRouter.getInstance().route(this, Uri.parse(UrlConfig.wechatOpenUrl));
            UrlConfig.wechatOpenUrl = "";
        } else {
            wechatOpenApp = getIntent().getStringExtra("wechat_open_app");
            UrlConfig.wechatOpenUrl = EmptyUtil.isEmpty(wechatOpenApp) ? "" : wechatOpenApp;
            if (EmptyUtil.isEmpty(wechatOpenApp)) return;
            if (userInfoManager.getUserInfo().getType() == 10|| EmptyUtil.isNull(userInfoManager.getUserInfo().getType())|| userInfoManager.getUserInfo().getType() == 0) {
                EventBus.getDefault().post(new LoginEvent());
            } else {
                if (!EmptyUtil.isEmpty(UrlConfig.wechatOpenUrl)){
                    AppConfig.fromExternalLink = true;
                    UrlRouter.getInstance().setSourceInfo("外链", "外链", "外链", "外链", "未定义", "未定义", "未定义");
                    UrlRouter.getInstance().route(this, Uri.parse(UrlConfig.wechatOpenUrl));
                    UrlConfig.wechatOpenUrl = "";
                }
            }
        }

    }

}
