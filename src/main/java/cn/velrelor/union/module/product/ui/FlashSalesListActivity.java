/*
 * Shows a flash-sale product list with up to two sale tabs, each headed by a live
 * day/hour/minute/second countdown, plus cart, search, scan, share and feedback actions. On
 * creation it reads tracking extras from the intent and asks the presenter for the header, the
 * cart count and pages of products. The presenter answers through showFlashHeader, showCartCount
 * and showFlashProducts. The header fixes each tab's activity id and remaining seconds. A
 * background thread per tab posts a message every second to a Handler, which decrements that tab's
 * countdown fields and redraws them. Switching tabs swaps the highlight colours, takes the tab's
 * activity id from the header and reloads the list.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.sdk.util.FastClickUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.product.FlashListHeaderBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.config.UrlConfig;
import cn.velrelor.union.event.CartCountEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.product.mvp.FlashSalesListPresenter;
import cn.velrelor.union.module.product.mvp.FlashSalesListView;
import cn.velrelor.union.module.product.ui.adapter.FlashSalesListAdapter;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.ShareUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the view side of FlashSalesListPresenter. The base class supplies paginator,
 * setupPaginate, stopRefresh, showEmpty and the vary-view helpers used below, and loadData is the
 * hook through which every page request is made.
 */
public class FlashSalesListActivity extends BaseRecyclerEventActivity implements FlashSalesListView {
    @BindView(R.id.rl_List)
    RecyclerView mRecyclerView;

    /**
     * Injected in afterPostCreate before any use, so presenter and adapter are null until that
     * call.
     */
    @Inject
    FlashSalesListPresenter presenter;
    @Inject
    FlashSalesListAdapter adapter;

    //限时抢购标记
    @BindView(R.id.ll_saling)//在售
    LinearLayout llSaling;
    @BindView(R.id.iv_list_cart)//购物车
    ImageView ivListCart;
    @BindView(R.id.tv_gosaling_title)//待开售标题
    TextView tvGoSalingTitle;
    @BindView(R.id.ll_go_saling)//待开售
    LinearLayout llGoSaling;
    @BindView(R.id.tv_sales_day_time)//在售倒计时天数
    TextView tvSalesDayTime;
    @BindView(R.id.tv_sales_hour_time)//在售倒计时小时数
    TextView tvSalesHour;
    @BindView(R.id.tv_sales_min_time)//在售倒计时分钟数
    TextView tvSalesMin;
    @BindView(R.id.tv_sales_second_time)//在售倒计时秒数
    TextView tvSalesSecond;
    @BindView(R.id.tv_unsales_day_time)//待在售倒计时天数
    TextView tvUnSalesDayTime;
    @BindView(R.id.tv_unsales_hour_time)//待在售倒计时小时数
    TextView tvUnSalesHour;
    @BindView(R.id.tv_unsales_min_time)//待在售倒计时分钟数
    TextView tvUnSalesMin;
    @BindView(R.id.tv_unsales_second_time)//待在售倒计时秒数
    TextView tvUnSalesSecond;
    @BindView(R.id.tv_saling_title)//在售标题
    TextView tvSalingTitle;
    @BindView(R.id.tv_sales_tail)//在售尾
    TextView tvSalesTail;
    @BindView(R.id.tv_unsales_tail)//待在售尾
    TextView tvUnSalesTail;
    @BindView(R.id.view_saling_line) //在售横线
    View viewSalingLine;
    @BindView(R.id.view_gosaling_line)// 待开始横线
    View viewGoSalingLine;
    @BindView(R.id.cart_count) // 购物车数量
    TextView cartCnt;
    private SpacesItemDecoration itemDecoration;
    /**
     * Wraps the injected adapter so a footer view can be added when the last page arrives and
     * removed again on a refresh.
     */
    private RcvAdapterWrapper wrapperAdapter;
    /**
     * Last header received; its list entries 0 and 1 back the on-sale and upcoming tabs. It is
     * null until showFlashHeader runs, which is why the tab switches wrap their reads in a catch.
     */
    private FlashListHeaderBean headerBean;

