/*
 * Runs a live-stream room screen. Room data comes from an injected presenter, and a WebSocket to
 * the room's server feeds the rest of the UI: each raw socket message is re-posted as a
 * MessageEvent and handled on the main thread by changeUiEvent, which updates chat lines, viewer
 * and like counts, pushed product cards, coupon buttons and lottery dialogs. initData must run
 * first, because it injects dependencies, creates talkList and likeCount, opens the socket and
 * starts a 3-second ping-or-reconnect interval. Presenter callbacks store their results in fields
 * that click handlers, sharing and tracking read later. onDestroy stops the interval, closes the
 * socket and reports leaving the room.
 */
package cn.velrelor.union.module.web.ui;

import cn.velrelor.sdk.util.FastClickUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.fragment.BaseEventFragment;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.widget.CircleImageView;
import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.sharesdk.ShareCallback;
import cn.velrelor.sharesdk.ShareContent;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.live.LiveActivityBean;
import cn.velrelor.union.bean.live.LiveBean;
import cn.velrelor.union.bean.live.LiveGetRedPackgetBean;
import cn.velrelor.union.bean.live.LiveGrabCpsResultBean;
import cn.velrelor.union.bean.live.LiveProductListBean;
import cn.velrelor.union.bean.live.LiveSmashGoldenEggsBean;
import cn.velrelor.union.bean.live.LiveTalkBean;
import cn.velrelor.union.config.ApiConfig;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.AdChangeEvent;
import cn.velrelor.union.event.CouponGrabEvent;
import cn.velrelor.union.event.GoldenEggSmashEvent;
import cn.velrelor.union.event.MessageEvent;
import cn.velrelor.union.event.RedPacketGrabEvent;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.KeyboardHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.module.web.adapter.NewLiveTalkAdapter;
import cn.velrelor.union.module.web.mvp.LivePagerPresenter;
import cn.velrelor.union.module.web.mvp.LivePagerView;
import cn.velrelor.union.module.web.widget.LiveProductSkuView;
import cn.velrelor.union.module.web.widget.LoveLayout;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.LiveSocketClient;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.dialog.LiveGetRedPackgetDialog;
import cn.velrelor.union.widget.dialog.LiveSmashGoldenEggsDialog;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.trello.rxlifecycle.FragmentEvent;

import java.net.URI;
import org.java_websocket.enums.ReadyState;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the presenter's LivePagerView, receiving load, grab and share results through its
 * callbacks, and as a WebManager.FragmentProvider by returning itself from getFragment.
 */
public class LivePagerTwoFragment extends BaseEventFragment implements WebManager.FragmentProvider, LivePagerView {
    /**
     * Both source values default to "-" and are only read in onLiveLoaded, where they are passed
     * to trackLiveEnter.
     */
    private String sourceName = "-";
    private String sourceChannel = "-";
    /**
     * With the no-argument constructor, both source values stay at "-".
     */
    public LivePagerTwoFragment() {
    }
    /**
     * Stores where the user came from, so the room-enter tracking call can report it.
     */
    public LivePagerTwoFragment(String sourceName, String sourceChannel) {
        this.sourceName = sourceName;
        this.sourceChannel = sourceChannel;
    }
    /**
     * Null until the first show_coupons message, which replaces it with a fresh list each time;
     * entry i is shown in ad slot i.
     */
    private List<LiveActivityBean> activityList;
    /**
     * Text of the last like count received in an update_info message. It is reset to "" in
     * initData and refreshLive, so the first count after a (re)connect only sets a baseline and
     * does not animate a heart.
     */
    private String likeCount;
    private List<LiveTalkBean> talkList;
    /**
     * Null until onProductList delivers a non-null list; showProductList uses null to decide
     * between reloading and opening the product sheet.
     */
    private LiveProductListBean productList;
    /**
     * The lottery dialog currently shown, if any. onSmashEggsResult pushes its results into this
     * instance.
     */
    private LiveSmashGoldenEggsDialog eggsDialog;
    /**
     * The most recently parsed socket message, replaced on each MessageEvent. showProductList only
     * sends its marker once at least one message has been parsed.
     */
    private JSONObject messageJson;
    /**
     * Set from the itemId of the last push_goods message, and passed to the product detail page
     * when the pushed card is tapped.
     */
    private String productItemId;
    /**
     * These three fields hold the last push_coupons values and are forwarded to the coupon dialog.
     */
    private int couponsId;
    private String activityTypeName;
    private String activityName;
    /**
     * The 15-second hide timer for the pushed product card. It is cancelled and replaced on every
     * push.
     */
    private CountDownTimer countDownTimer;
    /**
     * The 3-second keep-alive interval started in initData.
     */
    private Subscription timerSubscription;
    /**
     * Null until onLiveLoaded receives a non-null room. Tracking, sharing and the red-packet
     * record button all check or read it.
     */
    private LiveBean liveBean;
    /**
     * The room id as text, taken from onLiveLoaded. Coupon grabs send 0 while it is empty, and the
     * egg smash parses it with Integer.parseInt.
     */
    private String studioId;
    /**
     * The share fields are filled by onLiveLoaded and read lazily by the ShareContent getters in
     * showShareDialog.
     */
    private String shareUrl;
    private String shareImage;
    private String shareDesc;
    private String liveTitle;
    /**
     * Set by onSharePosterLoaded after share() asks the presenter to prepare sharing. It is read 3
     * seconds later.
     */
    private String sharePoster;

