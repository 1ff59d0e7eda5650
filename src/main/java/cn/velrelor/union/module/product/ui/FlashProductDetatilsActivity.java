/*
 * Shows a flash-sale product page. afterPostCreate reads the product ids and tracking-source
 * values from the launching Intent, then asks the injected presenter for details, cart count and
 * guide state. When onFlashProductLoaded is called back, the page fills in the header, price,
 * stock progress, action button, countdown and a web detail fragment. A background thread posts a
 * message every second to countdownHandler, which decrements the shared days/hours/minutes/seconds
 * fields on the main thread and redraws them, and the shared timerRunning flag ends that loop.
 * EventBus subscribers keep the cart badge, collect state and comment count in step with other
 * screens, and clicks open cart, search, scan, the purchase sheet or customer service.
 */
package cn.velrelor.union.module.product.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.bean.product.ProductGroupListBean;
import cn.velrelor.union.bean.product.ProductIsAddedCartResultBean;
import cn.velrelor.union.event.CartCountEvent;
import cn.velrelor.union.event.CommentCountEvent;
import cn.velrelor.union.event.ProductCollectEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.mvp.ProductCartView;
import cn.velrelor.union.module.product.mvp.ProductDetailsPresenter;
import cn.velrelor.union.module.product.ui.adapter.ProductGroupAdapter;
import cn.velrelor.union.module.product.widget.FlashProductDetailHeaderView;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.module.zxing.ScanNavigator;
import cn.velrelor.union.util.ActivityUtils;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.LoginUtil;
import cn.velrelor.union.util.PermissionUtil;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.RomUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.AirDropServiceDetailView;
import cn.velrelor.union.widget.FunctionView;
import cn.velrelor.union.widget.NewLiveSalesListSkuView;
import cn.velrelor.union.widget.NewSaleProgressView;
import cn.velrelor.union.widget.ObservableScrollView;
import cn.velrelor.union.widget.SlideDetailsLayout;
import cn.velrelor.union.widget.dialog.CommonDialog;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.airec.RecAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ProductCartView so the presenter can report back through setGuideVisible,
 * onFlashProductLoaded, showCartCount and showError. The other callbacks have empty bodies, so
 * those results change nothing on this page.
 */