    /**
     * Current countdown of the first tab, split into units. setSalesCountdown sets it and
     * tickSalesCountdown lowers it once a second, keeping hours in 0..23 and minutes and seconds
     * in 0..59.
     */
    private int saleDay = 0;
    private int saleHour = 0;
    private int saleMin = 0;
    private int saleSecond = 0;
    /**
     * Same split for the second tab, driven by setUnSalesCountdown and tickUnSalesCountdown.
     */
    private int unSaleDay = 0;
    private int unSaleHour = 0;
    private int unSaleMin = 0;
    private int unSaleSecond = 0;
    //限时抢购
    private int saleNowTime = 0;
    /**
     * Raw times from header entry 0. Their difference, saleRemaining, is the seconds count handed
     * to setSalesCountdown.
     */
    private int saleActTime = 0;
    private int saleRemaining = 0;
    private int saleRemainderSeconds = 0;
    /**
     * Same raw times and difference for header entry 1.
     */
    private int unSaleNowTime = 0;
    private int unSaleActTime = 0;
    private int unSaleRemaining = 0;
    private int unSaleRemainderSeconds = 0;
    /**
     * Activity id of the selected tab. It is sent with every product page request and put into the
     * share link, and it stays 0 until a tab reads it from the header.
     */
    private int actId;
    /**
     * Loop flags for the two timer threads. They start true and are cleared when a countdown
     * reaches zero or in onDestroy, after which each thread leaves its loop at its next check.
     */
    private boolean saleTimerRunning = true;
    private boolean unSaleTimerRunning = true;
    /**
     * Status of the selected tab's activity, copied from the header and passed to the adapter.
     * Being static, it is shared by every instance of this class.
     */
    public static int actStatus;
    private String homeFlashTitle;
    @Inject
    UserHelper userInfoHelper;

    //============================track start====================================
    private String firstSourceType = "-";  //一级来源类型
    /**
     * Overwritten from intent extras in afterPostCreate, so a missing extra replaces the "-"
     * default with null before showFlashProducts forwards it to the adapter.
     */
    private String firstSourceName = "-";   //一级来源名称

    private String filterType = "-";   //筛选类型
    private String filterName = "-";   //筛选名称
    private String filterID = "-";   //筛选ID

    private String landingSourceType = "-";   //落地来源类型
    private String landingSourceName = "-";   //落地来源名称
    private String landingSourceID = "-";     //落地来源ID

    /**
     * "0" for the on-sale tab and "1" for the upcoming tab; feedback uses it to pick which header
     * entry's activity id to report.
     */
    private String selectedIndex = "0";//选中的栏目

    /********************进入来源跟踪字段******************************/
    private String enterSource = "未定义";
    /**
     * These fall back to "未定义" in afterPostCreate when the matching extra is missing or empty.
     */
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";