    /**
     * The two ad slots. Activity lists are mapped to them by position, so activity 0 uses iv_ad_1
     * and activity 1 uses iv_ad_2.
     */
    @BindViews({R.id.iv_ad_1, R.id.iv_ad_2})
    List<ImageView> imageViews;

    @BindView(R.id.tv_live_cnt)
    TextView tvLiveCnt;    //直播中人数
    @BindView(R.id.tv_live_id)
    TextView tvLiveId;    //直播的ID
    @BindView(R.id.tv_live_title)
    TextView tvLiveTitle;    //直播的title
    @BindView(R.id.tv_pro_name)
    TextView tvProName;  //直播商品名称
    @BindView(R.id.tv_pro_price)
    TextView tvProPrice;  //直播商品价格
    @BindView(R.id.iv_pro)
    ImageView ivPro;    //直播商品图片
    @BindView(R.id.tv_pro_list_cnt)
    TextView tvProListCnt;   //商品个数
    @BindView(R.id.civ_avatar)
    CircleImageView circleImageView;    //顶部头像
    @BindView(R.id.ll_live_show_pro)
    LinearLayout llLiveShowPro;   //底部弹出商品框
    @BindView(R.id.iv_like)
    ImageView ivLike;    //赞
    @BindView(R.id.iv_talk)
    TextView ivTalk;   //说
    @BindView(R.id.iv_refresh)
    ImageView ivRefresh;   //刷新

    /**
     * Root layout that plays the heart animation (addLove) when the like count changes.
     */
    @BindView(R.id.rlRootView)
    LoveLayout rlRootView;
    /**
     * Like-count badge, hidden whenever the received likeCnt is empty.
     */
    @BindView(R.id.rl_message_count)
    RelativeLayout rlMsgCount;
    /**
     * 点赞数
     */
    @BindView(R.id.message_count)
    TextView msgCount;
    /**
     * Chat list, backed by talkList through talkAdapter.
     */
    @BindView(R.id.rlv_talk)
    RecyclerView rlvTalk;

    /**
     * Shows the notification text of the latest message. initView sets its background alpha to 100
     * out of 255.
     */
    @BindView(R.id.tv_user_action)
    TextView tvUserAction;

    /**
     * 点击展示商品向下关闭按钮
     */
    @BindView(R.id.iv_diag_close)
    ImageView ivDiagClose;
    /**
     * Null before the first connect, after closeSocket, and whenever connectSocket finds no user
     * or no selected shop. The interval treats null as a signal to create the client again.
     */
    private LiveSocketClient socketClient;

    @Inject
    LivePagerPresenter presenter;

    @Inject
    UserHelper userHelper;

    @Inject
    NewLiveTalkAdapter talkAdapter;

    /**
     * Chat input. Sending happens in the editor-action listener set in initView.
     */
    @BindView(R.id.edt_search)
    ClearEditText edtSearch;
    /**
     * Send bar whose visibility follows the keyboard listener in initView.
     */
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    /**
     * Red-packet record button. In this file it is only ever made visible, by a show_my_red_btn
     * message addressed to the current user.
     */
    @BindView(R.id.iv_live_get_red_packget)
    ImageView ivLiveGetRedPackget;

    /**
     * Opens the product sheet when a list is already held. Otherwise it shows a loading dialog and
     * reloads the room instead. onProductList only stores the list and dismisses the loading
     * dialog, so the user has to tap again to open the sheet.
     */
    private void showProductList() {
        if (messageJson != null && socketClient != null && socketClient.isOpen()) {
            // The buy marker is sent only while the socket is open and after at least one server
            // message has been parsed.
            socketClient.send("[%mg+buy%]");
        }
        if (productList == null) {
            LoadingHelper.showLoading(getActivity(), "商品正在上架请稍等", 0.5f, true);
            presenter.loadLive(NewLivePagerActivity.liveId);
        } else {
            // Passes the held items together with the activity's static video URL, live id and the
            // room title.
            LiveProductSkuView
                    .newInstance(productList.getItems(), NewLivePagerActivity.videoUrl,
                            NewLivePagerActivity.liveId, liveTitle, true, getActivity())
                    .show(getActivity().getSupportFragmentManager(), "live_product_item");
        }
        // The click is tracked only once onLiveLoaded has set liveBean.
        if (liveBean != null) {
            TrackUtil.trackOrderClick(getContext(), liveBean.getLive().getId(), liveBean.getLive().getName(), TrackUtil.getEntryType(getActivity()), liveBean.getLive().getBranchCode(), liveBean.getLive().getBranchName());
        }

    }

