/*
 * Runs a product page for a crowd activity and wires its injected presenters, SKU adapter and
 * header view to the CrowdProductDetailView callbacks. afterPostCreate reads the product id and
 * related extras from the launching Intent, starts the detail, sales-record and cart-count
 * requests, and results come back through the show* callbacks. showCrowdDetail stores the detail
 * bean that checkout, share and onResume later read. Until it has arrived, buying shows a toast
 * and sharing returns early. Counts entered in the SKU list become order beans for the
 * order-confirm screen. An event id carrying a live-stream marker starts an overlay-permission
 * loop that opens a floating live window.
 */
package cn.velrelor.union.module.crowd.ui;

import cn.velrelor.sdk.util.FastClickUtil;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sharesdk.ShareCallback;
import cn.velrelor.sharesdk.ShareContent;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.crowd.CrowdDetailBean;
import cn.velrelor.union.bean.crowd.CrowdDetailSalesRecords;
import cn.velrelor.union.bean.crowd.CrowdOrderBean;
import cn.velrelor.union.bean.crowd.CrowdSkuListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.event.LiveEvent;
import cn.velrelor.union.event.ProductCollectEvent;
import cn.velrelor.union.event.CommentCountEvent;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.module.crowd.CrowdRouter;
import cn.velrelor.union.module.crowd.mvp.CrowdProductDetailView;
import cn.velrelor.union.module.crowd.mvp.CrowdProductDetailPresenter;
import cn.velrelor.union.module.crowd.ui.adapter.CrowdSkuListAdapter;
import cn.velrelor.union.module.crowd.widget.CrowdProductDetailHeadView;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.product.mvp.ProductDetailsPresenter;
import cn.velrelor.union.module.product.ui.adapter.NewBannerAdapter;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.ActivityUtils;
import cn.velrelor.union.util.RomUtil;
import cn.velrelor.union.util.PermissionUtil;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.FunctionView;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.trello.rxlifecycle.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Receives every presenter result on the main view through the CrowdProductDetailView methods, and
 * listens for EventBus events through the base event activity.
 */
public class CrowdProductDetailActivity extends BaseEventActivity implements CrowdProductDetailView {

    /**
     * Sends the detail, sales-record, cart-count and share-poster requests, all keyed by
     * crowdProductId except the cart count.
     */
    @Inject
    CrowdProductDetailPresenter presenter;

    @Inject
    ProductDetailsPresenter productPresenter;

    /**
     * Holds the SKU rows and the per-row counts that checkout reads by position.
     */
    @Inject
    CrowdSkuListAdapter skuListAdapter;

    /**
     * Used here only to upload a point log after a successful share.
     */
    @Inject
    MainPresenter statPresenter;

    @BindView(R.id.iv_crowd_detail_chat)
    ImageView iv_custom_service;
    @BindView(R.id.toolbar_rl)
    RelativeLayout toolbarRl;
    @BindView(R.id.crowd_detail_rv_list)
    RecyclerView rv_list;
    @BindView(R.id.iv_crowd_detail_back)
    ImageView iv_crowd_detail_back;
    @BindView(R.id.tv_crowd_detail_search)
    TextView tv_crowd_detail_search;
    @BindView(R.id.rl_crowd_detail_cart_count)
    RelativeLayout rlCartCount;
    @BindView(R.id.crowd_detail_cart_count)
    TextView cartCount;
    @BindView(R.id.tv_crowd_detail_add_cart)
    TextView tvAddCart;


    /**
     * Header of the list, which shows the sales-record flipper and the detail and owns the share
     * trigger.
     */
    @Inject
    CrowdProductDetailHeadView headView;
    private String hintSearchWords;
    /**
     * Taken from the Intent extra and passed to every product-specific request, so a missing extra
     * sends null to the presenter.
     */
    private String crowdProductId;
    /**
     * Null until showCrowdDetail receives a non-null bean, and each reader checks for that.
     */
    private CrowdDetailBean detailBean;

    @Inject
    UserHelper userHelper;

    /**
     * Rebuilt on every checkout and kept in step with selectedSkus, one entry per SKU with a
     * non-zero count.
     */
    private List<CrowdOrderBean> orderList;
    private List<CrowdSkuListBean> selectedSkus;
    /**
     * Filled asynchronously by showSharePoster, so share may still see null if the poster has not
     * arrived within the three-second wait.
     */
    private String posterUrl;
    /**
     * liveUrl is set only when eventId contains "pili-live", and a non-empty liveUrl is what
     * starts the overlay-permission flow.
     */
    private String eventId, liveId, liveUrl;