    /**********************上级页面跟踪字段********************************/
    private String referrerPageID;
    /**
     * Null when the matching extra is missing or empty.
     */
    private String referrerPageName;
    private String referrerPageType;
    //============================track end====================================
    public FlashSalesListActivity() {
        new ArrayList<>();
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection must come first, because presenter, adapter and userInfoHelper are used a few
        // lines below.
        InjectHelper.getComponent(this).inject(this);
        homeFlashTitle = getIntent().getStringExtra("home_flash_title");

        //============================track start====================================
        firstSourceType = getIntent().getStringExtra("firstSourceType");
        firstSourceName = getIntent().getStringExtra("firstSourceName");

        filterType = getIntent().getStringExtra("filterType");
        filterName = getIntent().getStringExtra("filterName");
        filterID = getIntent().getStringExtra("filterID");

        landingSourceType = getIntent().getStringExtra("landing_source_type");
        landingSourceName = getIntent().getStringExtra("landing_source_name");
        landingSourceID = getIntent().getStringExtra("landing_source_id");
        // Each extra is read twice; an empty or missing value becomes the "未定义" placeholder rather
        // than null.
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源"))
                ? "未定义" : getIntent().getStringExtra("进入来源");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id"))
                ? "未定义" : getIntent().getStringExtra("进入来源页面id");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称"))
                ? "未定义" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型"))
                ? "未定义" : getIntent().getStringExtra("进入来源类型");

        referrerPageID = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID")) ?
                null : getIntent().getStringExtra("上级页面ID");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ?
                null : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ?
                null : getIntent().getStringExtra("上级页面类型");
        //============================track end====================================

        setupToolbar(EmptyUtil.isEmpty(homeFlashTitle) ? "限时抢购" : homeFlashTitle);
        // The header and cart requests are fired before the list is wired up; their answers arrive
        // later through showFlashHeader and showCartCount.
        presenter.loadFlashHeader();
        presenter.loadCartCount();//加载购物车数量
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.removeItemDecoration(itemDecoration);
        // The wrapper takes both the injected adapter and the layout manager, so it must be built
        // after injection and after setLayoutManager.
        wrapperAdapter = new RcvAdapterWrapper(adapter, mRecyclerView.getLayoutManager());
        mRecyclerView.setAdapter(wrapperAdapter);
        setupPaginate(mRecyclerView);
        // showSalingTab, reached from showFlashHeader, issues a refresh load for the selected
        // tab's activity id.
        initVaryView(mRecyclerView);
    }

    /**
     * Advances the first tab's countdown by one second, borrowing from larger units. At 1天
     * 00:00:00 the second drops to -1, so seconds become 59, minutes borrow to 59, hours borrow to
     * 23 and days drop to 0. Once every unit is zero nothing is decremented and the labels are
     * written as "00"; saleHandler then rewrites them with their separators.
     */
    private void tickSalesCountdown() {
        if (saleDay == 0 && saleHour == 0 && saleMin == 0 && saleSecond == 0) {
            tvSalesDayTime.setText("0" + saleDay);
            tvSalesHour.setText("0" + saleHour);
            tvSalesMin.setText("0" + saleMin);
            tvSalesSecond.setText("0" + saleSecond);
        } else {
            saleSecond--;
            if (saleSecond < 0) {
                saleMin--;
                saleSecond = 59;
                if (saleMin < 0) {
                    saleMin = 59;
                    saleHour--;
                    if (saleHour < 0) {
                        saleHour = 23;
                        saleDay--;
                    }
                }
            }
        }
    }