    /**
     * Builds the room socket URL from WS_BASE_URL, the live id, the user id and a store segment,
     * then starts connecting. Without user info or a selected shop it leaves socketClient null, so
     * each interval tick calls back here until the user data is present.
     */
    private void connectSocket() {

        // Clearing the field first means a failed precondition below leaves it null rather than
        // pointing at an older client. refreshLive closes the old client before calling this.
        socketClient = null;

        if (!EmptyUtil.isNull(userHelper.getUserInfo()) && !EmptyUtil.isNull(userHelper.getUserInfo().getShop_selected())) {
            URI uri;
            // Users of type 10 send store segment 0 instead of their selected shop's store id. For
            // example, user 55 in live 9 connects to "/v4/ws/live/9/55/0/".
            if (userHelper.getUserInfo().getType() == 10) {
                uri = URI.create(ApiConfig.WS_BASE_URL + "/v4/ws/live/" + NewLivePagerActivity.liveId + "/" + userHelper.getUserInfo().getId() + "/0/");
            } else {
                uri = URI.create(ApiConfig.WS_BASE_URL + "/v4/ws/live/" + NewLivePagerActivity.liveId + "/" + userHelper.getUserInfo().getId() + "/" + userHelper.getUserInfo().getShop_selected().getStore_id() + "/");
            }

            // onMessage runs on the socket client's own thread. Posting a MessageEvent hands the
            // text to changeUiEvent, which is subscribed on the main thread and can touch views.
            socketClient = new LiveSocketClient(uri) {
                @Override
                public void onMessage(String message) {
                    Log.e("JWebSClientService", message);
                    EventBus.getDefault().post(new MessageEvent(message));
                }
            };
            try {
                // connect() returns at once and the handshake runs on the client's own thread. If
                // it fails the error is only printed and the client stays assigned, so the timer
                // tries again later.
                socketClient.connect();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wires the chat input, its 30-character cap and the send bar's keyboard tracking. It runs
     * last in initData.
     */
    private void initView() {
        tvUserAction.getBackground().setAlpha(100);
        // Touches on the root are forwarded to the activity. Returning false keeps the event
        // flowing to the root's own handling.
        rlRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                getActivity().onTouchEvent(event);
                return false;
            }
        });

        // Tapping the talk button focuses the input, shows the send bar and opens the keyboard.
        ivTalk.setOnClickListener(view -> {
            edtSearch.setCursorVisible(true);
            edtSearch.requestFocus();
            rlSend.setVisibility(View.VISIBLE);
            KeyboardUtil.showKeyboard(edtSearch, getActivity());
        });
        // Whitespace-only input shows a toast and consumes the action, leaving the text in place.
        // Otherwise the keyboard is hidden and the message is sent only if the socket is open. The
        // field is cleared either way, so text entered while disconnected is not sent.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            String msg = edtSearch.getText().toString().trim();
            if (EmptyUtil.isEmpty(msg)) {
                ToastUtil.show("不能发送空消息");
                return true;
            }
            KeyboardUtil.hideKeyboard(edtSearch, getActivity());
            if (!TextUtils.isEmpty(msg)) {
                if (socketClient != null && socketClient.isOpen()) {
                    socketClient.send(msg);
                    TrackUtil.trackSendMessage(getContext(), studioId, liveTitle, TrackUtil.getEntryType(getContext()), liveBean.getLive().getBranchCode(), liveBean.getLive().getBranchName());
                }
            }
            edtSearch.setText("");
            return true;
        });

        edtSearch.setTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps input at 30 characters by trimmed length. Pasting 31 non-space characters
                // keeps the first 30 of the untrimmed text and puts the cursor at 30. The setText
                // call fires this method again, but the trimmed length is then 30 or less, so it
                // does not loop.
                if (s.toString().trim().length() > 30) {
                    edtSearch.setText(s.toString().substring(0, 30));
                    edtSearch.setSelection(30);
                    ToastUtil.show("您最多能输入30个字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        KeyboardUtil.setScrollable(true);

        // The send bar is shown while the keyboard is up and hidden when it closes, whichever way
        // it was closed.
        KeyboardHelper.setKeyboardListener(getActivity(), new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                rlSend.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardShown(int keyboardHeight) {
                rlSend.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each push_goods message restarts a 15-second countdown that ticks every second (the ticks
     * are only logged), so the card hides 15 seconds after the latest push. For example, pushes at
     * 0 s and 10 s hide the card at 25 s.
     */
    private void startProductTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("wsd", "倒计时" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                llLiveShowPro.setVisibility(View.GONE);
            }
        }.start();
    }

    /**
     * The finally block nulls the field even if close throws, so the next connectSocket or
     * interval tick builds a new client instead of reusing this one.
     */
    private void closeSocket() {
        try {
            if (socketClient != null) {
                socketClient.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            socketClient = null;
        }
    }

    /**
     * Copies each array entry into activityList and then refreshes the ad slots. An entry missing
     * any of the five keys throws JSONException and is skipped, which moves later entries to lower
     * slots. The caller must create activityList first.
     */
    private void setJsonArrayToList(JSONArray activity) {
        for (int i = 0; i < activity.length(); i++) {
            try {
                LiveActivityBean liveActivityBean = new LiveActivityBean();
                JSONObject jsonObject = activity.getJSONObject(i);
                liveActivityBean.setAct_type(jsonObject.getInt("act_type"));
                liveActivityBean.setCoupons_id(jsonObject.getInt("coupons_id"));
                liveActivityBean.setCoupons_img_url(jsonObject.getString("coupons_img_url"));
                liveActivityBean.setActivityTypeName(jsonObject.getString("activityTypeName"));
                liveActivityBean.setActivityName(jsonObject.getString("activityName"));
                activityList.add(liveActivityBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        showActivityImages(activityList);
    }

    /**
     * Shows a loading dialog and asks the presenter for a poster, then after 3 seconds opens the
     * share dialog with whatever sharePoster holds by then. That may be the previous poster, or
     * null if onSharePosterLoaded has not run yet. Pausing the fragment before the delay cancels
     * the timer.
     */
    private void share() {
        LoadingHelper.showLoading(getActivity(), "加载中...", 0.5F);
        presenter.prepareShare(NewLivePagerActivity.liveId);
        //三秒后用已获取的海报弹出分享
        Observable.timer(3000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.PAUSE)).subscribe(tick -> {
            // The dialog is skipped when FastClickUtil.isFastClick() returns true. Timer errors
            // are ignored.
            if (!FastClickUtil.isFastClick()) {
                showShareDialog(sharePoster);
            }
        }, error -> {
        });
    }

    /**
     * Also called by the interval whenever the socket is closing or closed, so every such tick
     * rebuilds the connection and reloads the room.
     */
    private void refreshLive() {
        //刷新直播间
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.live_refresh_romate);
        ivRefresh.startAnimation(animation);
        //刷新数据
        likeCount = "";
        // Closing must come before connecting because connectSocket overwrites socketClient
        // without closing the old client.
        closeSocket();
        connectSocket();
        presenter.loadLive(NewLivePagerActivity.liveId);


    }

    /**
     * Sends the like marker only while the socket is open. The tap is tracked only once the room
     * has loaded.
     */
    private void sendLike() {
        if (socketClient != null && socketClient.isOpen()) {
            socketClient.send("[%mg+like%]");
        }
        if (liveBean != null) {
            TrackUtil.trackLikeClick(getContext(), liveBean.getLive().getId(), liveBean.getLive().getName(), TrackUtil.getEntryType(getActivity()), liveBean.getLive().getBranchCode(), liveBean.getLive().getBranchName());
        }

    }

    /**
     * Dismisses the loading dialog opened by share(). The ShareContent getters read the share
     * fields at call time, apart from the poster, which is the value passed in.
     */
    private void showShareDialog(String sharePoster) {
        LoadingHelper.dismissLoading(getActivity());
        ShareContent shareContent = new ShareContent() {
            @Override
            public String getShareImageUrl() {
                return shareImage;
            }

            @Override
            public String getShareDescription() {
                return shareDesc;
            }

            @Override
            public String getShareTitle() {
                return liveTitle;
            }

            @Override
            public String getShareUrl() {
                return shareUrl;
            }

            @Override
            public String getSharePosters() {
                return sharePoster;
            }

            @Override
            public String getShareType() {
                return null;
            }
        };

        ShareManager.getInstance().share(getActivity(), shareContent, "直播页", liveTitle, new ShareCallback() {
            @Override
            public void onSuccess(String channel, int platform) {

                // After a successful share, sends a point log for the channel. Platform 2 is
                // reported as "1" and any other platform as "0".
                presenter.sendTrackMessage(MainNavigator.buildPointLog(DeviceInfoHelper.getVersionName(getContext()), DateUtil.getCurrentDate(), String.valueOf(userHelper.getUserInfo().getId()), DeviceInfoHelper.getNetworkType(getContext()), DeviceInfoHelper.getDeviceModel(getContext()), "", null, "", "直播", "", "", NewLivePagerActivity.liveId, channel, "分享", "", AbstractGrowingIO.getInstance().getDeviceId(), "", platform == 2 ? "1" : "0", "", "", "", ""));

            }

            @Override
            public void onError(Throwable error, String errorMsg) {
                super.onError(error, errorMsg);
            }
        });
    }

    /**
     * Slots whose activity has no image URL are made INVISIBLE, so they keep their layout space.
     * The image is still loaded, with img_loading as the placeholder. Each tap grabs that slot's
     * coupon with source "left_red", and an empty studioId is sent as 0.
     */
    private void showActivityImages(List<LiveActivityBean> activityList) {
        if (!EmptyUtil.isEmpty(activityList)) {
            for (int i = 0; i < activityList.size(); i++) {
                if (EmptyUtil.isEmpty(activityList.get(i).getCoupons_img_url())) {
                    imageViews.get(i).setVisibility(View.INVISIBLE);
                } else {
                    imageViews.get(i).setVisibility(View.VISIBLE);
                }
                ImageLoader.loadImage(imageViews.get(i), activityList.get(i).getCoupons_img_url(), R.mipmap.img_loading);
            }
        }
        if (!EmptyUtil.isEmpty(activityList)) {
            for (int i = 0; i < activityList.size(); i++) {
                // Copying the values per iteration lets each listener keep its own coupon rather
                // than the last one in the list.
                int id = activityList.get(i).getCoupons_id();
                String type = activityList.get(i).getActivityTypeName();
                String name = activityList.get(i).getActivityName();
                imageViews.get(i).setOnClickListener(v -> {
                    presenter.grabCoupon(id, EmptyUtil.isEmpty(studioId) ? 0 : Integer.valueOf(studioId), type, name, "left_red");
                });
            }

        }
    }

    /**
     * The source picks the UI. "center_red" grabs, which come from CouponGrabEvent, use the shared
     * LoadingHelper.redPacketDialog. Any other source, such as the ad slots' "left_red", opens
     * LiveGetRedPackgetDialog or shows a toast. Business types other than 1 and 2 show nothing but
     * are still tracked.
     */
    @Override
    public void onGrabCpsResult(LiveGrabCpsResultBean liveGrabCpsResultBean, int businessId, String videoUrl, String liveId, String source) {
        if ("center_red".equals(source)) {
            if (liveGrabCpsResultBean.getBusinessType() == 1) {
                LoadingHelper.redPacketDialog.showGrabCpsDialog(liveGrabCpsResultBean, liveBean, getContext());
            } else if (liveGrabCpsResultBean.getBusinessType() == 2) {
                LoadingHelper.redPacketDialog.showCenterRedResult(liveGrabCpsResultBean.getDesc(), liveGrabCpsResultBean.getType(), liveGrabCpsResultBean.getBusinessType());
            }
        } else {
            if (liveGrabCpsResultBean.getBusinessType() == 1) {
                // The dialog gets "-" as the room name when the loaded room has no live object.
                LiveGetRedPackgetDialog.newInstance(liveGrabCpsResultBean.getType(), liveGrabCpsResultBean.getDesc(), liveGrabCpsResultBean.getJumpUrl(), liveGrabCpsResultBean.getRedPacketld(), EmptyUtil.isNull(liveBean.getLive()) ? "-" : liveBean.getLive().getName(), studioId, liveGrabCpsResultBean.getLogId(), liveGrabCpsResultBean.getRedId()).show(getActivity().getSupportFragmentManager(), "live_get_red_packget_dialog");
            } else if (liveGrabCpsResultBean.getBusinessType() == 2) {
                ToastUtil.show(liveGrabCpsResultBean.getDesc());
            }
        }
        // The result is tracked for every source and business type.
        TrackUtil.trackRedPacketResult(getContext(), "直播间", liveTitle, String.valueOf(businessId), videoUrl, liveId);
    }

    /**
     * Null results are ignored. A result only reaches the UI if a lottery dialog is still held in
     * eggsDialog.
     */
    @Override
    public void onSmashEggsResult(LiveSmashGoldenEggsBean liveSmashGoldenEggsBean) {
        if (EmptyUtil.isNull(liveSmashGoldenEggsBean)) {
            return;
        }
        if (eggsDialog != null) {
            eggsDialog.setData(liveSmashGoldenEggsBean);
        }
    }

    /**
     * Ignores null. Otherwise it stores the room and derives the title and studioId that tracking,
     * sharing and coupon grabs read later. It also binds the activity slots the same way
     * showActivityImages does, but without a placeholder image.
     */
    @Override
    public void onLiveLoaded(LiveBean liveBean) {
        if (liveBean == null) return;
        this.liveBean = liveBean;
        liveTitle = liveBean.getLive().getName();
        studioId = liveBean.getLive().getId();
        // Reports entering the room through the presenter's point log, with the room title and id.
        presenter.sendTrackMessage(MainNavigator.buildPointLog(DeviceInfoHelper.getVersionName(getContext()), DateUtil.getCurrentDate(), String.valueOf(userHelper.getUserInfo().getId()), DeviceInfoHelper.getNetworkType(getContext()), DeviceInfoHelper.getDeviceModel(getContext()), "", null, "", "", "", "", "", "", "进入直播间", liveTitle, AbstractGrowingIO.getInstance().getDeviceId(), liveBean.getLive().getId(), "", "", "", "", ""));
        tvLiveTitle.setText(liveTitle);
        tvLiveId.setText("ID:" + studioId);
        shareUrl = liveBean.getShare_url();
        shareImage = liveBean.getShare_image();
        shareDesc = liveBean.getShare_msg();

        // The new activity image URL is broadcast as an AdChangeEvent for any subscriber to pick
        // up.
        EventBus.getDefault().post(new AdChangeEvent(liveBean.getLive().getActivity_img_url()));  //通知广告更新
        ImageLoader.loadCircle(circleImageView, liveBean.getLive().getHead_img());
        if (!EmptyUtil.isEmpty(liveBean.getActivity())) {
            for (int i = 0; i < liveBean.getActivity().size(); i++) {
                if (EmptyUtil.isEmpty(liveBean.getActivity().get(i).getCoupons_img_url())) {
                    imageViews.get(i).setVisibility(View.INVISIBLE);
                } else {
                    imageViews.get(i).setVisibility(View.VISIBLE);
                }
                ImageLoader.loadImage(imageViews.get(i), liveBean.getActivity().get(i).getCoupons_img_url());
            }
        }
        if (!EmptyUtil.isEmpty(liveBean.getActivity())) {
            for (int i = 0; i < liveBean.getActivity().size(); i++) {

                int id = liveBean.getActivity().get(i).getCoupons_id();
                String type = liveBean.getActivity().get(i).getActivityTypeName();
                String name = liveBean.getActivity().get(i).getActivityName();
                imageViews.get(i).setOnClickListener(v -> {
                    presenter.grabCoupon(id, EmptyUtil.isEmpty(studioId) ? 0 : Integer.valueOf(studioId), type, name, "left_red");
                });
            }

        }

        // Sets GrowingIO page variables for this fragment: the page type and the room name.
        try {
            JSONObject variable = new JSONObject()
                    .put("pageType_pvar", "直播页")
                    .put("pageName_pvar", liveBean.getLive().getName());
            AbstractGrowingIO.getInstance().setPageVariable(this, variable);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        TrackUtil.trackLiveEnter(getContext(), studioId, liveTitle, TrackUtil.getEntryType(getContext()), liveBean.getLive().getBranchCode(), liveBean.getLive().getBranchName(), sourceName, sourceChannel);
        // A separate page-enter event is tracked only when the entry type equals "分享进入".
        if (TrackUtil.getEntryType(getContext()).equals("分享进入")) {
            TrackUtil.trackPageEnter(getContext(), TrackUtil.getEntryType(getContext()), "直播页", liveTitle);
        }
    }

    /**
     * Handles every socket message on the main thread. The notification banner and the chat line
     * are updated first, then messageType selects one branch. getString throws JSONException for
     * an absent key, and the catch at the end then skips every remaining step for that message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeUiEvent(MessageEvent event) {
        try {
            messageJson = new JSONObject(event.getMsg());
            if (messageJson.has("notification") && !TextUtils.isEmpty(messageJson.getString("notification"))) {
                tvUserAction.setVisibility(View.VISIBLE);
                tvUserAction.setText(messageJson.getString("notification"));
            } else {
                tvUserAction.setVisibility(View.GONE);
            }
            // A chat line is added only when the message has a notification key and a non-empty
            // username. The list is handed back to the adapter and scrolled to the newest line.
            if (messageJson.has("notification") && !TextUtils.isEmpty(messageJson.getString("username"))) {
                LiveTalkBean liveTalkBean = new LiveTalkBean();
                liveTalkBean.setMsg(messageJson.getString("msg"));
                liveTalkBean.setUsername(messageJson.getString("username"));
                liveTalkBean.setTextColor(messageJson.getString("textColor"));
                talkList.add(liveTalkBean);
                talkAdapter.setData(talkList);
                rlvTalk.scrollToPosition(talkAdapter.getItemCount() - 1);
            }

            // A message without messageType still updates the banner and chat above, then throws
            // here and ends.
            if (!TextUtils.isEmpty(messageJson.getString("messageType"))) {
                if ("push_goods".equals(messageJson.getString("messageType"))) {
                    //显示弹窗一次15s
                    llLiveShowPro.setVisibility("push_goods".equals(messageJson.getString("messageType")) ? View.VISIBLE : View.GONE);
                    // Shows the card and restarts the 15-second hide timer for every push, then
                    // fills in the product fields.
                    startProductTimer();
                    ImageLoader.loadImage(ivPro, messageJson.getString("coverImageUrl"));
                    tvProName.setText(messageJson.getString("name"));
                    tvProPrice.setText(messageJson.getString("price"));
                    // Reading itemId through get().toString() accepts both numeric and string ids.
                    productItemId = messageJson.get("itemId").toString();
                } else if ("update_info".equals(messageJson.getString("messageType"))) {
                    // An empty watcherCnt leaves the viewer count unchanged.
                    if (!TextUtils.isEmpty(messageJson.getString("watcherCnt"))) {
                        tvLiveCnt.setText(messageJson.getString("watcherCnt"));
                    }
                    // A heart plays when the count changes, or whenever it contains "+", but never
                    // while the stored baseline is empty. For example, "12" followed by "13"
                    // animates, "1w+" followed by "1w+" animates, and the first count after a
                    // reset only sets the baseline.
                    if (!likeCount.equals(messageJson.getString("likeCnt")) || messageJson.getString("likeCnt").contains("+")) {
                        if (!EmptyUtil.isEmpty(likeCount)) {
                            rlRootView.addLove();
                        }
                    }
                    likeCount = messageJson.getString("likeCnt");

                    // An empty likeCnt hides the badge. Otherwise the badge shows the raw text.
                    if (TextUtils.isEmpty(messageJson.getString("likeCnt"))) {
                        rlMsgCount.setVisibility(View.GONE);
                    } else {
                        rlMsgCount.setVisibility(View.VISIBLE);
                        msgCount.setText(messageJson.getString("likeCnt"));
                    }
                } else if ("push_coupons".equals(messageJson.getString("messageType"))) {
                    // The coupon fields are stored, then shown in LoadingHelper's coupon dialog.
                    couponsId = messageJson.getInt("couponsId");
                    activityTypeName = messageJson.getString("activityTypeName");
                    activityName = messageJson.getString("activityName");
                    String couponsUrl = messageJson.getString("couponsImageUrl");
                    LoadingHelper.showCouponDialog(getActivity(), couponsId, couponsUrl, activityTypeName, activityName);
                } else if ("show_coupons".equals(messageJson.getString("messageType"))) {
                    // Each show_coupons message starts a fresh list, so earlier activities are not
                    // kept.
                    activityList = new ArrayList<>();
                    JSONArray array = messageJson.getJSONArray("activity");
                    setJsonArrayToList(array);
                } else if ("show_my_red_btn".equals(messageJson.getString("messageType"))) {
                    Log.e("wsd", messageJson.getInt("userId") + "---" + userHelper.getUserInfo().getId());
                    // The button is shown only when the message's userId equals the logged-in
                    // user's id.
                    if (messageJson.getInt("userId") == userHelper.getUserInfo().getId()) {
                        ivLiveGetRedPackget.setVisibility(View.VISIBLE);
                    }
                } else if ("show_lottery".equals(messageJson.getString("messageType"))) {
                    // Any open lottery dialog is dismissed before a new one is created, so at most
                    // one is held and receives smash results.
                    if (eggsDialog != null) {
                        eggsDialog.dismiss();
                        eggsDialog = null;
                    }
                    eggsDialog = LiveSmashGoldenEggsDialog.newInstance(EmptyUtil.isNull(messageJson.getInt("ptLotteryId")) ? 0 : messageJson.getInt("ptLotteryId"));
                    eggsDialog.show(getActivity().getSupportFragmentManager(), "live_smash_golden_eggs_dialog");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only ServerException is handled. Code 20001 is silent, 20002 shows the message and finishes
     * the activity, and any other code only shows the message. All other throwables are ignored.
     */
    @Override
    public void showError(Throwable error) {
        if (error instanceof ServerException) {
            int code = ((ServerException) error).getCode();
            switch (code) {
                case 20001:
                    //20001 不提示
                    break;
                case 20002:
                    ToastUtil.show(error.getMessage());
                    getActivity().finish();
                    break;
                default:
                    ToastUtil.show(error.getMessage());

            }

        }
    }

    /**
     * Null is ignored. Otherwise it opens the jump URL as an H5 page when isJumpFlag() is true,
     * and shows the message otherwise.
     */
    @Override
    public void onRedPacketResult(LiveGetRedPackgetBean liveGetRedPackgetBean) {
        if (EmptyUtil.isNull(liveGetRedPackgetBean)) {
            return;
        }
        if (liveGetRedPackgetBean.isJumpFlag()) {
            WebManager.openTopicH5(getContext(), liveGetRedPackgetBean.getJumpUrl(), "直播", "直播", "直播", "直播", "直播页", "直播页", "直播页");
        } else {
            ToastUtil.show(liveGetRedPackgetBean.getMessage());
        }
    }

    /**
     * Only stores the poster. share() reads it 3 seconds after asking for it.
     */
    @Override
    public void onSharePosterLoaded(String sharePoster) {
        this.sharePoster = sharePoster;
    }

    /**
     * The product card tap passes productItemId, which stays null until a push_goods message
     * arrives.
     */
    @OnClick({R.id.rl_pro_content, R.id.iv_diag_close, R.id.rl_order, R.id.iv_refresh, R.id.iv_share, R.id.iv_like, R.id.iv_live_get_red_packget})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_pro_content:
                ProductNavigator.openProductDetail(getContext(), productItemId, NewLivePagerActivity.videoUrl, NewLivePagerActivity.liveId, "", "直播页", "直播", "直播", "直播", "直播", "直播页", "直播页", "直播页");
                break;
            case R.id.iv_refresh:
                refreshLive();
                break;
            case R.id.iv_diag_close:
                //向下关闭
                llLiveShowPro.setVisibility(View.GONE);
                break;
            case R.id.iv_like:
                sendLike();
                break;
            case R.id.rl_order:
                showProductList();
                break;

            case R.id.iv_share:
                // Sharing waits until liveBean has been loaded.
                if (liveBean != null && liveBean.getLive().isCan_share()) {
                    share();
                } else {
                    return;
                }
                break;
            // Only runs once the room has loaded. It tracks the tap and opens the red-packet
            // record page.
            case R.id.iv_live_get_red_packget:
                if (!EmptyUtil.isNull(liveBean)) {
                    Map<String, String> extras = new HashMap<>();
                    extras.put("studioName_var", EmptyUtil.isNull(liveBean.getLive()) ? "-" : liveBean.getLive().getName());
                    extras.put("studioID_var", studioId);
                    TrackUtil.trackEvent(getContext(), "liveRedPacketRecordClick_u", extras);
                    WebManager.openTopicH5(getContext(), liveBean.getRedPacketLogJumpUrl(), "直播", "直播", "直播", "直播", "直播页", "直播页", "直播页");
                }
                break;
        }
    }

    /**
     * Stopping the interval matters, because the next tick would otherwise see a null socketClient
     * and call connectSocket again. Leaving the room is tracked only if it ever loaded, and
     * super.onDestroy runs last.
     */
    @Override
    public void onDestroy() {
        TrackUtil.release(getContext());
        if (!timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }
        productList = null;
        // selectedIndex is static, so it is reset here so the next room's product sheet starts at
        // index 0.
        LiveProductSkuView.selectedIndex = 0;
        talkList = null;
        closeSocket();
        if (!EmptyUtil.isNull(liveBean)) {
            TrackUtil.trackLiveLeave(getContext(), studioId, liveTitle, TrackUtil.getEntryType(getContext()), liveBean.getLive().getBranchCode(), liveBean.getLive().getBranchName(), "-");
            presenter.sendTrackMessage(MainNavigator.buildPointLog(DeviceInfoHelper.getVersionName(getContext()), DateUtil.getCurrentDate(), String.valueOf(userHelper.getUserInfo().getId()), DeviceInfoHelper.getNetworkType(getContext()), DeviceInfoHelper.getDeviceModel(getContext()), "", null, "", "", "", "", NewLivePagerActivity.liveId, "", "退出直播间", liveTitle, AbstractGrowingIO.getInstance().getDeviceId(), liveBean.getLive().getId(), "", "", "", "", ""));
        }
        super.onDestroy();
    }

    /**
     * Forwards a grab request raised elsewhere, such as from a red-packet dialog, to the
     * presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveGetRedPackgetEvent(RedPacketGrabEvent event) {
        presenter.grabRedPacket(event.getLiveId(), event.getRedId(), event.getLogId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveSmashGoldenEggsEvent(GoldenEggSmashEvent event) {
        // Integer.parseInt throws on a null or non-numeric studioId, so this relies on
        // onLiveLoaded having set a numeric id.
        presenter.smashGoldenEggs(Integer.parseInt(studioId), event.getPtLotteryId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResultGrabCpsEvent(CouponGrabEvent event) {
        // The "center_red" source makes onGrabCpsResult show the result in the shared red-packet
        // dialog.
        presenter.grabCoupon(event.getCouponsId(), EmptyUtil.isEmpty(studioId) ? 0 : Integer.valueOf(studioId), event.getActivityType(), event.getActivityName(), "center_red");
    }

    @Override
    public void onResume() {
        super.onResume();
        // On a launch type of "热启动", tracks a page enter as "直接进入", using "-" while no title has
        // loaded.
        if (TrackUtil.getLaunchType(getContext()).equals("热启动")){
            TrackUtil.trackPageEnter(getContext(), "直接进入", "直播页", liveTitle == null ? "-" : liveTitle);
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_live_two;
    }


    /**
     * A null list keeps whatever was held before. The loading dialog is dismissed in both cases.
     */
    @Override
    public void onProductList(LiveProductListBean productList) {
        LoadingHelper.dismissLoading(getActivity());
        if (productList != null) {
            this.productList = productList;
            tvProListCnt.setText(String.valueOf(productList.getItems().size()));
        }
    }

    /**
     * Order matters. Injection must run before presenter or talkAdapter is used, and talkList and
     * likeCount must exist before the socket can deliver messages to changeUiEvent.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        InjectHelper.getComponent(this).inject(this);
        talkList = new ArrayList<>();
        likeCount = "";
        rlvTalk.setLayoutManager(new LinearLayoutManager(getActivity()));
        rlvTalk.setAdapter(talkAdapter);
        presenter.initLive(NewLivePagerActivity.liveId, NewLivePagerActivity.videoUrl);
        connectSocket();

        // Every 3 seconds, starting at once, on the main thread: sends a keep-alive while the
        // socket is open, recreates the client if it is null, starts a connection that was never
        // opened, and rebuilds everything through refreshLive() if the socket is closing or
        // closed. This subscription is held in timerSubscription and is unsubscribed only in
        // onDestroy.
        timerSubscription = Observable.interval(0L, 3L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                //已创建连接
                if (socketClient != null) {
                    // The ping is sent only while the socket is open.
                    if (socketClient.isOpen()) {
                        socketClient.send("[%mg+ping%]");
                    }
                    // 连接未打开
                    if (!socketClient.isOpen()) {
                        // A client that has not connected yet is started here. If connect() was
                        // already called on this client, the library throws IllegalStateException,
                        // which is ignored so the tick just waits for the handshake.
                        if (socketClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
                            // 还没连接服务器
                            try {
                                socketClient.connect();
                            } catch (IllegalStateException ignored) {
                            }
                        } else if (socketClient.getReadyState().equals(ReadyState.CLOSING) ||
                                socketClient.getReadyState().equals(ReadyState.CLOSED)) {
                            // 断线重连
                            refreshLive();
                        }
                    }
                } else {
                    // A null client is rebuilt here. While the user has no selected shop, this
                    // repeats on every tick without connecting.
                    connectSocket();
                }
            }
        });
        // Loads the room. onLiveLoaded and onProductList then fill the header, the activity slots
        // and the product count.
        presenter.loadLive(NewLivePagerActivity.liveId);
        initView();
    }
}
