/*
 * Shows a venue page as a vertical list of rows and blocks, in one of two modes chosen by the
 * "venue_type" extra. LANDING_PAGE loads a venue by id and a browse-for-points task. ACTIVITY_PAGE
 * first checks the user's selected store and then either loads the activity page or shows an empty
 * header state. VenuePresenter and IntegralPresenter report back through showVenueDetail,
 * showError, showIntegralBrowseTask and onBrowseTaskFinished, which fill the adapter and drive the
 * shared BrowseTimer countdown. Analytics are sent on resume, or two seconds later through a
 * Handler message when the venue has not loaded yet, and again for visible blocks whenever
 * scrolling comes to rest.
 */
package cn.velrelor.union.module.venue.ui;

import cn.velrelor.sdk.util.FastClickUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import javax.inject.Inject;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sharesdk.ShareCallback;
import cn.velrelor.sharesdk.ShareContent;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;
import cn.velrelor.union.bean.venue.VenueListBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.BrowsePageFinishedEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter;
import cn.velrelor.union.module.integral.mvp.IntegralView;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.venue.mvp.VenuePresenter;
import cn.velrelor.union.module.venue.mvp.VenueView;
import cn.velrelor.union.module.venue.ui.adapter.VenueAdapter;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.BrowseTimer;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.HorizontalInterceptRecyclerView;

import com.growingio.android.sdk.collection.AbstractGrowingIO;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both presenter views, so the two presenters injected in afterPostCreate deliver their
 * results to this same instance on the view callbacks below.
 */
public class VenueActivitty extends BaseEventActivity implements VenueView, IntegralView {

    @BindView(R.id.fl_venue_page)
    FrameLayout fl_venue_page;
    @BindView(R.id.iv_close_btn)
    ImageView iv_close_btn;