    /**
     * Same borrowing step for the second tab's fields, called from unSaleHandler; it stops
     * decrementing once all four units are zero.
     */
    private void tickUnSalesCountdown() {
        if (unSaleDay == 0 && unSaleHour == 0 && unSaleMin == 0 && unSaleSecond == 0) {
            tvUnSalesDayTime.setText("0" + saleDay);
            tvUnSalesHour.setText("0" + saleHour);
            tvUnSalesMin.setText("0" + saleMin);
            tvUnSalesSecond.setText("0" + saleSecond);
        } else {
            unSaleSecond--;
            if (unSaleSecond < 0) {
                unSaleMin--;
                unSaleSecond = 59;
                if (unSaleMin < 0) {
                    unSaleMin = 59;
                    unSaleHour--;
                    if (unSaleHour < 0) {
                        unSaleHour = 23;
                        unSaleDay--;
                    }
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.act_flash_sale;
    }

    @Override
    public void showError(Throwable throwable) {
        // Shows the throwable's message as a toast; no retry or state reset happens here.
        ToastUtil.show(throwable.getMessage());
    }

    /**
     * Built while the activity is constructed, so it runs on that thread's looper and the timer
     * thread's messages update views there. Each 0x01 message ticks the countdown once and redraws
     * it; single-digit values get a leading zero, so 7 hours becomes ":07" and 12 becomes ":12".
     * Reaching all zeros clears saleTimerRunning, so the timer thread stops after its current
     * sleep.
     */
    private Handler saleHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x01:
                    tickSalesCountdown();
                    if (saleDay >= 0 && saleDay <= 9) {
                        tvSalesDayTime.setText("0" + saleDay + "天");
                    } else {
                        tvSalesDayTime.setText(saleDay + "天");
                    }
                    if (saleHour >= 0 && saleHour <= 9) {
                        tvSalesHour.setText(":0" + saleHour);
                    } else {
                        tvSalesHour.setText(":" + saleHour);
                    }
                    if (saleMin >= 0 && saleMin <= 9) {
                        tvSalesMin.setText(":0" + saleMin);
                    } else {
                        tvSalesMin.setText(":" + saleMin);
                    }
                    if (saleSecond >= 0 && saleSecond <= 9) {
                        tvSalesSecond.setText(":0" + saleSecond);
                    } else {
                        tvSalesSecond.setText(":" + saleSecond);
                    }
                    if (saleDay == 0 && saleHour == 0 && saleMin == 0 && saleSecond == 0) {
                        //倒计时为0时停止Handler事件
                        saleTimerRunning = false;
                    }
                    break;
            }
        }

    };
    /**
     * Mirror of saleHandler for the second tab. It reads and writes only the unSale fields and
     * clears unSaleTimerRunning at zero.
     */
    private Handler unSaleHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x01:
                    tickUnSalesCountdown();
                    if (unSaleDay >= 0 && unSaleDay <= 9) {
                        tvUnSalesDayTime.setText("0" + unSaleDay + "天");
                    } else {
                        tvUnSalesDayTime.setText(unSaleDay + "天");
                    }
                    if (unSaleHour >= 0 && unSaleHour <= 9) {
                        tvUnSalesHour.setText(":0" + unSaleHour);
                    } else {
                        tvUnSalesHour.setText(":" + unSaleHour);
                    }
                    if (unSaleMin >= 0 && unSaleMin <= 9) {
                        tvUnSalesMin.setText(":0" + unSaleMin);
                    } else {
                        tvUnSalesMin.setText(":" + unSaleMin);
                    }
                    if (unSaleSecond >= 0 && unSaleSecond <= 9) {
                        tvUnSalesSecond.setText(":0" + unSaleSecond);
                    } else {
                        tvUnSalesSecond.setText(":" + unSaleSecond);
                    }
                    if (unSaleDay == 0 && unSaleHour == 0 && unSaleMin == 0 && unSaleSecond == 0) {
                        //倒计时为0时停止Handler事件
                        unSaleTimerRunning = false;
                    }
                    break;
            }
        }

    };

    /**
     * One handler for all toolbar and tab clicks, dispatched on the view id.
     */
    @OnClick({R.id.ll_saling, R.id.ll_go_saling, R.id.iv_home_list_share, R.id.iv_scan, R.id.iv_search, R.id.iv_list_cart})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Search and scan receive this page's name as every source label, so the opened
                // page records this list as its origin.
                SearchNavigator.openSearch(this, "", "0", FlashSalesListActivity.class.getSimpleName(),
                        "限时抢购聚合页", "限时抢购聚合页", "限时抢购聚合页", "","限时抢购聚合页", "限时抢购聚合页", "限时抢购聚合页");
                break;
            case R.id.iv_scan:
                ScanNavigator.openScan(this, 1, "限时抢购聚合页", "限时抢购聚合页", "限时抢购聚合页", "限时抢购聚合页", "限时抢购聚合页", "限时抢购聚合页");
                break;
            case R.id.iv_home_list_share:
                // The share click is tracked before the fast-click guard, so rapid repeat taps are
                // still recorded, while sharing itself is skipped whenever isFastClick reports a
                // fast click.
                TrackUtil.trackShareClick(this, "ProductListShareClick_n", "限时抢购聚合页", "限时抢购聚合页", "-");
                if (!FastClickUtil.isFastClick()) {
                    String url = null;
                    try {
                        // The link carries the selected tab's actId and the URL-encoded page name.
                        // If encoding throws, url stays null and is still passed to shareWebPage.
                        url = UrlConfig.h5Host + AppConfig.h5Path + "/mg-app-page-v3/download-page?type=SALES&id=" + actId + "&name=" + URLEncoder.encode("限时抢购聚合页", "Utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    ShareUtil.shareWebPage(this, "【限时秒杀】数量有限，速抢!",
                            "向您推荐一份好物，快来看看吧~", url, UrlConfig.shareLogo, false, false);
                }
                break;
            case R.id.iv_list_cart://购物车
                CartNavigator.openCart(this);
                break;
            // Tab clicks record the index that feedback uses before switching, and each switch
            // reloads the list.
            case R.id.ll_saling://在售
                selectedIndex = "0";
                showSalingTab();
                break;
            case R.id.ll_go_saling://待在售
                selectedIndex = "1";
                showGoSalingTab();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears both loop flags first so the timer threads exit, then drops already queued tick
        // messages so none of them reaches the views of a destroyed activity.
        saleTimerRunning = false;
        unSaleTimerRunning = false;
        saleHandler.removeCallbacksAndMessages(null);
        unSaleHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //待售切到在售tab
    private void showSalingTab() {
        // Highlights every view of the first tab with product_color, greys the second tab and
        // shows only the first underline. It then takes actId and actStatus from header entry 0;
        // if the header is not loaded yet, the exception is swallowed and the previous actId
        // stays. Finally it resets the vary view and requests the first page.
        tvSalingTitle.setTextColor(getResources().getColor(R.color.product_color));
        tvSalesDayTime.setTextColor(getResources().getColor(R.color.product_color));
        tvSalesHour.setTextColor(getResources().getColor(R.color.product_color));
        tvSalesMin.setTextColor(getResources().getColor(R.color.product_color));
        tvSalesSecond.setTextColor(getResources().getColor(R.color.product_color));
        tvSalesTail.setTextColor(getResources().getColor(R.color.product_color));
        viewSalingLine.setVisibility(View.VISIBLE);
        tvGoSalingTitle.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tvUnSalesDayTime.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tvUnSalesHour.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tvUnSalesMin.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tvUnSalesSecond.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tvUnSalesTail.setTextColor(getResources().getColor(R.color.sort_text_gray));
        viewGoSalingLine.setVisibility(View.GONE);
        try {
            actId = headerBean.getList().get(0).getAct_id();
            actStatus = headerBean.getList().get(0).getAct_status();
            adapter.setCartVisilable(actStatus);
        } catch (Exception e) {
            // 头部数据未加载或条目不足时忽略
        }
        restoreVaryView();
        loadData(true);
    }

    //在售切到待售tab
    private void showGoSalingTab() {
        // Mirror of showSalingTab that reads header entry 1. With a one-entry header, get(1)
        // throws, so actId keeps its earlier value and that list is reloaded.
        tvSalingTitle.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tvSalesDayTime.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tvSalesHour.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tvSalesMin.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tvSalesSecond.setTextColor(getResources().getColor(R.color.sort_text_gray));
        tvSalesTail.setTextColor(getResources().getColor(R.color.sort_text_gray));
        viewSalingLine.setVisibility(View.GONE);
        tvGoSalingTitle.setTextColor(getResources().getColor(R.color.product_color));
        tvUnSalesDayTime.setTextColor(getResources().getColor(R.color.product_color));
        tvUnSalesHour.setTextColor(getResources().getColor(R.color.product_color));
        tvUnSalesMin.setTextColor(getResources().getColor(R.color.product_color));
        tvUnSalesSecond.setTextColor(getResources().getColor(R.color.product_color));
        tvUnSalesTail.setTextColor(getResources().getColor(R.color.product_color));
        viewGoSalingLine.setVisibility(View.VISIBLE);
        try {
            actId = headerBean.getList().get(1).getAct_id();
            actStatus = headerBean.getList().get(1).getAct_status();
            adapter.setCartVisilable(actStatus);
        } catch (Exception e) {
            // 头部数据未加载或条目不足时忽略
        }
        restoreVaryView();
        loadData(true);
    }

    //启动在售倒计时器
    private void startSalesTimer() {
        // Starts a plain thread that sleeps one second and then posts tick 0x01, repeating while
        // saleTimerRunning holds. The thread touches no views itself; all drawing happens in
        // saleHandler.
        new Thread(new Runnable() {

            @Override
            public void run() {
                while (saleTimerRunning) {
                    try {
                        Thread.sleep(1000);    //线程暂停1秒，单位毫秒
                        Message message = Message.obtain();    //消息
                        message.what = 0x01;    //消息标识
                        saleHandler.sendMessage(message);    //发送消息
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    //待在售倒计时计时器
    private void startUnSalesTimer() {
        // Same loop for the second tab, posting to unSaleHandler while unSaleTimerRunning holds.
        new Thread(new Runnable() {

            @Override
            public void run() {
                while (unSaleTimerRunning) {
                    try {
                        Thread.sleep(1000);    //线程暂停1秒，单位毫秒
                        Message message = Message.obtain();    //消息
                        message.what = 0x01;    //消息标识
                        unSaleHandler.sendMessage(message);    //发送消息
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 设置在售的倒计时
     *
     * @param data 剩余秒数
     */
    private void setSalesCountdown(int data) {
        // Splits the seconds count into units. For 93784: 93784 / 86400 gives 1 day; 93784 % 86400
        // = 7384, and 7384 / 3600 gives 2 hours; 93784 % 3600 = 184, so 3 minutes; 93784 % 60
        // gives 4 seconds. These are shown as "01天", ":02", ":03", ":04".
        saleDay = data / (24 * 60 * 60);
        saleHour = data % (24 * 60 * 60) / (60 * 60);
        saleRemainderSeconds = data % 3600;//得到余数
        saleMin = saleRemainderSeconds / 60;
        saleSecond = data % 60;

        // Each unit gets a leading zero only in 0..9, the same rule saleHandler applies on every
        // tick.
        if (saleDay >= 0 && saleDay <= 9) {
            tvSalesDayTime.setText("0" + saleDay + "天");
        } else {
            tvSalesDayTime.setText(saleDay + "天");
        }
        if (saleHour >= 0 && saleHour <= 9) {
            tvSalesHour.setText(":0" + saleHour);
        } else {
            tvSalesHour.setText(":" + saleHour);
        }
        if (saleMin >= 0 && saleMin <= 9) {
            tvSalesMin.setText(":0" + saleMin);
        } else {
            tvSalesMin.setText(":" + saleMin);
        }
        if (saleSecond >= 0 && saleSecond <= 9) {
            tvSalesSecond.setText(":0" + saleSecond);
        } else {
            tvSalesSecond.setText(":" + saleSecond);
        }
    }

    /**
     * 设置待在售的倒计时
     *
     * @param data 剩余秒数
     */
    private void setUnSalesCountdown(int data) {
        // Same split and formatting for the second tab's countdown.
        unSaleDay = data / (24 * 60 * 60);
        unSaleHour = data % (24 * 60 * 60) / (60 * 60);
        unSaleRemainderSeconds = data % 3600;//得到余数
        unSaleMin = unSaleRemainderSeconds / 60;
        unSaleSecond = data % 60;

        if (unSaleDay >= 0 && unSaleDay <= 9) {
            tvUnSalesDayTime.setText("0" + unSaleDay + "天");
        } else {
            tvUnSalesDayTime.setText(unSaleDay + "天");
        }
        if (unSaleHour >= 0 && unSaleHour <= 9) {
            tvUnSalesHour.setText(":0" + unSaleHour);
        } else {
            tvUnSalesHour.setText(":" + unSaleHour);
        }
        if (unSaleMin >= 0 && unSaleMin <= 9) {
            tvUnSalesMin.setText(":0" + unSaleMin);
        } else {
            tvUnSalesMin.setText(":" + unSaleMin);
        }
        if (unSaleSecond >= 0 && unSaleSecond <= 9) {
            tvUnSalesSecond.setText(":0" + unSaleSecond);
        } else {
            tvUnSalesSecond.setText(":" + unSaleSecond);
        }
    }

    @Override
    public void loadData(boolean isRefresh) {
        // Every page request uses the actId of the tab selected at the time of the call, together
        // with the fixed "5" string.
        presenter.loadFlashProducts(isRefresh, actId, "5");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCartCntEvent(CartCountEvent event) {
        presenter.loadCartCount();
    }

    @Override
    public void showCartCount(ProductCartCountBean countBean) {
        // The badge shows the count string exactly as given and is hidden when that string is
        // empty or exactly "0"; no number parsing takes place.
        if (!EmptyUtil.isEmpty(countBean.getCount()) && !"0".equals(countBean.getCount())) {
            cartCnt.setVisibility(View.VISIBLE);
            cartCnt.setText(countBean.getCount());
        } else {
            cartCnt.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is fetched again on every resume, so changes made on other pages show on
        // return. A page-view event is tracked on each resume.
        presenter.loadCartCount();//加载购物车数量

        //============================track start====================================
        TrackUtil.trackEvent(this, "限时抢购", "限时抢购");
        //============================track end====================================
    }

    @OnClick(R.id.home_search_feedback)
    public void feedback() {
        if(userInfoHelper.getUserInfo().getType() == 10){
            ToastUtil.show("请登录");
        }else{
            Map<String, String> params = new HashMap<>();
            params.put("apiHost", AppConfig.apiHost);
            params.put("pageCategory", "限时抢购聚合页");
            if(!EmptyUtil.isNull(headerBean) && !EmptyUtil.isEmpty(headerBean.getList())){
                if ("0".equals(selectedIndex)){
                    params.put("targetId", String.valueOf(headerBean.getList().get(0).getAct_id()));
                }else if("1".equals(selectedIndex)){
                    params.put("targetId", String.valueOf(headerBean.getList().get(1).getAct_id()));
                }
            }

            String userInfo;
            if(EmptyUtil.isNull(userInfoHelper) || EmptyUtil.isNull(userInfoHelper.getUserInfo()) || userInfoHelper.getUserInfo().getType() == 10
                    || userInfoHelper.getUserInfo().getType() == 0){
                // The tag is "-<user id>_<store id>", with "n" in place of the store when no shop
                // is selected. It is "-n_n" for type 0 or 10 or when user info is missing.
                userInfo = "-n_n";
            }else{
                userInfo = "-" + userInfoHelper.getUserInfo().getId() + "_" +
                        (EmptyUtil.isNull(userInfoHelper.getUserInfo().getShop_selected()) ? "n" : userInfoHelper.getUserInfo().getShop_selected().getStore_id());
            }
            params.put("userInfo", userInfo);

            TrackManager.getInstance().openPage(params, "SuggestFeedBackPage", 1);
        }
    }

    @Override
    public void showFlashProducts(boolean isRefresh, HomeProListBean homeList) {
        // Handles each page of products. On a refresh, any old footer is removed. The tracking
        // values are then pushed to the adapter and the items are passed to it together with the
        // refresh flag. When more pages exist, the next one is requested at once, so pages keep
        // loading one after another until hasNext is false; the last page gets the common footer
        // and paging is switched off.
        stopRefresh();
        // An empty first page shows the empty view and stops pagination. Nothing is passed to
        // the adapter in that case.
        if (isRefresh && homeList.getItems().size()==0) {
            showEmpty();
            paginator.setHasMoreDataToLoad(false);
            return;
        }
        if (isRefresh && wrapperAdapter.getFooterCount() > 0) {
            wrapperAdapter.removeFooterView();
        }
        homeList.getItems();

        //============================track start====================================
        //向列表中的每个item传递所需信息
        adapter.setFirstSourceType(firstSourceType);
        adapter.setFirstSourceName(firstSourceName);

        adapter.setFilterType(filterType);
        adapter.setFilterName(filterName);
        adapter.setFilterID(filterID);

        adapter.setLandingSourceType(landingSourceType);
        adapter.setLandingSourceName(landingSourceName);
        adapter.setLandingSourceID(landingSourceID);

        adapter.setEnterSource(enterSource);
        adapter.setEnterSourcePageId(enterSourcePageId);
        adapter.setEnterSourceName(enterSourceName);
        adapter.setEnterSourceType(enterSourceType);


        // Referrer values are fixed to this page's own names here, not taken from the referrer
        // fields read from the intent.
        adapter.setReferrerPage("限时抢购聚合页");
        adapter.setReferrerPageName("限时抢购聚合页");
        adapter.setReferrerPageType("限时抢购列表");
        //============================track end====================================

        adapter.updateData(isRefresh, homeList.getItems());
        if (homeList.isHasNext()){
            loadData(false);
            paginator.setHasMoreDataToLoad(true);
        } else {
            View footerView = LayoutInflater.from(this).inflate(R.layout.view_common_footer, null);
            wrapperAdapter.setFooterView(footerView);
            paginator.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showFlashHeader(FlashListHeaderBean header) {
       if(header == null){
           return;
       }
        headerBean = header;
        if (headerBean.getList().size() == 2) {//待售,在售同步展示
            llGoSaling.setVisibility(View.VISIBLE);
            llSaling.setVisibility(View.VISIBLE);
            tvSalingTitle.setText(headerBean.getList().get(0).getTitle());
            tvGoSalingTitle.setText(headerBean.getList().get(1).getTitle());
            if (headerBean.getList().get(0).getAct_status() == 1) {
                tvSalesTail.setText("后结束");
            } else {
                tvSalesTail.setText("后开始");
            }
            if (headerBean.getList().get(1).getAct_status() == 1) {
                tvUnSalesTail.setText("后结束");
            } else {
                tvUnSalesTail.setText("后开始");
            }
            saleNowTime = headerBean.getList().get(0).getNow_time();
            saleActTime = headerBean.getList().get(0).getAct_time();
            unSaleNowTime = headerBean.getList().get(1).getNow_time();
            unSaleActTime = headerBean.getList().get(1).getAct_time();
            saleRemaining = saleActTime - saleNowTime;
            unSaleRemaining = unSaleActTime - unSaleNowTime;
            setSalesCountdown(saleRemaining);
            setUnSalesCountdown(unSaleRemaining);
            startSalesTimer();
            startUnSalesTimer();
        } else if (headerBean.getList().size() == 1) {//只展示在售
            llGoSaling.setVisibility(View.INVISIBLE);
            llSaling.setVisibility(View.VISIBLE);
            tvSalingTitle.setText(headerBean.getList().get(0).getTitle());
            if (headerBean.getList().get(0).getAct_status() == 1) {
                tvSalesTail.setText("后结束");
            } else {
                tvSalesTail.setText("后开始");
            }
            saleNowTime = headerBean.getList().get(0).getNow_time();
            saleActTime = headerBean.getList().get(0).getAct_time();
            saleRemaining = saleActTime - saleNowTime;
            setSalesCountdown(saleRemaining);
            startSalesTimer();
        }
        // The first tab is selected after every non-null header, whatever its size, and this loads
        // its products.
        showSalingTab();
    }

}