public class FlashProductDetatilsActivity extends BaseEventActivity implements ProductCartView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_skip_guide)
    ImageView iv_skip_guide;
    @BindView(R.id.iv_common_collection)
    ImageView ivCollection;
    @BindView(R.id.ll_pull_up)
    LinearLayout ll_pull_up;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Cart badge. showCartCount shows it only when the count is non-empty and not "0".
     */
    @BindView(R.id.tv_added_num)
    TextView cartCout;
    @BindView(R.id.sv_goods_info)
    ObservableScrollView sv;
    @BindView(R.id.rl_product_state)
    RelativeLayout rlProductBottomState;
    @BindView(R.id.tv_product_state)
    TextView tvProductState;
    @BindView(R.id.toolbar_rl)
    RelativeLayout toolbarRl;


    //====== 底部收藏，购物车，添加购物车 组件 start ====//
    @BindView(R.id.tv_add_to_cart)
    TextView tvAddCart;
    @BindView(R.id.tv_specification)
    TextView tv_specification;
    //====== 底部收藏，购物车，添加购物车 组件 end ====//


    @BindView(R.id.sv_switch)
    SlideDetailsLayout sv_switch;

    /**
     * Null until afterPostCreate runs the injector, so every presenter call has to come after that
     * injection.
     */
    @Inject
    ProductDetailsPresenter presenter;

    @BindView(R.id.flash_product_header)
    FlashProductDetailHeaderView headerView;

    @BindView(R.id.npv)
    NewSaleProgressView npv;

    @BindView(R.id.tv_product_cost_price)
    TextView priceCost;
    @BindView(R.id.tv_limited_num)
    TextView tvLimitedNum;
    @BindView(R.id.tv_product_special_price)
    TextView tvProductSpecialPrice;

    @BindView(R.id.tv_product_name)
    TextView tvProductName;

    @BindView(R.id.tv_sales_day_time)
    TextView tvSalesDayTime;
    @BindView(R.id.tv_sales_hour_time)
    TextView tvSalesHour;
    @BindView(R.id.tv_sales_min_time)
    TextView tvSalesMin;
    @BindView(R.id.tv_sales_second_time)
    TextView tvSalesSecond;
    @BindView(R.id.tv_sales_tail)
    TextView tvSalesTail;

    @BindView(R.id.rl_air_drp_info_detail)
    RelativeLayout rlAirDropInfoDetail;

    // 服务说明
    @BindView(R.id.iv_direct_delivery)
    ImageView ivDirectDelivery;

    @BindView(R.id.constraintLayout_direct)
    ConstraintLayout constraintLayoutDirect;

    // 商品描述
    @BindView(R.id.tv_item_desc)
    TextView tvItemDesc;

    @BindView(R.id.rl_flash_quick_purchase_trigger)
    RelativeLayout rl_flash_quick_purchase_trigger;

    @BindView(R.id.rl_guide_page)
    RelativeLayout rl_guide_page;
    @BindView(R.id.rl_add_cart)
    RelativeLayout rl_add_cart;

    @BindView(R.id.rl_guide_quick_purchase_panel)
    RelativeLayout rl_guide_quick_purchase_panel;

    @BindView(R.id.rl_input_num)
    RelativeLayout rl_input_num;
    @BindView(R.id.rl_confirm_add_cart)
    RelativeLayout rl_confirm_add_cart;

    @BindView(R.id.rl_product_group)
    RelativeLayout rl_product_group;
    @BindView(R.id.tv_can_add_products)
    TextView tv_can_add_products;
    @BindView(R.id.rv_product_group)
    RecyclerView rv_product_group;
    @BindView(R.id.tv_see_all_product)
    TextView tv_see_all_product;
    @BindView(R.id.tv_product_group_desc)
    TextView tv_product_group_desc;
    /**
     * Injected adapter for the horizontal product-group list. showProductGroup gives it the SKU
     * count, mdmCode and tracking values before it calls setData.
     */
    @Inject
    ProductGroupAdapter productGroupAdapter;

    /**
     * Injected user holder. The click handlers treat getUserInfo().getType() == 10 as not logged
     * in.
     */
    @Inject
    UserHelper userManager;

    /**
     * flash activity Id
     */
    private int flashActId;

    /**
     * Comes straight from the Intent and may be null. String.valueOf on a null String yields
     * "null", and that text is what gets passed on as the referrer id.
     */
    private String itemId;
    private String mdmCode;
    private String livePath;
    private String liveId;
    /**
     * Countdown currently on screen. updateCountdown sets these fields, tickCountdown decrements
     * them once per handler tick, and both run on the main thread.
     */
    private int days = 0;
    private int hours = 0;
    private int minutes = 0;
    private int seconds = 0;
    /**
     * Server times from the details bean. remainingTime is actTime minus nowTime, and
     * updateCountdown treats the difference as seconds.
     */
    private long nowTime = 0L;
    private long actTime = 0L;
    private long remainderSeconds = 0L;
    private long remainingTime = 0L;
    private String hintSearchWords;
    private String traceInfo;
    private String sceneId;
    /**
     * Read by the background timer thread and written by the handler when the countdown reaches
     * zero, and by onDestroy.
     */
    private boolean timerRunning = true; // 倒计时是否运行
    /**
     * Makes sure updateCountdown starts a timer thread only once per activity, even if the details
     * load again.
     */
    private boolean firstCountdown = true; // 是否第一次倒计时


    // 第一来源 埋点
    private String firstSourceType = "-";
    private String firstSourceName = "-";
    // 筛选来源 埋点
    private String filterType = "-";
    private String filterName = "-";
    private String filterId = "-";

    // 进入来源 埋点
    private String enterSource = "未定义"; // 进入来源
    /**
     * Entry-source tracking values default to "未定义" when not supplied by the caller.
     */
    private String enterSourcePageId = "未定义"; // 进入来源页面id
    private String enterSourceName = "未定义"; // 进入来源名称
    private String enterSourceType = "未定义"; // 进入来源类型
    private String parentPageId = "未定义";    // 上级页面id
    private String parentPageName = "未定义"; // 上级页面名称
    private String parentPageType = "未定义"; // 上级页面类型


    /**
     * Null until onFlashProductLoaded receives non-null data. Click handlers and event subscribers
     * that need it return early while it is null.
     */
    private FlashProductDetailsBean flashProductDetails;

    // goods info fragment 转 webview
    private GoodsInfoWebFragment goodsInfoFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ADJUST_PAN pans the window so a focused input stays visible, instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayout() {
        return R.layout.act_flash_product;
    }

    @Override
    public void initStatusBar() {
        // Makes the status bar translucent, so content draws under it. This is why afterPostCreate
        // pads the toolbar by the status-bar height.
        StatusBarUtils.setTranslucent(this, 50, null);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Must run first, because presenter, productGroupAdapter and userManager are used further
        // down.
        InjectHelper.getComponent(this).inject(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (toolbarRl != null) {
                // Top padding equal to the status-bar height pushes the toolbar content below the
                // translucent status bar.
                toolbarRl.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
                toolbarRl.requestLayout();
            }
        }
        // Stays -1 when the caller did not pass an activity id.
        flashActId = getIntent().getIntExtra("flash_product_act_id", -1);
        itemId = getIntent().getStringExtra("flash_product_item_id");
        mdmCode = getIntent().getStringExtra("prodcut_mdm_code");
        livePath = getIntent().getStringExtra("cn.velrelor.union.module.coupons.adapter.livepath");
        liveId = getIntent().getStringExtra("cn.velrelor.union.module.coupons.adapter.liveid");
        hintSearchWords = getIntent().getStringExtra("hint_search_words");
        getIntent().getStringExtra("enter_flash_detail_page_source");
        traceInfo = getIntent().getStringExtra("traceInfo");
        sceneId = getIntent().getStringExtra("sceneId");


        // 第一来源 埋点
        firstSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("firstSourceType")) ? "-" : getIntent().getStringExtra("firstSourceType");
        firstSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("firstSourceName")) ? "-" : getIntent().getStringExtra("firstSourceName");

        // 筛选来源 埋点
        filterType = EmptyUtil.isEmpty(getIntent().getStringExtra("filterType")) ? "-" : getIntent().getStringExtra("filterType");
        filterName = EmptyUtil.isEmpty(getIntent().getStringExtra("filterName")) ? "-" : getIntent().getStringExtra("filterName");
        filterId = EmptyUtil.isEmpty(getIntent().getStringExtra("filterID")) ? "-" : getIntent().getStringExtra("filterID");


        // 进入来源 埋点
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源")) ? "未定义" : getIntent().getStringExtra("进入来源"); // 进入来源
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id")) ? "未定义" : getIntent().getStringExtra("进入来源页面id"); // 进入来源页面id
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "未定义" : getIntent().getStringExtra("进入来源名称"); // 进入来源名称
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "未定义" : getIntent().getStringExtra("进入来源类型"); // 进入来源类型

        parentPageId = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID")) ? "未定义" : getIntent().getStringExtra("上级页面ID");    // 上级页面id
        parentPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "未定义" : getIntent().getStringExtra("上级页面名称"); // 上级页面名称
        parentPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "未定义" : getIntent().getStringExtra("上级页面类型"); // 上级页面类型


        tv_specification.getPaint().setFakeBoldText(true);


        tvSearch.setText(hintSearchWords);

        // 判断是否有权限
        if (!EmptyUtil.isEmpty(livePath)) {
            // The floating live window is wanted only when a live path was passed.
            // checkOverlayPermission either starts it or asks for the overlay permission first.
            checkOverlayPermission();
        }


        // Strikes through the original price. setFlags replaces the paint's whole flag set with
        // this single flag.
        priceCost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Black-tinted copy of the gray back icon, used for the back button.
        Drawable drawableDark = tintDrawable(getResources().getColor(R.color.black));
        tintDrawable(Color.parseColor("#ababab"));
        ivBack.setImageDrawable(drawableDark);

        ivBack.setOnClickListener(v -> {
            finish();
        });


        // Three independent requests, each answered through a view callback: onFlashProductLoaded,
        // showCartCount and setGuideVisible. Guide id 2 is the same id closeGuide uses when the
        // guide is dismissed.
        presenter.getFlashProductDetails(flashActId, mdmCode);
        presenter.getCartCount();
        presenter.checkGuide(2);

        // Logged-in users only. Records a "stay" behaviour with RecAgent. With no traceInfo it
        // sends "Selfhold", "1", "103" and "-102". Otherwise it sends "Alibaba", traceInfo, "101"
        // and sceneId. An empty itemId is sent as "0", and a non-numeric itemId makes
        // Integer.parseInt throw NumberFormatException.
        if (LoginUtil.isLogin(userManager)) {
            RecAgent.setUserId(userManager.getUserInfo().getId() + "-" + userManager.getUserInfo().getShop_selected().getStore_id());
            RecAgent.setLogin(true);
            RecAgent.onRecEvent(this, EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo, Integer.toString(Integer.parseInt(EmptyUtil.isEmpty(itemId) ? "0" : itemId)), "item", LoginUtil.getRecUserInfo(this, userManager, ""),
                    RecAgent.BHV_EVT_TYPE.stay, "1", EmptyUtil.isEmpty(traceInfo) ? "103" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
        }
    }

    /**
     * 绘制图片颜色
     */
    private Drawable tintDrawable(int color) {
        // Loads the gray back icon fresh on every call, then tints it.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_gray_back);
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        if (wrappedDrawable != null) {
            // mutate gives this drawable its own state, so the tint does not spread to other
            // drawables loaded from the same resource.
            drawable.mutate();
            DrawableCompat.setTint(wrappedDrawable, color);
        }
        return wrappedDrawable;
    }

    /**
     * 判断是否有悬浮窗权限
     */
    private void checkOverlayPermission() {
        // Three paths. API 23+ checks Settings.canDrawOverlays. Older versions defer to
        // PermissionUtil.needsOverlayCheck. Otherwise the live window starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Android6.0申请权限
            if (!Settings.canDrawOverlays(FlashProductDetatilsActivity.this)) {
                // On confirm, opens the overlay settings screen with request code 0.
                // onActivityResult runs this check again for code 0, so the window starts once the
                // permission has been granted.
                LoadingHelper.showConfirmDialog(FlashProductDetatilsActivity.this,
                        () -> {
                            try {
                                // Special ROMs get the settings action without the package Uri.
                                // Any exception from launching either intent is swallowed, and the
                                // dialog simply does nothing.
                                if (!RomUtil.isSpecialRom()) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                                    startActivityForResult(intent, 0);
                                } else {
                                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), 0);
                                }
                            } catch (Exception ignored) {

                            }
                        },
                        "请开启悬浮窗权限", "前去开启", "取消");
            } else {
                ActivityUtils.startLiveWindow(FlashProductDetatilsActivity.this, livePath, liveId);
            }
        } else if (PermissionUtil.needsOverlayCheck()) {
            if (ActivityUtils.hasOverlayPermission(FlashProductDetatilsActivity.this)) {
                ActivityUtils.startLiveWindow(FlashProductDetatilsActivity.this, livePath, liveId);
            } else {
                PermissionUtil.openOverlaySettings(FlashProductDetatilsActivity.this);
            }
        } else {
            ActivityUtils.startLiveWindow(FlashProductDetatilsActivity.this, livePath, liveId);
        }
    }

    /**
     * 展示商品组
     */
    private void showProductGroup(FlashProductDetailsBean data) {
        // Hides the whole group section when the SKU list object is null or its list is empty.
        if (EmptyUtil.isNull(data.getSkuListVO()) || EmptyUtil.isEmpty(data.getSkuListVO().getList())) {
            rl_product_group.setVisibility(View.GONE);
            return;
        }
        rl_product_group.setVisibility(View.VISIBLE);
        // "See all" opens the full group by mdmCode, passing the entry-source values and this
        // page's itemId as the referrer.
        tv_see_all_product.setOnClickListener(v -> {
            ProductNavigator.openProductGroup(FlashProductDetatilsActivity.this, data.getMdmCode(), enterSource, enterSourcePageId, enterSourceName, enterSourceType,
                    String.valueOf(itemId), "限时抢购详情页", "商品详情页");
        });

        tv_product_group_desc.setText(data.getSkuListVO().getDescription());

        if (!EmptyUtil.isEmpty(data.getSkuListVO().getList())) {
            tv_see_all_product.getPaint().setFakeBoldText(true);
            // When the server reports more than 15 SKUs, an empty ProductGroupListBean is appended
            // to the bean's own list before it goes to the adapter. For example, skuCount 20 adds
            // exactly one extra entry.
            if (data.getSkuListVO().getSkuCount() > 15) {
                data.getSkuListVO().getList().add(new ProductGroupListBean());
            }
            // A new horizontal layout manager and the same injected adapter are attached on every
            // call.
            LinearLayoutManager layout = new LinearLayoutManager(FlashProductDetatilsActivity.this);
            layout.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_product_group.setLayoutManager(layout);
            rv_product_group.setAdapter(productGroupAdapter);
            productGroupAdapter.setSkuCount(data.getSkuListVO().getSkuCount());
            productGroupAdapter.setMdmCode(data.getMdmCode());
            // 设置进入来源参数 埋点
            productGroupAdapter.setEnterSource(enterSource);
            productGroupAdapter.setEnterSourcePageId(enterSourcePageId);
            productGroupAdapter.setEnterSourceName(enterSourceName);
            productGroupAdapter.setEnterSourceType(enterSourceType);
            // 上级页面id 埋点
            productGroupAdapter.setReferrerPage(String.valueOf(itemId));
            // 上级页面名称 埋点
            productGroupAdapter.setReferrerPageName("限时抢购详情页");
            // 上级页面类型 埋点
            productGroupAdapter.setReferrerPageType("商品详情页");
            // Data is set last, after the adapter already holds the count, mdmCode and tracking
            // values it needs.
            productGroupAdapter.setData(data.getSkuListVO().getList());
        }
    }

    @Override
    public void setGuideVisible(boolean isShow) {

        // Starts the purchase guide at its first step, rl_add_cart. onClick then moves it through
        // rl_input_num to rl_confirm_add_cart, and the confirm or skip button closes it.
        if (isShow) {
            rl_guide_page.setVisibility(View.VISIBLE);
            rl_add_cart.setVisibility(View.VISIBLE);
            rl_guide_page.setBackgroundColor(Color.parseColor("#b3000000"));
        } else {
            rl_guide_page.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFlashProductLoaded(FlashProductDetailsBean data) {

        // A null result is ignored and whatever is already on screen stays.
        if (EmptyUtil.isNull(data)) {
            return;
        }
        // Stored before any view work, so click handlers and subscribers can use the details from
        // now on.
        this.flashProductDetails = data;
        // 展示商品组
        showProductGroup(data);
        headerView.setData(data);
        npv.setProgress(data.getTotal_cnt(), data.getSold_cnt(), data.getPercentage());

        tvItemDesc.setVisibility(EmptyUtil.isEmpty(data.getItem_desc()) ? View.GONE : View.VISIBLE);
        tvItemDesc.setText(data.getItem_desc());

        // Service-note types 1 and 2 show the direct-delivery block. Every other type hides it.
        if (data.getServiceNoteType() == 1 || data.getServiceNoteType() == 2) {
            constraintLayoutDirect.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(ivDirectDelivery, R.drawable.img_direct_delivery_fro_headquarters);
        } else {
            constraintLayoutDirect.setVisibility(View.GONE);
        }


        // The original price shows only when it is greater than the special price. For example,
        // price "99" with special "79" shows "¥99", while "79" with "79" hides it. If either value
        // fails to parse, the exception is caught and the visibility is left unchanged.
        if (!EmptyUtil.isEmpty(data.getPrice())) {
            try {
                if (Double.parseDouble(data.getPrice()) <= Double.parseDouble(data.getSpecial_price())) {
                    priceCost.setVisibility(View.GONE);
                } else {
                    priceCost.setVisibility(View.VISIBLE);
                    priceCost.setText("¥" + data.getPrice());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            priceCost.setVisibility(View.GONE);
        }
        tvLimitedNum.setText("限量" + data.getTotal_cnt());
        ViewStyleUtil.setPartialTextSize(data.getSpecial_price(), data.getSpecial_price().length(), data.getSpecial_price().length(), tvProductSpecialPrice, 14);
        ProductNameHelper.getInstance().setProductName(this, tvProductName, data);
        rlAirDropInfoDetail.setVisibility(View.GONE);

        // Only button status 1003 gives an enabled add-to-cart button. Any other status shows the
        // server's button name on a disabled button.
        if (data.getButtonStatus() == 1003) {
            tvAddCart.setBackground(getResources().getDrawable(R.drawable.bg_prodetail_cart));
            tvAddCart.setText(R.string.add_cart);
            tvAddCart.setEnabled(true);
        } else {
            tvAddCart.setBackground(getResources().getDrawable(R.drawable.bg_prodetail_uncart));
            tvAddCart.setText(data.getButtonName());
            tvAddCart.setEnabled(false);
        }

        // 如果活动进行中就显示結束时间，否则显示开始时间
        if (data.getAct_status() == 1) {
            tvSalesTail.setText("距结束");
        } else if (data.getAct_status() == 0) {
            tvSalesTail.setText("距开始");
        }

        if (data.getIs_like()) {
            ivCollection.setImageResource(R.mipmap.img_common_collected);
        } else {
            ivCollection.setImageResource(R.mipmap.img_common_collection);
        }

        nowTime = data.getNow_time();
        actTime = data.getAct_time();
        remainingTime = actTime - nowTime;
        // A non-positive remaining time shows all zeros and starts no timer thread.
        if (remainingTime <= 0) {
            tvSalesDayTime.setText("00天");
            tvSalesHour.setText(":00");
            tvSalesMin.setText(":00");
            tvSalesSecond.setText(":00");
        } else {
            updateCountdown(remainingTime);
        }

        // 用web显示商品详情
        goodsInfoFragment = new GoodsInfoWebFragment(this, data.getDetail_url());
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, goodsInfoFragment).commit();

        // Page-view tracking is wrapped in a try block, so a failure while building or sending it
        // does not stop the rest of this method.
        try {
            // 限时抢购商品详情页 浏览
            Map<String, Object> goodsDatial = new HashMap<>();
            // 进入来源参数 埋点
            // 进入来源
            goodsDatial.put("enterSource_var_n", enterSource);
            // 进入来源页面id
            goodsDatial.put("enterSourcePageId_var_n", enterSourcePageId);
            // 进入来源名称
            goodsDatial.put("enterSourceName_var_n", enterSourceName);
            // 进入来源类型
            goodsDatial.put("enterSourceType_var_n", enterSourceType);
            // 上级页面id
            goodsDatial.put("referrerpage_var_n", parentPageId);
            // 上级页面名称
            goodsDatial.put("referrerpagename_var_n", parentPageName);
            // 上级页面类型
            goodsDatial.put("referrerpagetype_var_n", parentPageType);

            // 记录点击起始时间
            goodsDatial.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            // 记录搜索词类型
            goodsDatial.put("searchwordstype_var_n", "-");
            // 记录搜索词
            goodsDatial.put("searchwords_var_n", "-");
            // 记录spuId
            goodsDatial.put("spuid_var_n", data.getSpuId());
            // 记录spuNo
            goodsDatial.put("spuNo_var_n", "-");
            // 记录商品名称
            goodsDatial.put("productName_var", data.getItem_name());

            // 限时抢购商品详情页 浏览
            TrackUtil.trackEvent(this, "flashSalesDetailPageView_u", goodsDatial);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 商品浏览 埋点
        TrackUtil.trackProductView(this, data.getSpuId(), data.getSkuId(), data.getItem_name(), data.getBrand(), data.getSeries(),
                data.getGoodsType(), data.getIfNew(), data.getFirstCate(),
                data.getSecondCate(), data.getThirdCate(), data.getFourthCate(),
                EmptyUtil.isEmpty(firstSourceType) ? "-" : firstSourceType, EmptyUtil.isEmpty(firstSourceName) ? "-" : firstSourceName,
                EmptyUtil.isEmpty(filterType) ? "-" : filterType, EmptyUtil.isEmpty(filterName) ? "-" : filterName, EmptyUtil.isEmpty(filterId) ? "-" : filterId);

        // 进入商品详情页 埋点
        TrackUtil.trackPageEnter(this, "商品详情页", data.getItem_name());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCartCntEvent(CartCountEvent e) {
        presenter.getCartCount();
    }

    /**
     * 显示购物车中商品数量 and 显示购物车数量文本
     */
    @Override
    public void showCartCount(ProductCartCountBean data) {

        // An empty count or "0" hides the badge. For example, "3" shows the badge with the text
        // "3".
        if (EmptyUtil.isEmpty(data.getCount()) || "0".equals(data.getCount())) {
            cartCout.setVisibility(View.GONE);
        } else {
            cartCout.setVisibility(View.VISIBLE);
            cartCout.setText(data.getCount());
        }
    }

    @Override
    public void showError(Throwable e) {
        LoadingHelper.dismissLoading(FlashProductDetatilsActivity.this);
        // Only ServerException codes are acted on. Any other error just dismisses the loading
        // indicator. 401 opens login, 419 says the product is off the shelf and closes the page,
        // and every other code toasts the server message.
        if (e instanceof ServerException) {
            switch (((ServerException) e).getCode()) {
                case 401:
                    LoginNavigator.openLogin(this, 2);
                    break;
                case 422:
                    ToastUtil.show(e.getMessage());
                    break;
                case 419:
                    ToastUtil.show("商品已下架");
                    finish();
                    break;
                default:
                    ToastUtil.show(e.getMessage());
                    break;
            }
        }
    }


    /**
     * Intentionally empty. These presenter results are not used by the flash-sale page.
     */
    @Override
    public void onAddedCartStateLoaded(ProductIsAddedCartResultBean result) {

    }

    @Override
    public void onShareTypeLoaded(String type) {

    }

    @Override
    public void onProductDetailsLoaded(ProductDetailsBean productDetailsBean) {

    }


    @Override
    public void showMessage(String name) {

    }


    @OnClick(R.id.iv_direct_delivery)
    void lookAirDropDetail() {
        // 查看总部直送服务说明
        AirDropServiceDetailView fragment = AirDropServiceDetailView.newInstance(true);
        // The tag names the direct-delivery explanation sheet in the fragment manager.
        fragment.show(getSupportFragmentManager(), "总部直发服务说明");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the overlay-settings screen opened by checkOverlayPermission. Checking
        // again starts the live window if the permission is now granted.
        switch (requestCode) {
            case 0: {
                if (!EmptyUtil.isEmpty(livePath)) {
                    checkOverlayPermission();
                }
            }
            default:
                break;
        }
    }


    // ======================== btn 底部点击效果事件 start =========================== //
    @OnClick({R.id.rl_search_two, R.id.iv_pro_more, R.id.iv_pro_scan, R.id.ll_common_customer_service, R.id.ll_pull_up, R.id.rl_flash_quick_purchase_trigger,
            R.id.ll_common_cart, R.id.ll_common_collection, R.id.tv_add_to_cart, R.id.iv_skip_guide,
            R.id.rl_add_cart, R.id.rl_input_num, R.id.rl_confirm_add_cart, R.id.rl_guide_quick_purchase_panel})
    void onClick(View view) {
        // One handler for every bound click, dispatched by view id. The first three cases step the
        // guide forward, and the skip or confirm case closes it.
        switch (view.getId()) {

            // Guide step one to step two: hides the add-cart hint, shows the number-input hint and
            // the quick-purchase panel, and darkens the backdrop.
            case R.id.rl_add_cart: {
                rl_add_cart.setVisibility(View.GONE);
                rl_input_num.setVisibility(View.VISIBLE);
                rl_guide_quick_purchase_panel.setVisibility(View.VISIBLE);
                rl_guide_page.setBackgroundColor(Color.parseColor("#cc000000"));
                break;
            }

            case R.id.rl_input_num: {
                rl_input_num.setVisibility(View.GONE);
                rl_confirm_add_cart.setVisibility(View.VISIBLE);
                break;
            }

            case R.id.iv_skip_guide:
            case R.id.rl_confirm_add_cart: {
                rl_guide_page.setVisibility(View.GONE);
                rl_guide_quick_purchase_panel.setVisibility(View.GONE);
                // Closing the guide is reported with the same id 2 used by checkGuide, so the
                // presenter can remember it was dismissed.
                presenter.closeGuide(2);
                break;
            }

            // Opens the SKU sheet with the activity's purchase limit. Unlike tv_add_to_cart, there
            // is no login check here.
            case R.id.rl_flash_quick_purchase_trigger: {
                if (EmptyUtil.isNull(flashProductDetails)) {
                    return;
                }
                NewLiveSalesListSkuView.newInstanceWithSpecs(true, flashProductDetails.getLimited_cnt(), flashProductDetails.getMdmCode(),
                        String.valueOf(flashProductDetails.getActivityId()), "限时抢购", "限时抢购",
                        traceInfo, sceneId, firstSourceType, firstSourceName, filterType, filterName, filterId,
                        enterSource, enterSourcePageId, enterSourceName, enterSourceType, String.valueOf(itemId), "限时抢购详情页", "商品详情页")
                        .show(getSupportFragmentManager(), "new_flash_product_details_activity");
                break;
            }

            case R.id.tv_add_to_cart:
                // User type 10 only gets a login prompt. Everyone else gets the same SKU sheet as
                // the quick-purchase trigger.
                if (this.userManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                } else {
                    if (EmptyUtil.isNull(flashProductDetails)) {
                        return;
                    }
                    NewLiveSalesListSkuView.newInstanceWithSpecs(true, flashProductDetails.getLimited_cnt(), flashProductDetails.getMdmCode(),
                            String.valueOf(flashProductDetails.getActivityId()), "限时抢购", "限时抢购",
                            traceInfo, sceneId, firstSourceType, firstSourceName, filterType, filterName, filterId,
                            enterSource, enterSourcePageId, enterSourceName, enterSourceType, String.valueOf(itemId), "限时抢购详情页", "商品详情页")
                            .show(getSupportFragmentManager(), "new_flash_product_details_activity");
                }
                break;
            case R.id.ll_pull_up:
                // 上拉 footview
                sv_switch.smoothOpen(true);
                break;
            case R.id.ll_common_cart:
                CartNavigator.openCart(this);
                break;
            case R.id.ll_common_collection:
                if (userManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                } else {

                    if (flashProductDetails == null) {
                        return;
                    }

                    // Optimistic toggle: flips the local flag and icon at once, then posts
                    // ProductCollectEvent to other subscribers, and sends the new state to the
                    // presenter.
                    flashProductDetails.setIs_like(!flashProductDetails.getIs_like());
                    if (flashProductDetails.getIs_like()) {
                        ivCollection.setImageResource(R.mipmap.img_common_collected);
                    } else {
                        ivCollection.setImageResource(R.mipmap.img_common_collection);
                    }
                    ProductBean product = new ProductBean();
                    product.setId(String.valueOf(flashProductDetails.getItem_id()));
                    product.setIs_like(flashProductDetails.getIs_like() ? 1 : 0);
                    EventBus.getDefault().post(new ProductCollectEvent(product));

                    presenter.collectProduct(flashProductDetails.getIs_like(), String.valueOf(flashProductDetails.getItem_id()));
                }
                break;

            case R.id.rl_search_two:
                // Opens search with the hint words and this page's itemId as both the source id
                // and the referrer id.
                SearchNavigator.openSearch(this, hintSearchWords, "0", FlashProductDetatilsActivity.class.getSimpleName(), String.valueOf(itemId), "限时抢购商详页", "商品详情页", "", String.valueOf(itemId), "限时抢购详情页", "商品详情页");
                break;

            case R.id.iv_pro_more:
                FunctionView.newInstance(true, true).show(getSupportFragmentManager(), "backToMainActivity");
                break;
            case R.id.iv_pro_scan:
                TrackUtil.trackEntryType("商详页-扫一扫", "-");
                ScanNavigator.openScan(this, 1, "限时抢购商详页", "商品详情页", String.valueOf(itemId), String.valueOf(itemId), "限时抢购详情页", "商品详情页");
                break;
            case R.id.ll_common_customer_service:
                if (EmptyUtil.isNull(flashProductDetails)) {
                    return;
                }

                // Customer-service type 1 opens a web page. Any other type first asks for
                // confirmation, then launches a WeChat mini program through the WeChat SDK.
                if (flashProductDetails.getCustomerServiceType() == 1) {
                    //  企业微信
                    WebManager.openUrl(this, "https://work.weixin.qq.com/kfid/YOUR_KF_ID");
                } else {
                    CommonDialog dialog = CommonDialog.newInstanceWithoutDesc(new CommonDialog.ActionListener() {
                        @Override
                        public void onConfirm() {
                            // 微信小程序
                            IWXAPI api = WXAPIFactory.createWXAPI(FlashProductDetatilsActivity.this, "YOUR_WX_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                            // The mini-program path falls back to a fixed page when the product
                            // has no customer-service URL.
                            if (EmptyUtil.isEmpty(flashProductDetails.getCustomerServiceUrl())) {
                                req.path = "pages/alliance-service-officer/index";
                            } else {
                                req.path = flashProductDetails.getCustomerServiceUrl();
                            }
                            req.miniprogramType = 0;
                            api.sendReq(req);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }, "取消", "打开微信", "“示例商城”想要打开“微信”");
                    dialog.show(getSupportFragmentManager(), "common_dialog");
                }
                break;
            default:
                break;
        }
    }
    // ======================== btn 底部点击效果事件 end =========================== //


    private Handler countdownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: {
                    tickCountdown();
                    /**
                     * 拼装倒计时字符串 天时，分，秒
                     */
                    if (days >= 0 && days <= 9) {
                        tvSalesDayTime.setText("0" + days + "天");
                    } else {
                        tvSalesDayTime.setText(days + "天");
                    }

                    if (hours >= 0 && hours <= 9) {
                        tvSalesHour.setText(":0" + hours);
                    } else {
                        tvSalesHour.setText(":" + hours);
                    }

                    if (minutes >= 0 && minutes <= 9) {
                        tvSalesMin.setText(":0" + minutes);
                    } else {
                        tvSalesMin.setText(":" + minutes);
                    }

                    if (seconds >= 0 && seconds <= 9) {
                        tvSalesSecond.setText(":0" + seconds);
                    } else {
                        tvSalesSecond.setText(":" + seconds);
                    }
                    // Reaching zero clears timerRunning, so the background loop stops at its next
                    // check.
                    if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                        timerRunning = false;
                    }
                    break;
                }
            }
        }
    };

    /**
     * 倒计时减一秒，全部为0时不再倒计时
     */
    private void tickCountdown() {
        // At zero, it writes the bare "0"-prefixed values and returns without borrowing, so the
        // fields never go negative.
        if (days == 0 && hours == 0
                && minutes == 0 && seconds == 0) {
            tvSalesDayTime.setText("0" + days);
            tvSalesHour.setText("0" + hours);
            tvSalesMin.setText("0" + minutes);
            tvSalesSecond.setText("0" + seconds);
            return;
        }
        // Borrows downward. For example, 1 day 0 h 0 m 0 s becomes 0 days 23 h 59 m 59 s in one
        // tick.
        seconds--;
        if (seconds < 0) {    // 1分->60s
            minutes--;
            seconds = 59;
            if (minutes < 0) {   // 1时->60分
                minutes = 59;
                hours--;
                if (hours < 0) {    // 1天->24时
                    hours = 23;
                    days--;
                }
            }
        }
    }

    /**
     * 启动我们的线程--开始倒计时
     */
    private void startCountdownTimer() {
        // Plain thread driving the countdown. It does no view work itself and only posts messages
        // with what 1 to countdownHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // timerRunning is cleared by the handler once all four fields reach zero, so the
                // loop stops at the next check after the countdown ends. onDestroy also clears
                // it.
                while(timerRunning) {
                    try {
                        // Sleeping before each send means the first decrement lands one second
                        // after updateCountdown drew the initial value.
                        Thread.sleep(1000);
                        Message msg = Message.obtain();
                        msg.what = 1;
                        countdownHandler.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * 根据剩余秒数计算天、时、分、秒并显示
     */
    private void updateCountdown(long countDown) {

        // Splits the seconds count. For example, 90061 gives days 1. 90061 % 86400 is 3661, which
        // gives hours 1. 90061 % 3600 is 61, which gives minutes 1, and 90061 % 60 gives seconds
        // 1.
        days = (int) (countDown / 86400L);
        hours = (int) (countDown % 86400L / 3600L);
        remainderSeconds = countDown % 3600L;
        minutes = (int) (remainderSeconds / 60L);
        seconds = (int) (countDown % 60L);

        if (days >= 0 && days <= 9) {
            tvSalesDayTime.setText("0" + days + "天");
        } else {
            tvSalesDayTime.setText(days + "天");
        }

        if (hours >= 0 && hours <= 9) {
            tvSalesHour.setText(":0" + hours);
        } else {
            tvSalesHour.setText(":" + hours);
        }

        if (minutes >= 0 && minutes <= 9) {
            tvSalesMin.setText(":0" + minutes);
        } else {
            tvSalesMin.setText(":" + minutes);
        }

        if (seconds >= 0 && seconds <= 9) {
            tvSalesSecond.setText(":0" + seconds);
        } else {
            tvSalesSecond.setText(":" + seconds);
        }

        // Only the first call starts the timer thread. Later calls only reset the fields, and the
        // running thread keeps ticking them.
        if (firstCountdown) {
            firstCountdown = false;
            startCountdownTimer();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductCollectEvent(ProductCollectEvent e) {
        if (EmptyUtil.isNull(flashProductDetails)) {
            return;
        }
        // Another product's collect state is not this page's: its button stays as it is.
        if (!String.valueOf(flashProductDetails.getItem_id()).equals(e.getId())) {
            return;
        }
        // 收藏
        flashProductDetails.setIs_like(e.isCollect());

        if (e.isCollect()) {
            ivCollection.setImageResource(R.mipmap.img_common_collected);
            // On collect, logged-in users also get a RecAgent collect behaviour, using "108"
            // instead of "101" when there is no traceInfo, and the collect is tracked for
            // everyone.
            if (LoginUtil.isLogin(userManager) ) {
                RecAgent.setUserId(userManager.getUserInfo().getId() + "-" + userManager.getUserInfo().getShop_selected().getStore_id());
                RecAgent.setLogin(true);
                RecAgent.onRecEvent(this, EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo, Integer.toString(flashProductDetails.getItem_id()), "item", LoginUtil.getRecUserInfo(this, userManager, ""),
                        RecAgent.BHV_EVT_TYPE.collect, "1", EmptyUtil.isEmpty(traceInfo) ? "108" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
            }
            TrackUtil.trackCollect(this, flashProductDetails.getSpuId(), flashProductDetails.getItem_name(), flashProductDetails.getBrand(), flashProductDetails.getSeries(),
                    flashProductDetails.getGoodsType(), flashProductDetails.getIfNew(), flashProductDetails.getFirstCate(),
                    flashProductDetails.getSecondCate(), flashProductDetails.getThirdCate(), flashProductDetails.getFourthCate());
        } else {
            ivCollection.setImageResource(R.mipmap.img_common_collection);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyCommentCount(CommentCountEvent e) {
        // Type 101 adds one to the comment count and 201 removes one. Nothing changes until the
        // details have loaded.
        if (EmptyUtil.isNull(flashProductDetails)) {
            return;
        }
        if (e.getType() == 100 + 1) {
            flashProductDetails.setComments_count(flashProductDetails.getComments_count() + 1);
        } else if (e.getType() == 200 + 1) {
            flashProductDetails.setComments_count(flashProductDetails.getComments_count() - 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag ends the timer loop at its next check. removeCallbacksAndMessages
        // drops any ticks already queued for the handler.
        timerRunning = false;
        countdownHandler.removeCallbacksAndMessages(null);
        TrackUtil.release(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge on every return to this page, since the cart may have changed
        // elsewhere.
        presenter.getCartCount();
        // A hot launch records a page entry. It uses the item name if the details have loaded, and
        // "-" if they have not.
        if (TrackUtil.getLaunchType(this).equals("热启动")) {
            TrackUtil.trackPageEnter(this, "直接进入", "商详页", flashProductDetails != null ? flashProductDetails.getItem_name() : "-");
        }
        // 页面浏览 埋点
        Map<String, Object> param = new HashMap<>();
        param.put("page_var_n", FlashProductDetatilsActivity.class.getSimpleName());
        param.put("pagetype_var_n", "限时抢购商品详情页");
        param.put("pagename_var_n", "限时抢购商品详情页");
        // The page id is the flash activity id, which is -1 when the Intent did not carry one.
        param.put("pageid_var_n", flashActId);
        param.put("mdmcode_var_n", mdmCode);
        TrackUtil.trackEvent(this, "limitedActivityDetailPage_n", param);

        // The static current-page fields point at this page each time it resumes.
        AppConfig.currentPage = FlashProductDetatilsActivity.class.getSimpleName();
        AppConfig.currentPageType = "限时抢购商品详情页";
        AppConfig.currentPageName = "限时抢购商品详情页";
    }
}