    @Override
    public int getLayout() {
        return R.layout.act_crowd_product;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode shifts the window instead of resizing it when the keyboard opens, and it is set
        // before super runs the base setup.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        super.afterPostCreate(savedInstanceState);
        // Injected fields such as presenter, skuListAdapter and headView stay null until this
        // call, so initRecyclerView and initView must come after it.
        InjectHelper.getComponent(this).inject(this);
        // initStatusBar makes the status bar translucent, so the toolbar is padded down by the bar
        // height to keep its icons out from under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//4.4以上状态栏适配
            if (toolbarRl != null) {
                toolbarRl.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
                toolbarRl.requestLayout();
            }
        }
        // The chat icon is hidden, although onClick still handles a click on it.
        iv_custom_service.setVisibility(View.GONE);
        crowdProductId = getIntent().getStringExtra("crowd_product_id");
        hintSearchWords = getIntent().getStringExtra("hint_search_words");
        eventId = getIntent().getStringExtra("cn.velrelor.union.module.product.product_event_id");
        liveId = getIntent().getStringExtra("cn.velrelor.union.module.product.product_live_id");
        // The event id doubles as the live URL when it contains the live marker, and ordinary
        // event ids leave liveUrl null.
        if (!EmptyUtil.isEmpty(eventId) && eventId.contains("pili-live")) {
            liveUrl = eventId;
        }

        if (!EmptyUtil.isEmpty(liveUrl)) {
            requestOverlayPermission();
        }