    @BindView(R.id.rl_product_pager_header)
    RelativeLayout rl_product_pager_header;
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题

    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.view_integral_browse)
    RelativeLayout viewIntegralBrowse;
    @BindView(R.id.tv_browse_time)
    TextView tvBrowseTime;
    @BindView(R.id.tv_integral_browse_cnt)
    TextView tvIntegralBrowseCnt;
    @BindView(R.id.rl_emty)
    RelativeLayout rlEmty;
    private VenueAdapter venueAdapter;
    /**
     * Null until showVenueDetail stores a loaded venue; share, the delayed handler message and
     * onResume all check it before reading titles.
     */
    private VenueListBean venueBean;
    /**
     * Read from the "venue_id" extra, which falls back to 1 when absent; it is used for loading,
     * share reporting, feedback and every tracking call.
     */
    private int venueId;
    @Inject
    VenuePresenter venuePresenter;

    @BindView(R.id.rlv_list)
    HorizontalInterceptRecyclerView rlv_list;

    private String shareUserId;//分享活动用户id

    /**
     * Falls back to LANDING_PAGE when the extra is empty; a value matching neither known type
     * loads nothing in afterPostCreate.
     */
    private String venueType;//LANDING_PAGE 或 ACTIVITY_PAGE

    @Inject
    IntegralPresenter integralPresenter;
    private UserHelper userHelper;
    private IntegralBrowseTaskBean integralBrowseTask;
    /**
     * Set only when showIntegralBrowseTask starts a countdown; together with pointsGranted it
     * decides whether onResume restarts the timer.
     */
    private boolean browseTimerRunning = false;//是否正在计时
    /**
     * Set once the browse task succeeds, so onResume no longer restarts a countdown for points
     * already given.
     */
    private boolean pointsGranted = false;//已领取浏览积分的标识

    private String postId = "-";
    private String postName = "-";
    /**
     * Starts at -100, which is none of RecyclerView's scroll states, so the first idle callback
     * counts as a change and triggers block tracking. After that, tracking waits until a drag or
     * settle has happened again.
     */
    private int scrollState = -100;
    /**
     * Cleared on the first onScrolled callback, so the blocks visible at first layout are reported
     * exactly once.
     */
    public boolean firstLoad = true;
    /**
     * These enter-source and referrer values come from intent extras and are copied into every
     * landingPageView_u event; the enter-source ones also go to the adapter.
     */
    private String enterSource = "";
    private String enterSourcePageId = "";
    private String enterSourceName = "";//进入来源名称
    private String enterSourceType = "";//进入来源类型
    private String referrerPage = "";
    private String referrerPageName = "";//上级页面名称
    private String referrerPageType = "";//上级页面类型
    @Override
    public int getLayout() {
        return R.layout.act_venue;
    }

    @Override
    public void onStatusChanged(String status) {
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on the main thread. Only message 102, posted by onResume when the venue
     * was not yet loaded, is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 102:
                    // Two seconds may have passed since onResume, so the venue may have loaded by
                    // now; its title is used if so, otherwise "-" stands in for the name.
                    if (!EmptyUtil.isNull(venueBean)) {
                        TrackUtil.trackPageStay(VenueActivitty.this,
                                String.valueOf(venueId),
                                venueBean.getTitle(),
                                EmptyUtil.isEmpty(shareUserId) ? "" : "",
                                EmptyUtil.isEmpty(shareUserId) ? "" : "",
                                "",
                                venueBean.getTitle() ,
                                String.valueOf(venueId),
                                postId,
                                postName);
                        // Any exception while building or sending this event is logged rather than
                        // thrown, so a tracking failure cannot crash the handler.
                        try {
                            Map<String, String> myView = new HashMap<>();
                            myView.put("enterSource_var_n", enterSource);
                            myView.put("enterSourcePageId_var_n", enterSourcePageId);
                            myView.put("enterSourceName_var_n", enterSourceName);
                            myView.put("enterSourceType_var_n", enterSourceType);
                            myView.put("referrerpage_var_n", referrerPage);
                            myView.put("referrerpagename_var_n", referrerPageName);
                            myView.put("referrerpagetype_var_n", referrerPageType);
                            myView.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                            myView.put("landingPageID_var", String.valueOf(venueId));
                            myView.put("landingPageName_var", venueBean.getTitle());
                            TrackUtil.trackEvent(VenueActivitty.this, "landingPageView_u", myView);
                        } catch (Exception e) {
                            Log.e("", e.toString());
                        }
                    } else {
                        TrackUtil.trackPageStay(VenueActivitty.this,
                                String.valueOf(venueId),
                                "-",
                                EmptyUtil.isEmpty(shareUserId) ? "" : "",
                                EmptyUtil.isEmpty(shareUserId) ? "" : "",
                                "",
                                "-",
                                String.valueOf(venueId),
                                postId,
                                postName);
                        // Uses the same keys as the branch above and onResume, so
                        // landingPageView_u carries the same fields whichever path sends it, with
                        // "-" as the page name.
                        Map<String, String> myView = new HashMap<>();
                        myView.put("enterSource_var_n", enterSource);
                        myView.put("enterSourcePageId_var_n", enterSourcePageId);
                        myView.put("enterSourceName_var_n", enterSourceName);
                        myView.put("enterSourceType_var_n", enterSourceType);
                        myView.put("referrerpage_var_n", referrerPage);
                        myView.put("referrerpagename_var_n", referrerPageName);
                        myView.put("referrerpagetype_var_n", referrerPageType);
                        myView.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                        myView.put("landingPageID_var", String.valueOf(venueId));
                        myView.put("landingPageName_var", "-");
                        TrackUtil.trackEvent(VenueActivitty.this, "landingPageView_u", myView);
                    }
                    break;
            }
        }
    };

    /**
     * Back and close both just finish the activity. Scan and search open other screens with fixed
     * arguments. Share is guarded against rapid repeat taps.
     */
    @OnClick({R.id.iv_back, R.id.tv_share, R.id.iv_search, R.id.iv_scan, R.id.iv_close_btn})
    void onCLick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_scan:
                ScanNavigator.openScan(this, 1, "", "", "-", "-", "-", "-");
                break;

            case R.id.iv_search:
                SearchNavigator.openSearch(this,
                        "",
                        "",
                        VenueActivitty.class.getSimpleName(),
                        EmptyUtil.isEmpty(shareUserId) ? "" : "",
                        EmptyUtil.isEmpty(shareUserId) ? "" : "",
                        "");
                break;

            case R.id.iv_close_btn:
                finish();
                break;
            case R.id.tv_share:
                // FastClickUtil filters taps that come too close together, so a double tap cannot
                // open two share dialogs.
                if (!FastClickUtil.isFastClick()) {
                    // The loading overlay shown here is dismissed at the start of share, so it
                    // only flashes while the dialog is prepared.
                    LoadingHelper.showLoading(this, "", 0.5f);
                    share("");
                }
                break;
        }
    }

    /**
     * Dismisses loading before the null check, so the overlay clears even when no venue is loaded
     * and nothing is shared. The ShareContent getters read the venueBean field each time they are
     * called, not a copy taken when the content object is built.
     */
    private void share(final String sharePosters) {
        LoadingHelper.dismissLoading(this);
        if (EmptyUtil.isNull(venueBean))
            return;

        ShareContent shareContent = new ShareContent() {
            @Override
            public String getShareUrl() {
                return venueBean.getShareUrl();
            }

            @Override
            public String getShareTitle() {
                return venueBean.getTitle();
            }

            @Override
            public String getShareDescription() {
                return venueBean.getDescription();
            }

            @Override
            public String getShareImageUrl() {
                return venueBean.getSharePicture();
            }

            @Override
            public String getShareType() {
                return null;
            }

            @Override
            public String getSharePosters() {
                return sharePosters;
            }
        };

        // The title argument falls back to "-" when the venue title is empty. The lambda ignores
        // its share-type argument and reports a share of this venueId through the presenter.
        ShareManager.getInstance().showShareDialog(this,
                shareContent,
                "",
                EmptyUtil.isEmpty(venueBean.getTitle()) ? "-" : venueBean.getTitle(),
                new ShareCallback() {
                    @Override
                    public void onError(Throwable throwable, String platform) {
                        super.onError(throwable, platform);
                    }

                    @Override
                    public void onSuccess(String platform, int t) {
                    }
                },
                ShareType -> venuePresenter.reportShare(venueId),
                false,
                false);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Must run first: both presenters are @Inject fields and are used further down this
        // method.
        InjectHelper.getComponent(this).inject(this);
        userHelper = new UserHelper(this);
        this.venueId = getIntent().getIntExtra("venue_id", 1);
        this.shareUserId = getIntent().getStringExtra("share_user_id");
        // Each extra below is read with a fallback, "-" for post id and name and an empty string
        // for the rest, so later tracking calls never get a null for these fields.
        this.postId = EmptyUtil.isBlank(getIntent().getStringExtra("")) ? "-" : getIntent().getStringExtra("");
        this.postName = EmptyUtil.isBlank(getIntent().getStringExtra("gio_post_name")) ? "-" : getIntent().getStringExtra("gio_post_name");
        this.venueType = EmptyUtil.isEmpty(getIntent().getStringExtra("venue_type")) ? "LANDING_PAGE" : getIntent().getStringExtra("venue_type");
        this.enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        this.enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        this.enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "" : getIntent().getStringExtra("进入来源名称");
        this.enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "" : getIntent().getStringExtra("进入来源类型");
        this.referrerPage = EmptyUtil.isEmpty(getIntent().getStringExtra("")) ? "" : getIntent().getStringExtra("");
        this.referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "" : getIntent().getStringExtra("上级页面名称");
        this.referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "" : getIntent().getStringExtra("上级页面类型");
        // Runs after the extras are read, because the adapter is built with shareUserId, the
        // enter-source values and venueId.
        initView();

        // Both start hidden; only the ACTIVITY_PAGE branch without a valid store shows them.
        rl_product_pager_header.setVisibility(View.GONE);
        rlEmty.setVisibility(View.GONE);

        // Landing pages draw under the status bar, show loading until showVenueDetail or showError
        // arrives, and fetch the browse-points task for the same venue id.
        if ("LANDING_PAGE".equals(venueType)) {
            applyImmersiveLayout();
            LoadingHelper.showLoading(VenueActivitty.this, "", 0.5f);
            venuePresenter.loadVenueDetail(this.venueId);
            tv_share.setVisibility(View.VISIBLE);
            integralPresenter.loadBrowseTask(1, venueId);
        } else if ("ACTIVITY_PAGE".equals(venueType)) {
            // A selected store id of zero or below gives the empty state with a white-status-bar
            // header and no close button, and nothing is loaded. Any positive id loads the
            // activity page with sharing hidden.
            if (Integer.valueOf(userHelper.getUserInfo().getShop_selected().getStore_id()) <= 0) {
                adjustHeaderMargin();
                tvTitle.setText("");
                rl_product_pager_header.setVisibility(View.VISIBLE);
                rlEmty.setVisibility(View.VISIBLE);
                iv_close_btn.setVisibility(View.GONE);
                ToastUtil.show("");
            } else {
                LoadingHelper.showLoading(this, "", 0.5f);
                iv_close_btn.setVisibility(View.VISIBLE);
                rl_product_pager_header.setVisibility(View.GONE);
                rlEmty.setVisibility(View.GONE);
                venuePresenter.loadActivityPage();
                tv_share.setVisibility(View.GONE);
            }
        }
        // Runs for either page type whenever the activity was opened with a sharing user's id.
        if (!EmptyUtil.isEmpty(shareUserId)) {
            venuePresenter.bindShareUser(String.valueOf(venueId), shareUserId);
        }
    }

    /**
     * Reports every block of every row from the first to the last visible position, inclusive. For
     * example, first 2 and last 4 visit rows 2, 3 and 4. Row positions index
     * venueList.getRowList() directly, which matches the adapter because showVenueDetail feeds the
     * adapter that same list. The cast holds because initView installs a LinearLayoutManager.
     */
    private void trackVisibleBlocks(RecyclerView recyclerView, VenueListBean venueList, String shareUserId) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        for (int position = first, size = last; position < size + 1; position++) {
            for (int i = 0; i < venueList.getRowList().get(position).getBlockList().size(); i++) {
                TrackUtil.trackResourceView(this,
                        EmptyUtil.isEmpty(shareUserId) ? "" : "",
                        EmptyUtil.isEmpty(shareUserId) ? "" : "",
                        venueList.getRowList().get(position).getBlockList().get(i).getLandingSourceType(),
                        venueList.getRowList().get(position).getBlockList().get(i).getLandingSourceName(),
                        venueList.getRowList().get(position).getBlockList().get(i).getLandingSourceID(),
                        venueList.getRowList().get(position).getBlockList().get(i).getPostID(),
                        venueList.getRowList().get(position).getBlockList().get(i).getPostName(),
                        venueList.getRowList().get(position).getBlockList().get(i).getFilterType(),
                        venueList.getRowList().get(position).getBlockList().get(i).getFilterName(),
                        venueList.getRowList().get(position).getBlockList().get(i).getFilterID(),
                        venueList.getRowList().get(position).getBlockList().get(i).getLandingSourceID(),
                        venueList.getRowList().get(position).getBlockList().get(i).getLandingSourceName(),
                        venueList.getRowList().get(position).getBlockList().get(i).getFloorArea(),
                        venueList.getRowList().get(position).getBlockList().get(i).getFloor(),
                        venueList.getRowList().get(position).getBlockList().get(i).getPositionID(),
                        venueList.getRowList().get(position).getBlockList().get(i).getPositionName());
            }
        }
    }

    /**
     * On KitKat the status bar becomes translucent. On Lollipop and later that flag is swapped for
     * a transparent status bar with fullscreen layout, so the page draws beneath it.
     */
    private void applyImmersiveLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // On Lollipop and later the page is pulled up by the status bar height, and the close
        // button sits that height plus 40dp below the top. For example, a 72px bar at density 3
        // gives the page -72px and the close button 72 + 120 = 192px. Absolute values are set, so
        // repeated calls, as from showVenueDetail, give the same result.
        FrameLayout.LayoutParams payoutParams = (FrameLayout.LayoutParams) fl_venue_page.getLayoutParams();
        FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) iv_close_btn.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            payoutParams.topMargin = -StatusBarUtils.getStatusBarHeight(this);
            closeParams.topMargin = StatusBarUtils.getStatusBarHeight(this) + DensityUtil.dp2px(this, 40);
            fl_venue_page.setLayoutParams(payoutParams);
            iv_close_btn.setLayoutParams(closeParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            payoutParams.topMargin = 0;
            closeParams.topMargin = DensityUtil.dp2px(this, 40);
            fl_venue_page.setLayoutParams(payoutParams);
            iv_close_btn.setLayoutParams(closeParams);
        }
        // Keeps the screen awake while the page is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Used for the empty state: the status bar turns white, and on Lollipop and later the header
     * moves down by the status bar height so it sits below the bar instead of under it.
     */
    private void adjustHeaderMargin() {
        setStatusBarColor(Color.WHITE);
        FrameLayout.LayoutParams headerParams = (FrameLayout.LayoutParams) rl_product_pager_header.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            headerParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
            rl_product_pager_header.setLayoutParams(headerParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            headerParams.topMargin = 0;
            rl_product_pager_header.setLayoutParams(headerParams);
        }
    }

    /**
     * The adapter gets the enter-source values, and this venue's id as its referrer page, so
     * tracking from tapped blocks can name this page as their source.
     */
    private void initView() {
        tv_share.getPaint().setFakeBoldText(true);
        venueAdapter = new VenueAdapter(this, shareUserId);
        venueAdapter.setEnterSource(enterSource);
        venueAdapter.setEnterSourceName(enterSourceName);
        venueAdapter.setEnterSourcePageId(enterSourcePageId);
        venueAdapter.setEnterSourceType(enterSourceType);
        venueAdapter.setReferrerPage(String.valueOf(venueId));
        venueAdapter.setReferrerPageName("");
        venueAdapter.setReferrerPageType("");
        rlv_list.setLayoutManager(new LinearLayoutManager(this));
        rlv_list.setItemAnimator(new DefaultItemAnimator());
        rlv_list.setAdapter(venueAdapter);
        // initVaryView is given the list view.
        initVaryView(rlv_list);
    }

    /**
     * For ACTIVITY_PAGE, a message matching this string shows the same empty header state as a
     * missing store; every other error is shown as a toast. Loading is dismissed either way.
     */
    @Override
    public void showError(Throwable throwable) {
        if ("ACTIVITY_PAGE".equals(venueType) && "".equals(throwable.getMessage())) {
            adjustHeaderMargin();
            tvTitle.setText("");
            rl_product_pager_header.setVisibility(View.VISIBLE);
            rlEmty.setVisibility(View.VISIBLE);
            iv_close_btn.setVisibility(View.GONE);
            tv_share.setVisibility(View.GONE);
        } else {
            ToastUtil.show(throwable.getMessage());
        }
        LoadingHelper.dismissLoading(this);
    }

    /**
     * A null venue is ignored. Otherwise the layout is reapplied, the venue is stored for sharing
     * and tracking, and its rows are handed to the adapter.
     */
    @Override
    public void showVenueDetail(final VenueListBean venueBean) {
        if (EmptyUtil.isNull(venueBean)) return;

        applyImmersiveLayout();
        this.venueBean = venueBean;
        LoadingHelper.dismissLoading(this);
        tv_share.setVisibility(View.VISIBLE);
        venueAdapter.setData(venueBean.getRowList());
        if (!EmptyUtil.isEmpty(venueBean.getShareButtonText()))
            tv_share.setText(venueBean.getShareButtonText());
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // a string it cannot parse, so the background content must be a colour string.
        fl_venue_page.setBackgroundColor(Color.parseColor(venueBean.getBackgroundContent()));
        // When opened from a share, the page-stay parameters get the venue title, or "-" if it is
        // empty.
        if (!EmptyUtil.isEmpty(shareUserId))
            TrackUtil.setPageStayParams(this,
                    "",
                    "",
                    EmptyUtil.isEmpty(venueBean.getTitle()) ? "-" : venueBean.getTitle());

        try {
            // Sets page-level variables on the GrowingIO instance; a JSONException from building
            // the object is printed and ignored.
            AbstractGrowingIO.getInstance().setPageVariable(this,
                    new JSONObject()
                            //页面类型
                            .put("pageType_pvar",
                                    "")
                            //页面名称
                            .put("pageName_pvar",
                                    EmptyUtil.isEmpty(venueBean.getTitle()) ? "-"
                                            : venueBean.getTitle())
            );

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The listener captures the venueBean parameter, so block tracking uses the rows that this
        // call put into the adapter.
        rlv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                // A drag that ends in a fling goes dragging, then settling, then idle; because
                // scrollState is recorded here, the block report fires once, on the final idle.
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    scrollState = RecyclerView.SCROLL_STATE_DRAGGING;
                } else if (state == RecyclerView.SCROLL_STATE_SETTLING) {
                    scrollState = RecyclerView.SCROLL_STATE_SETTLING;
                }
                if (state == RecyclerView.SCROLL_STATE_IDLE && scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                    scrollState = RecyclerView.SCROLL_STATE_IDLE;
                    trackVisibleBlocks(rlv_list, venueBean, shareUserId);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled also fires after the first layout even without a user scroll, so this
                // reports the blocks visible on entry; firstLoad stops it from repeating on later
                // scrolls.
                if (firstLoad) {
                    firstLoad = false;
                    trackVisibleBlocks(rlv_list, venueBean, shareUserId);
                }
            }
        });
    }

    @Override
    public void onBrowseTaskFinished(boolean success) {
        if (success) {
            pointsGranted = true;
            tvBrowseTime.setText("");
            ToastUtil.show("" + integralBrowseTask.getPoint() + "");
            viewIntegralBrowse.setVisibility(View.GONE);
        } else {
            viewIntegralBrowse.setVisibility(View.GONE);
            BrowseTimer.getInstance().cancel();
        }
    }

    @Override
    public void showIntegralBrowseTask(IntegralBrowseTaskBean task) {
        if (EmptyUtil.isNull(task))
            return;

        this.integralBrowseTask = task;

        if (task.isHasTask()) {
            if (task.getSeconds() == 0) {
                viewIntegralBrowse.setVisibility(View.GONE);
                integralPresenter.finishBrowseTask(task.getStoreTaskId());
            } else {
                viewIntegralBrowse.setVisibility(View.VISIBLE);
                tvIntegralBrowseCnt.getPaint().setFakeBoldText(true);
                tvIntegralBrowseCnt.setText("+" + task.getPoint());
                if (!EmptyUtil.isNull(task.getSeconds())) {
                    browseTimerRunning = true;
                    BrowseTimer.getInstance().start(this, task.getSeconds() * 1000, tvBrowseTime);
                }
            }
        } else {
            // No task means no badge, and any countdown still running from the shared timer is
            // stopped.
            viewIntegralBrowse.setVisibility(View.GONE);
            BrowseTimer.getInstance().cancel();
        }
    }

    @OnClick(R.id.iv_feedback)
    public void feedback() {
        if (userHelper.getUserInfo().getType() == 10) {
            ToastUtil.show("");
        } else {
            Map<String, String> params0 = new HashMap<>();
            params0.put("apiHost", AppConfig.apiHost);
            params0.put("pageCategory", "");
            params0.put("targetId", String.valueOf(venueId));
            if (EmptyUtil.isNull(userHelper) || EmptyUtil.isNull(userHelper.getUserInfo()) || userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 0) {
                params0.put("userInfo", "");
            } else {
                params0.put("userInfo", "-" + userHelper.getUserInfo().getId() + "_" + (EmptyUtil.isNull(userHelper.getUserInfo().getShop_selected()) ? "" : userHelper.getUserInfo().getShop_selected().getStore_id()));
            }
            TrackManager.getInstance().openPage(params0, "SuggestFeedBackPage", 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBrowsePageFinishedEvent(BrowsePageFinishedEvent event) {
        integralPresenter.finishBrowseTask(integralBrowseTask.getStoreTaskId());
    }

    @Override
    protected void onDestroy() {
        browseTimerRunning = false;
        pointsGranted = false;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        BrowseTimer.getInstance().cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            TrackUtil.trackPageView(this, "landingpage_n", this.getClass().getSimpleName(), "", "", String.valueOf(venueId), "");
            AppConfig.currentPage = this.getClass().getSimpleName();
            AppConfig.currentPageType = "";
            AppConfig.currentPageName = "";
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Page-stay parameters are set here only when TrackUtil's shop id is empty, with the venue
        // title or "-" when the venue is not loaded.
        if (TrackUtil.getShopId(this).equals("")) {
            TrackUtil.setPageStayParams(this, "",
                    "",
                    venueBean != null ? venueBean.getTitle() : "-");
        }
        // 数据尚未返回时延迟上报
        if (EmptyUtil.isNull(venueBean)) {
            // The venue has not loaded yet, so message 102 re-checks it after 2000 ms and reports
            // with whatever title is present then.
            handler.sendEmptyMessageDelayed(102, 2000);
        } else {
            // The venue is already loaded, so the view and stay events are sent at once with its
            // title, or "-" if the title is empty.
            Map<String, String> myView = new HashMap<>();
            myView.put("enterSource_var_n", enterSource);
            myView.put("enterSourcePageId_var_n", enterSourcePageId);
            myView.put("enterSourceName_var_n", enterSourceName);
            myView.put("enterSourceType_var_n", enterSourceType);
            myView.put("referrerpage_var_n", referrerPage);
            myView.put("referrerpagename_var_n", referrerPageName);
            myView.put("referrerpagetype_var_n", referrerPageType);
            myView.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            myView.put("landingPageID_var", String.valueOf(venueId));
            myView.put("landingPageName_var", EmptyUtil.isEmpty(venueBean.getTitle()) ? "-" : venueBean.getTitle());
            TrackUtil.trackEvent(this, "landingPageView_u", myView);

            TrackUtil.trackPageStay(this,
                    String.valueOf(venueId),
                    venueBean.getTitle(),
                    EmptyUtil.isEmpty(shareUserId) ? "" : "",
                    EmptyUtil.isEmpty(shareUserId) ? "" : "",
                    "",
                    EmptyUtil.isEmpty(venueBean.getTitle()) ? "-" : venueBean.getTitle() ,
                    String.valueOf(venueId),
                    postId,
                    postName);
        }

        // The countdown resumes only if a task was received, a countdown had been started and no
        // points were granted yet. The timer's remaining seconds are turned into milliseconds, for
        // example 8 left gives 8000.
        if (!EmptyUtil.isNull(integralBrowseTask) && browseTimerRunning && !pointsGranted) {
            BrowseTimer.getInstance().start(this, BrowseTimer.getInstance().getCurrentTime() * 1000, tvBrowseTime);
        }
    }
}