        initRecyclerView();
        initView();
    }

    /**
     * 请求悬浮窗权限
     */
    private void requestOverlayPermission() {
        // From Android M on, a denied overlay permission shows a confirm dialog whose confirm
        // action opens the system settings with request code 0. onActivityResult calls this method
        // again, so the dialog returns until the permission is granted. Once granted, the live
        // window opens. A ROM flagged special gets the intent without a package URI, and any
        // failure to start the settings screen is swallowed, leaving nothing shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   //检测是否支持弹出悬浮窗权限
            if (!Settings.canDrawOverlays(this)) {
                LoadingHelper.showConfirmDialog(this, () -> {
                    try {
                        if (!RomUtil.isSpecialRom()) {
                            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 0);
                        } else {
                            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), 0);
                        }
                    } catch (Exception e) {

                    }
                }, "请开启悬浮窗权限", "前去开启", "取消");
            } else {
                ActivityUtils.startLiveWindow(this, liveUrl, liveId);
            }
        } else {
            // Below M, PermissionUtil decides whether a check is needed, and the settings screen
            // opened here is not followed by a result callback.
            if (PermissionUtil.needsOverlayCheck()) {
                if (ActivityUtils.hasOverlayPermission(this)) {
                    ActivityUtils.startLiveWindow(this, liveUrl, liveId);
                } else {
                    PermissionUtil.openOverlaySettings(this);
                }
            } else {
                ActivityUtils.startLiveWindow(this, liveUrl, liveId);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 is the only request this activity starts for a result, so it marks a return from
        // the overlay settings.
        if (requestCode == 0) {
            if (!EmptyUtil.isEmpty(liveUrl)) {
                requestOverlayPermission();
            }
        }
    }

    /**
     * Walks the detail's SKU list by index and reads the count at the same index in the adapter,
     * which showCrowdDetail filled from that same list. Rows with a null or zero count are
     * skipped. For example, counts [2, 0, null] give one order bean with count 2 and temp 1. An
     * exception ends the loop but keeps the rows already collected, and with none collected a
     * toast replaces navigation.
     */
    private void checkout() {
        if (detailBean == null || EmptyUtil.isEmpty(detailBean.getSku_list())) {
            ToastUtil.show("没有可以购买的商品");
        } else {
            orderList = new ArrayList<>();
            selectedSkus = new ArrayList<>();
            // Counts the selected rows, so it always equals orderList.size().
            int temp = 0;
            try {
                for (int i = 0; i < detailBean.getSku_list().size(); i++) {
                    if (skuListAdapter.getData().get(i).getCnt() != null && skuListAdapter.getData().get(i).getCnt() != 0) {
                        temp++;
                        selectedSkus.add(detailBean.getSku_list().get(i));
                        CrowdOrderBean orderBean = new CrowdOrderBean();
                        orderBean.setMdmCode(detailBean.getSku_list().get(i).getMdmCode());
                        orderBean.setCnt(skuListAdapter.getData().get(i).getCnt());
                        orderList.add(orderBean);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (temp == 0) {
                ToastUtil.show("请添加商品");
            } else {
                // One buy-now tracking event is sent per selected SKU before the confirm screen
                // opens.
                for (CrowdSkuListBean skuListBean : selectedSkus) {

                    TrackUtil.trackBuyNow(this, String.valueOf(skuListBean.getItem_id()),
                            String.valueOf(skuListBean.getSkuId()),
                            detailBean.getActivity_name(),
                            skuListBean.getBrand(),
                            skuListBean.getSeries(),
                            skuListBean.getGoodsType(),
                            skuListBean.getIfNew(),
                            skuListBean.getFirstCate(),skuListBean.getSecondCate(),
                            skuListBean.getThirdCate(),
                            skuListBean.getFourthCate());
                }
                // The confirm screen receives only the mdm codes and counts, plus the activity id
                // from the detail.
                CrowdRouter.startCrowdOrderConfirm(this, orderList, detailBean.getActivityId());
            }
        }
    }

    /**
     * The mutate call keeps the tint from reaching other users of the shared drawable resource.
     * The wrapped drawable, not the original, is the one tinted and returned.
     */
    private Drawable tintBackIcon(int color) {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_gray_back);
        Drawable wrapped = DrawableCompat.wrap(drawable);
        if (wrapped != null) {
            drawable.mutate();
            DrawableCompat.setTint(wrapped, color);
        }
        return wrapped;
    }

    /**
     * The three requests are started before the adapter is attached, and their results arrive
     * later through the view callbacks. The wrapper reuses the list's existing layout manager and
     * puts headView above the SKU rows.
     */
    private void initRecyclerView() {
        presenter.getCrowdDetail(crowdProductId);
        presenter.getSalesRecords(crowdProductId);
        presenter.getCartCount();
        skuListAdapter.setContext(this);
        RcvAdapterWrapper wrapper = new RcvAdapterWrapper(skuListAdapter, rv_list.getLayoutManager());
        wrapper.setHeaderView(headView);
        rv_list.setAdapter(wrapper);
    }

    /**
     * Returns before dismissing the loading dialog when no detail has loaded, so the dialog shown
     * by onShare stays up in that case. The ShareContent reads detailBean when the share manager
     * asks for each field, and the poster may be null.
     */
    private void share(String posters) {
        if (EmptyUtil.isNull(detailBean))
            return;
        LoadingHelper.dismissLoading(this);
        ShareContent shareContent = new ShareContent() {
            @Override
            public String getShareTitle() {
                return detailBean.getShare_title();
            }

            @Override
            public String getShareDescription() {
                return detailBean.getShare_msg();
            }

            @Override
            public String getShareUrl() {
                return detailBean.getShare_url();
            }

            @Override
            public String getShareImageUrl() {
                return detailBean.getShare_image();
            }

            @Override
            public String getShareType() {
                return null;
            }

            @Override
            public String getSharePosters() {
                return posters;
            }
        };

        ShareManager.getInstance().share(this, shareContent, "众筹", detailBean.getActivity_name(), new ShareCallback() {
            @Override
            public void onError(Throwable error, String platformTag) {
                super.onError(error, platformTag);
            }

            // Uploads a share point log carrying the product id and the returned certificate
            // number. The flag is "1" when platform is 2 and "0" otherwise, and the user id comes
            // from userHelper.
            @Override
            public void onSuccess(String icertificateNo, int platform) {
                statPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getVersionName(CrowdProductDetailActivity.this),
                        DateUtil.getCurrentDate(),
                        String.valueOf(userHelper.getUserInfo().getId()),
                        DeviceInfoHelper.getDeviceName(CrowdProductDetailActivity.this),
                        DeviceInfoHelper.getOsVersion(CrowdProductDetailActivity.this),
                        "",
                        null,
                        "",
                        "众筹商品",
                        "",
                        "",
                        crowdProductId,
                        icertificateNo,
                        "分享",
                        "",
                        AbstractGrowingIO.getInstance().getDeviceId(),
                        "",
                        String.valueOf(platform == 2 ? 1 : 0),
                        "",
                        "",
                        "",
                        ""
                ));


            }

        });
    }

    /**
     * The back icon gets a black-tinted drawable and a finish listener, so back finishes both
     * through this listener and through onClick.
     */
    private void initView() {
        tv_crowd_detail_search.setText(hintSearchWords);
        Drawable drawable = tintBackIcon(getResources().getColor(R.color.black));
        iv_crowd_detail_back.setImageDrawable(drawable);
        iv_crowd_detail_back.setOnClickListener(view -> finish());
    }

    @Override
    public void showSalesRecords(CrowdDetailSalesRecords crowdDetailSalesRecords) {
        // A null result leaves the header's flipper as it was.
        if (EmptyUtil.isNull(crowdDetailSalesRecords))
            return;
        headView.setViewFlipper(crowdDetailSalesRecords);
    }

    /**
     * Only ServerException codes get specific handling: 401 opens login with mode 2, 419 shows a
     * toast and closes the page, and 422 or any other code toasts the server message. Other errors
     * go only to the base class, and the loading dialog is dismissed in every case.
     */
    @Override
    public void showError(Throwable error) {
        super.showError(error);
        LoadingHelper.dismissLoading(this);
        if (error instanceof ServerException)
            switch (((ServerException) error).getCode()) {
                case 401:
                    LoginNavigator.openLogin(this, 2);
                    break;
                case 422:
                    ToastUtil.show(error.getMessage());
                    break;
                case 419:
                    ToastUtil.show("商品已下架");
                    finish();
                    break;
                default:
                    ToastUtil.show(error.getMessage());
                    break;
            }
    }


    @Override
    public void showCartCount(ProductCartCountBean cnt) {
        // The count is a string, so both an empty value and "0" hide the badge, while "3" shows a
        // badge reading 3.
        if (EmptyUtil.isEmpty(cnt.getCount()) || "0".equals(cnt.getCount())) {
            rlCartCount.setVisibility(View.GONE);
        } else {
            rlCartCount.setVisibility(View.VISIBLE);
            cartCount.setText(cnt.getCount());
        }
    }

    @Override
    public void showSharePoster(String posterUrl) {
        // Only stores the URL, and the pending timer in the share listener consumes it.
        this.posterUrl = posterUrl;
    }

    @Override
    public void showCrowdDetail(CrowdDetailBean crowdDetailPhoneBean) {
        // A null result is ignored and keeps any earlier detail.
        if (EmptyUtil.isNull(crowdDetailPhoneBean))
            return;
        detailBean = crowdDetailPhoneBean;
        // The adapter is fed from the same list checkout indexes, which keeps the two aligned.
        if (!EmptyUtil.isEmpty(crowdDetailPhoneBean.getSku_list()))
            skuListAdapter.setData(crowdDetailPhoneBean.getSku_list());

        // Only button status 1003 enables the buy button with the active style. Every other status
        // shows the server's button name on a disabled button, so checkout cannot be reached by
        // clicking it.
        if (crowdDetailPhoneBean.getButtonStatus() == 1003) {
            tvAddCart.setBackground(getResources().getDrawable(R.drawable.bg_crowd_cart));
            tvAddCart.setTextColor(getResources().getColor(R.color.white));
            tvAddCart.setText(crowdDetailPhoneBean.getButtonName());
            tvAddCart.setEnabled(true);
        } else {
            tvAddCart.setBackground(getResources().getDrawable(R.drawable.bg_prodetail_uncart));
            tvAddCart.setTextColor(getResources().getColor(R.color.big_title_font_A));
            tvAddCart.setText(crowdDetailPhoneBean.getButtonName());
            tvAddCart.setEnabled(false);
        }

        // Sharing shows a loading dialog, requests the poster, then shares after a fixed
        // three-second wait with whatever posterUrl holds at that moment. The timer is bound until
        // PAUSE, so leaving the page cancels it. A fast-click guard skips the share, and timer
        // errors are ignored.
        headView.setData(crowdDetailPhoneBean, new CrowdProductDetailHeadView.ShareListener() {
            @Override
            public void onShare() {
                LoadingHelper.showLoading(CrowdProductDetailActivity.this, "加载中...", 0.5f);
                presenter.getSharePoster(crowdProductId);
                Observable.timer(3000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(ActivityEvent.PAUSE))
                        .subscribe(tick -> {
                            if (!FastClickUtil.isFastClick())
                                share(posterUrl);
                        }, error -> {});
            }
        });


        // Sets GrowingIO page variables for the page type and the activity name, and a JSON error
        // is only logged.
        try {
            AbstractGrowingIO.getInstance().
                    setPageVariable(
                            this,
                            new JSONObject().put("pageType_pvar", "商品详情页")
                                    .put("pageName_pvar", crowdDetailPhoneBean.getActivity_name())
                    );
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A page-enter event is tracked only for the two listed entry types, with the same
        // arguments in both branches.
        if (TrackUtil.getEntryType(this).equals("分享进入")) {
            TrackUtil.trackPageEnter(this, TrackUtil.getEntryType(this),
                    "商详页", crowdDetailPhoneBean.getActivity_name());
        } else if (TrackUtil.getEntryType(this).equals("推广进入")) {
            TrackUtil.trackPageEnter(this, TrackUtil.getEntryType(this),
                    "商详页", crowdDetailPhoneBean.getActivity_name());
        }

        // getSku_list() is checked for null or empty here, like the check above.
        if (!EmptyUtil.isEmpty(crowdDetailPhoneBean.getSku_list())) {
            // Sends one product-view event per SKU, tagged with the current entry type.
            for (int i = 0; i < crowdDetailPhoneBean.getSku_list().size(); i++) {
                TrackUtil.trackProductView(this, TrackUtil.getEntryType(this),
                        String.valueOf(crowdDetailPhoneBean.getSku_list().get(i).getItem_id()),
                        String.valueOf(crowdDetailPhoneBean.getSku_list().get(i).getSkuId()),
                        crowdDetailPhoneBean.getActivity_name(),
                        crowdDetailPhoneBean.getSku_list().get(i).getBrand(),
                        crowdDetailPhoneBean.getSku_list().get(i).getSeries(),
                        crowdDetailPhoneBean.getSku_list().get(i).getGoodsType(),
                        crowdDetailPhoneBean.getSku_list().get(i).getIfNew(),
                        crowdDetailPhoneBean.getSku_list().get(i).getFirstCate(),
                        crowdDetailPhoneBean.getSku_list().get(i).getSecondCate(),
                        crowdDetailPhoneBean.getSku_list().get(i).getThirdCate(),
                        crowdDetailPhoneBean.getSku_list().get(i).getFourthCate()
                );
            }
        }
    }

    @OnClick({R.id.rl_crowd_detail_search, R.id.iv_crowd_detail_back, R.id.iv_crowd_detail_more,
            R.id.iv_crowd_detail_scan, R.id.iv_crowd_detail_cart
            , R.id.tv_crowd_detail_add_cart, R.id.iv_crowd_detail_chat})
    void onClick(View view) {
        // Each bound view id maps to one action. The chat case only shows a toast, and the
        // add-to-cart button runs checkout instead of adding to the cart.
        switch (view.getId()) {
            case R.id.rl_crowd_detail_search:
                // Passes the hint words as the search hint and this class's simple name as the
                // source page.
                SearchNavigator.openSearch(this, hintSearchWords, "0",
                        CrowdProductDetailActivity.class.getSimpleName(),
                        "众筹详情页", "众筹详情页", "众筹详情页", "",
                        "众筹详情页", "众筹详情页", "众筹详情页");
                break;
            case R.id.iv_crowd_detail_back:
                finish();
                break;
            case R.id.iv_crowd_detail_scan:
                TrackUtil.trackEntryType("商详页-扫一扫", "-");

                ScanNavigator.openScan(this, 1, "众筹详情页", "众筹详情页", "众筹详情页",
                        "众筹详情页","众筹详情页","众筹详情页");
                break;
            case R.id.iv_crowd_detail_cart:
                CartNavigator.openCart(this);
                break;
            case R.id.iv_crowd_detail_chat:
                ToastUtil.show("该功能全力开发中，敬请期待哦～");
                break;
            case R.id.iv_crowd_detail_more:
                // Opens the function menu as a dialog fragment with the tag "backToMainActivity".
                FunctionView.newInstance(true, true).show(getSupportFragmentManager(), "backToMainActivity");
                break;
            case R.id.tv_crowd_detail_add_cart:
                checkout();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is refreshed on every resume, so changes made on the cart screen show up
        // when returning.
        presenter.getCartCount();

        // A hot launch counts as a direct page entry, and "-" stands in for the name when the
        // detail has not yet loaded.
        if (TrackUtil.getLaunchType(this).equals("热启动"))
            TrackUtil.trackPageEnter(this, "直接进入", "商详页",
                    detailBean != null ? detailBean.getActivity_name() : "-");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases tracking state, and releases all videos when the banner has created a video
        // view.
        TrackUtil.release(this);
        if (NewBannerAdapter.videoView != null)
            Jzvd.releaseAllVideos();
    }

    @Override
    public void initStatusBar() {
        // Makes the status bar translucent with alpha 50, which the toolbar padding in
        // afterPostCreate compensates for.
        StatusBarUtils.setTranslucent(this, 50, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyCommentCount(CommentCountEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductCollectEvent(ProductCollectEvent event) {

    }

    /**
     * When a live event arrives, the banner video is paused and the floating live window is
     * closed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductLiveEvent(LiveEvent event) {
        if (NewBannerAdapter.videoView != null)
            Jzvd.goOnPlayOnPause();
        ActivityUtils.closeLiveWindow(this);
    }
}
