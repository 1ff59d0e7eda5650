/*
 * Drives a product detail screen: it reads routing and tracking extras from the launching intent,
 * asks presenters for the product, cart count, guide state, browse-points task and
 * recommendations, and fills the header, delivery, SKU group, matching goods, video explanation,
 * web detail and a two-column recommendation feed as each answer comes back through the view
 * callbacks. One scroll view holds every section, and its scroll offset drives the toolbar fade,
 * the four section tabs, the return-to-top button, autoplay of the current explanation video and
 * loading of further recommendation pages. Setup runs in afterPostCreate in a fixed order:
 * injection, views, scroll listener, intent extras, reports, first load. productDetails stays null
 * until onProductDetailsLoaded stores it, so many handlers check it for null before reading it.
 * onPause stops playback and the browse timer, onResume restarts them, and onDestroy destroys the
 * web view and releases the players.
 */
package cn.velrelor.union.module.product.ui;

import cn.velrelor.sdk.util.FastClickUtil;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.velrelor.sdk.base.lisenter.OnSoftKeyboardListener;
import cn.velrelor.sdk.base.ui.activity.BaseRecyclerEventActivity;
import cn.velrelor.sdk.base.ui.adapter.RcvAdapterWrapper;
import cn.velrelor.sdk.component.loopviewpager.CustPagerTransformer;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.component.web.BaseWebView;
import cn.velrelor.sdk.component.web.WebViewListener;
import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.KeyboardUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sharesdk.ShareCallback;
import cn.velrelor.sharesdk.ShareContent;
import cn.velrelor.sharesdk.ShareEvent;
import cn.velrelor.sharesdk.ShareManager;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeProListBean;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.indent.VideoListItem;
import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;
import cn.velrelor.union.bean.post.ShareInfoToServerBean;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.bean.product.ProductGroupListBean;
import cn.velrelor.union.bean.product.ProductIsAddedCartResultBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.AddressSelectEvent;
import cn.velrelor.union.event.BrowsePageFinishedEvent;
import cn.velrelor.union.event.CartCountEvent;
import cn.velrelor.union.event.LiveEvent;
import cn.velrelor.union.event.PanelCloseEvent;
import cn.velrelor.union.event.ProductCollectEvent;
import cn.velrelor.union.event.ProductViewedEvent;
import cn.velrelor.union.event.VideoPlayStateEvent;
import cn.velrelor.union.helper.DeviceInfoHelper;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.JsonHelper;
import cn.velrelor.union.helper.KeyboardHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UrlRouter;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.address.AddressNavigator;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.coupons.mvp.CouponPresenter;
import cn.velrelor.union.module.indent.widget.MyRollPagerView;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter;
import cn.velrelor.union.module.integral.mvp.IntegralView;
import cn.velrelor.union.module.login.LoginNavigator;
import cn.velrelor.union.module.lookAround.widget.VideoProductView;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.main.mvp.MainPresenter;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.mvp.ProductCartView;
import cn.velrelor.union.module.product.mvp.ProductDetailsPresenter;
import cn.velrelor.union.module.product.mvp.ProductView;
import cn.velrelor.union.module.product.mvp.RecommendPresenter;
import cn.velrelor.union.module.product.ui.adapter.HomeProductListAdapter;
import cn.velrelor.union.module.product.ui.adapter.MatchingGoodsAdapter;
import cn.velrelor.union.module.product.ui.adapter.NewBannerAdapter;
import cn.velrelor.union.module.product.ui.adapter.ProductExplainAdapter;
import cn.velrelor.union.module.product.ui.adapter.ProductGroupAdapter;
import cn.velrelor.union.module.product.ui.adapter.VideoRollPagerAdapter;
import cn.velrelor.union.module.product.widget.IdeaScrollView;
import cn.velrelor.union.module.product.widget.ProductAttributesView;
import cn.velrelor.union.module.product.widget.ProductDetailHeaderView;
import cn.velrelor.union.module.product.widget.VideoRollPagerView;
import cn.velrelor.union.module.search.SearchNavigator;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.ActivityUtils;
import cn.velrelor.union.util.BrowseTimer;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.DeviceUtil;
import cn.velrelor.union.util.LoginUtil;
import cn.velrelor.union.util.NetworkUtil;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.PageStateHolder;
import cn.velrelor.union.util.PermissionUtil;
import cn.velrelor.union.util.RomUtil;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.MyStyledPlayerView;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.SlideDetailsLayout;
import cn.velrelor.union.widget.dialog.CommonDialog;
import cn.velrelor.union.widget.itemDecoration.FallsSpacesItemDecoration;
import cn.velrelor.union.widget.itemDecoration.SpacesItemDecoration;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.ActivityEvent;
import com.umeng.airec.RecAgent;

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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class NewProductDetailsActivity extends BaseRecyclerEventActivity implements ProductCartView,
        IntegralView, View.OnLayoutChangeListener, KeyboardUtil.KeyboardListener, SlideDetailsLayout.OnSlideListener,
        IdeaScrollView.OnScrollToBottomListener, ProductView, WebViewListener {
    /**
     * Spacing resources for the recommendation grid; initRecommendList hands the left/right,
     * bottom and top values to FallsSpacesItemDecoration, so the grid spacing changes with these
     * dimension resources.
     */
    @BindDimen(R.dimen.rv_padding_bottom)
    int rcv_padding_bottom;
    @BindDimen(R.dimen.rv_padding_left_right)
    int rcv_padding_left_or_right;
    @BindDimen(R.dimen.rv_padding_lef_right)
    int rcv_padding_left_right;
    @BindDimen(R.dimen.rv_padding_top)
    int rcv_padding_top;
    @BindView(R.id.tv_receive_address)
    TextView tvReceiveAddress;

    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;

    @BindView(R.id.tv_product_state)
    TextView tvProductState;

    @BindView(R.id.tv_order_selling_title)
    TextView tvRecommandTitle;

    @BindView(R.id.tv_product_sku_num)
    TextView tvProductSkuNum;

    @BindView(R.id.tv_is_free_delivery_and_delivery_time)
    TextView tvPostageStr;

    @BindView(R.id.rl_recommand_header)
    RelativeLayout rlRecommandHeader;

    @BindView(R.id.recomand)
    LinearLayout recomand;

    @BindView(R.id.tv_product_group_desc)
    TextView productGroupDesc;
    @BindView(R.id.tv_product_group_sku_cnt)
    TextView tvProductGroupSkuCnt;

    @BindView(R.id.rlv_product_group)
    RecyclerView rlvProductGroup;

    /**
     * Wraps homeProductAdapter for recomandList so a footer view can be attached; built in
     * initView from the list's layout manager, and onRecommendLoaded removes the footer when
     * exactly one is attached.
     */
    private RcvAdapterWrapper recommendWrapper;

    @BindView(R.id.ll_matching_goods)
    LinearLayout llMatchingGoods;
    @BindView(R.id.cly_delivery_info)
    ConstraintLayout clyDeliveryInfo;

    @BindView(R.id.tv_matching_goods)
    TextView matchGoodsTitle;

    @BindView(R.id.tv_willing_to_purchase)
    TextView tvWillingToPurchase;

    @BindView(R.id.rlv_matching_goods)
    RecyclerView rlvMatchingGoods;

    @BindView(R.id.tv_prdouct_explain_desc)
    TextView tv_prdouct_explain_desc;
    @BindView(R.id.ll_group_title)
    LinearLayout groupTitle;

    @BindView(R.id.tv_see_all_product)
    TextView seeAllProduct;

    @BindView(R.id.recomandList)
    RecyclerView recomandList;

    @BindView(R.id.ll_detail_prdocut_info)
    LinearLayout llDetailProductInfo;

    @BindView(R.id.ll_product_delivery_info)
    LinearLayout llProductDeliveryInfo;

    @BindView(R.id.tv_product_explain)
    TextView tvProductExplain;
    @BindView(R.id.ivFooter)
    ImageView ivFooter;
    /**
     * Filled by InjectHelper in afterPostCreate; initRecommendList, initView and onRecommendLoaded
     * configure it, so injection has to run before initView or these calls meet a null field.
     */
    @Inject
    HomeProductListAdapter homeProductAdapter;
    /**
     * Read from the "call_type" extra and passed unchanged to every loadProductDetails call and to
     * the quick purchase SKU sheet.
     */
    private String callType;
    @Inject
    IntegralPresenter integralPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rl_product_state)
    RelativeLayout rlProductBottomState;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearch;
    private HomeProListBean recommendData;
    private String productId;

    @BindView(R.id.ll_video_indicator)
    LinearLayout llVideoIndicator;
    @BindView(R.id.iv_pro_search)
    ImageView ivToorBarSearch;

    @BindView(R.id.iv_return_top)
    ImageView ivReturnTop;
    @BindView(R.id.iv_common_collection)
    ImageView ivCollection;
    @BindView(R.id.iv_pro_share)
    ImageView proShare;
    @BindView(R.id.headerParent)
    LinearLayout headerParent;
    @BindView(R.id.headerView)
    ProductDetailHeaderView headerView;
    /**
     * Address sent with every product details request: initView sets it to 0, and a
     * click-triggered AddressSelectEvent replaces it with the chosen address id and reloads the
     * details for that address.
     */
    private int addressId;
    @BindView(R.id.header)
    LinearLayout header;

    @BindView(R.id.web_detail)
    LinearLayout webDetail;
    @BindView(R.id.webview)
    BaseWebView webView;
    @BindView(R.id.product_explain)
    LinearLayout product_explain;
    @BindView(R.id.view_divider)
    View divider;
    @BindView(R.id.ll_container)
    RelativeLayout container;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * Underline views under the tabs, in the same order as the radioGroup children;
     * setRadioButtonTextColor and checkedChangeListener use one index i for both lists, so the two
     * orders must stay aligned.
     */
    @BindViews({R.id.view_one, R.id.view_two, R.id.view_three, R.id.view_four})
    List<View> viewLines;

    @BindView(R.id.rb_product)
    RadioButton rbProduct;

    @BindView(R.id.rb_product_explain)
    RadioButton rbProductExplain;

    @BindView(R.id.rb_web_detail)
    RadioButton rbWeb;

    @BindView(R.id.rb_recommend)
    RadioButton rbRecommend;
    @BindView(R.id.toolbar_rl)
    RelativeLayout toolbarRl;
    @BindView(R.id.ideaScrollView)
    IdeaScrollView ideaScrollView;
    @BindView(R.id.banner)
    MyRollPagerView rollPagerView;

    @Inject
    UserHelper userManager;
    @Inject
    ProductDetailsPresenter productPresenter;
    @Inject
    MainPresenter mainPresenter;
    @Inject
    RecommendPresenter recommendPresenter;
    @Inject
    CouponPresenter couponPresenter;

    /**
     * Accumulates every recommendation item loaded so far; onRecommendLoaded appends each page and
     * shows the recommendation headers only while this list is non-empty. initView and onDestroy
     * replace it with an empty list.
     */
    private List<HomeProductBean> recommendList;
    private String landingSourceId = "-"; // 落地来源id
    private ProductDetailsBean productDetails;
    /**
     * Receives the product unit in onProductDetailsLoaded; the same unit is also copied onto each
     * SKU there.
     */
    private Map<Object, Object> productParams = new HashMap<>();
    private String sellingTitle;
    private String shareType;
    private String listSource;
    private String liveStreamId;
    private String liveId;
    private String fromSource, favId, eventId;
    private String searchWords;
    private String activityId;
    /**
     * Heights and paddings in pixels used by updateScrollPositions to compute where each tab's
     * section starts in the scroll view.
     */
    private int headerHeight;
    private int productExplainHeight;
    private int videoPaddingTop;
    private int videoPaddingBottom;
    /**
     * Alpha value at which the tab styles were last repainted; setRadioButtonTextColor repaints
     * only when a new alpha differs from it by at least 0.1, so it starts at 0 and the first call
     * with 1.0 repaints.
     */
    private float textColorFraction = 0f;
    /**
     * Gate against repeated load-more requests: the scroll listener sets it to false before asking
     * for the next page and onRecommendLoaded sets it back to true, so at most one page request is
     * outstanding. It starts false, so scrolling cannot request a page before the first one has
     * arrived.
     */
    private boolean recommendLoadable = false;
    /**
     * Together with browseTaskFinished decides whether onResume restarts the points countdown: it
     * restarts only when a timer was started and the task has not been reported as finished.
     * onDestroy clears both flags.
     */
    private boolean browseTimerRunning = false;
    private boolean browseTaskFinished = false;
    /**
     * Tab labels sent as the tab value in the tab click events; index i belongs to radioGroup
     * child i.
     */
    private String[] tabNames = {"商品", "视频解说", "图文详情", "推荐"};
    /**
     * Copy of the last page's hasNext flag; once false the scroll listener stops checking for the
     * bottom of the list.
     */
    private boolean recommendHasNext = true;
    /**
     * Lowered only while onSelectedChanged checks a tab, so checkedChangeListener skips
     * setPosition for tab changes that the scroll position itself caused.
     */
    private boolean selectionEnabled = true;
    @BindView(R.id.tv_browse_time)
    TextView tvBrowseTime;
    @BindView(R.id.view_integral_browse)
    RelativeLayout viewIntegralBrowse;
    /**
     * Points task returned by showIntegralBrowseTask; onBrowsePageFinishedEvent reads its store
     * task id and onBrowseTaskFinished reads its point value.
     */
    private IntegralBrowseTaskBean browseTask;

    @BindView(R.id.tv_integral_browse_cnt)
    TextView tvIntegralBrowseCnt;

    @BindView(R.id.video_roll_pager_view)
    VideoRollPagerView videoRollPagerView;
    @BindView(R.id.iv_volume_switch)
    ImageView ivVolumeSwitch;
    /**
     * Flips on each tap of the volume switch. The players start at volume 0 while this field is
     * false; the first tap turns sound on and sets it true, the next tap silences them and sets it
     * false, so true means sound is on.
     */
    private boolean volumeMuted = false;
    /**
     * The three video lists are filled in the same loop order, so index i in each list belongs to
     * pager page i; the page listener, scroll listener and lifecycle methods index them with
     * getCurrentItem().
     */
    private VideoRollPagerAdapter videoPagerAdapter;
    private List<View> videoItemViews;
    private List<ExoPlayer> videoPlayers;
    private List<View> videoIndicators;
    /**
     * Page the pager moves to when the current clip ends; computed in the player's discontinuity
     * callback and read in the posted Runnable.
     */
    private int nextVideoIndex = 0;
    @BindView(R.id.iv_skip_guide)
    ImageView iv_skip_guide;

    @BindView(R.id.rl_guide_quick_purchase_panel)
    RelativeLayout rl_guide_quick_purchase_panel;

    @BindView(R.id.rl_guide_page)
    RelativeLayout rl_guide_page;

    @BindView(R.id.rl_confirm_add_cart)
    RelativeLayout rl_confirm_add_cart;

    @BindView(R.id.rl_add_cart)
    RelativeLayout rl_add_cart;

    @BindView(R.id.rl_search_two)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_suggest_feed_back)
    ImageView ivSuggestFeedBack;
    @BindView(R.id.iv_close_suggest_feed_back)
    ImageView ivCloseSuggest;
    /**
     * 0 until the user accepts the add-to-cart confirmation shown for error code 160015; after
     * that, showError no longer shows that dialog on this page. initView resets it to 0.
     */
    private int addCartConfirmed;
    @Inject
    MatchingGoodsAdapter matchingGoodsAdapter;
    @Inject
    ProductGroupAdapter productGroupAdapter;
    @Inject
    ProductExplainAdapter productExplainAdapter;

    @BindView(R.id.rl_select_prdouct_sku)
    RelativeLayout rlSelectProductSku;

    @BindView(R.id.rl_input_num)
    RelativeLayout rl_input_num;

    @BindView(R.id.tv_add_to_cart)
    TextView addCart;
    @BindView(R.id.ll_bottom)
    RelativeLayout bottom;
    @BindView(R.id.iv_pro_more)
    ImageView ivMore;

    @BindView(R.id.tv_added_num)
    TextView cartCout;
    @BindView(R.id.rl_view_two)
    RelativeLayout rl_view_two;

    /**
     * Tracking context from the intent: pageSource feeds the product view and activity events, and
     * traceInfo decides which fixed parameter set the recommendation agent events use; sceneId is
     * sent only when traceInfo is present.
     */
    private String pageSource;
    private String traceInfo;
    private String sceneId;

    /**
     * Passed to the header view and to loadProductDetails; readIntentExtras replaces the empty
     * default with the intent extra, which is null when absent.
     */
    private String mdmCode = "";

    private String firstSourceType = "-"; // 首层来源类型
    private String firstSourceName = "-"; // 首层来源名称
    private String filterType = "-"; // 筛选事件类型
    private String filterName = "-"; // 筛选事件名称
    private String filterId = "-"; // 筛选事件id
    private String ifEmpty = "-";
    private String landingSourceType = "-"; // 落地来源类型
    private String landingSourceName = "-"; // 落地来源名称
    private String searchWordsType = "-"; // 搜索词类型
    private String enterSource = "未定义"; // 进入来源
    private String enterSourcePageId = "未定义"; // 进入来源页面id
    private String enterSourceName = "未定义"; // 进入来源名称
    private String enterSourceType = "未定义"; // 进入来源类型
    private String referrerPage = "未定义"; // 上级页面id
    private String referrerPageName = "未定义"; // 上级页面名称
    private String referrerPageType = "未定义"; // 上级页面类型
    /**
     * Both fall back to "-" in readIntentExtras when the extra is empty or absent.
     */
    private String gioPostId, gioPostName;

    // 详情未加载完成时，延迟上报浏览埋点
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 102 is handled; onResume queues it 3000 ms after a resume that found no
            // details. By the time it runs the details may have arrived, so the report uses
            // placeholder name and "-" codes when productDetails is still null and the real
            // product fields otherwise. onDestroy removes any pending 102 message.
            if (msg.what == 102) {
                if (EmptyUtil.isNull(productDetails)) {
                    Map<String, String> params = new HashMap<>();
                    params.put("enterSource_var_n", enterSource);
                    params.put("enterSourcePageId_var_n", enterSourcePageId);
                    params.put("enterSourceName_var_n", enterSourceName);
                    params.put("enterSourceType_var_n", enterSourceType);
                    params.put("referrerpage_var_n", referrerPage);
                    params.put("referrerpagename_var_n", referrerPageName);
                    params.put("referrerpagetype_var_n", referrerPageType);
                    params.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                    params.put("searchwordstype_var_n", searchWordsType);
                    params.put("searchwords_var_n", searchWords);
                    params.put("spuid_var_n", String.valueOf(productId));
                    params.put("productName_var", "商品名(未获取)");
                    params.put("spuNo_var_n", "-"); // spu编码
                    TrackUtil.trackEvent(NewProductDetailsActivity.this, "detailPageView_u", params);

                    String enterType = TrackUtil.getEntryType(NewProductDetailsActivity.this);
                    TrackUtil.trackProductView(NewProductDetailsActivity.this, enterType, productId, "-",
                            pageSource, "-", "-",
                            "-", "-", "-", "-", "-", "-", firstSourceType, firstSourceName, filterType, filterName,
                            filterId, ifEmpty, landingSourceType, landingSourceName, landingSourceId, gioPostId,
                            gioPostName);
                } else {
                    // The try covers only the detailPageView_u event, so an exception while
                    // reading product fields skips that event while trackProductView below still
                    // runs.
                    try {
                        Map<String, String> params = new HashMap<>();
                        params.put("enterSource_var_n", enterSource);
                        params.put("enterSourcePageId_var_n", enterSourcePageId);
                        params.put("enterSourceName_var_n", enterSourceName);
                        params.put("enterSourceType_var_n", enterSourceType);
                        params.put("referrerpage_var_n", referrerPage);
                        params.put("referrerpagename_var_n", referrerPageName);
                        params.put("referrerpagetype_var_n", referrerPageType);
                        params.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                        params.put("searchwordstype_var_n", searchWordsType);
                        params.put("searchwords_var_n", searchWords);
                        params.put("spuid_var_n", String.valueOf(productId));
                        params.put("productName_var", productDetails.getItem_name());
                        params.put("spuNo_var_n", EmptyUtil.isEmpty(productDetails.getItemNo()) ? "-" : productDetails.getItemNo()); // spu编码
                        TrackUtil.trackEvent(NewProductDetailsActivity.this, "detailPageView_u", params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String enterType = TrackUtil.getEntryType(NewProductDetailsActivity.this);
                    TrackUtil.trackProductView(NewProductDetailsActivity.this, enterType, productDetails.getItem_id(), productDetails.getItem_name(),
                            pageSource, productDetails.getBrand(), productDetails.getSeries(),
                            productDetails.getGoodsType(), productDetails.getIfNew(),
                            productDetails.getFirstCate(), productDetails.getSecondCate(), productDetails.getThirdCate(), productDetails.getFourthCate(),
                            firstSourceType, firstSourceName, filterType, filterName, filterId,
                            ifEmpty, landingSourceType, landingSourceName, landingSourceId, gioPostId, gioPostName);
                }
            }
        }
    };

    /**
     * Measures the view with UNSPECIFIED width and height, so the result is the height the view
     * wants for its content with no parent limit, not necessarily its on-screen height. The call
     * runs a measure pass and replaces the view's measured size until the next layout.
     */
    public int measureViewHeight(View view) {
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredHeight();

    }

    /**
     * Adds a one-shot global layout listener that removes itself on its first callback, then
     * installs the keyboard observers. Each onProductDetailsLoaded calls this once. While the
     * keyboard is shown the bottom bar is hidden; when it hides the bar returns and the scroll
     * back to the saved PageStateHolder offset is posted, so it runs after the layout that
     * restores the bar.
     */
    private void observeLayoutChange() {
        ideaScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                ideaScrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                KeyboardUtil.setScrollable(true);
                KeyboardUtil.observe(NewProductDetailsActivity.this, toolbarRl, NewProductDetailsActivity.this);
                KeyboardHelper.setKeyboardListener(NewProductDetailsActivity.this, new KeyboardHelper.KeyboardListener() {
                    @Override
                    public void onKeyboardHidden(int keyboardSize) {
                        bottom.setVisibility(View.VISIBLE);
                        ideaScrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                ideaScrollView.scrollTo(0, PageStateHolder.getScrollYDistance());
                                ideaScrollView.smoothScrollTo(0, PageStateHolder.getScrollYDistance());
                            }
                        });
                    }

                    @Override
                    public void onKeyboardShown(int keyboardHeight) {
                        bottom.setVisibility(View.GONE);
                        ideaScrollView.scrollTo(0, PageStateHolder.getScrollYDistance());
                        ideaScrollView.smoothScrollTo(0, PageStateHolder.getScrollYDistance());
                    }
                });
            }
        });
    }

    /**
     * Returns the same opaque color (red 253, green 210, blue 60) for every input; the alpha
     * argument does not change the result.
     */
    public int getHighlightColor(float alpha) {
        return Color.argb(255, 253, 210, 60);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductLiveEvent(LiveEvent action) {
        // The banner adapter keeps its player view in a static field; pausing through Jzvd happens
        // only when that view exists, then the floating live window is closed.
        if (NewBannerAdapter.videoView != null) {
            Jzvd.goOnPlayOnPause();
        }
        ActivityUtils.closeLiveWindow(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBrowsePageFinishedEvent(BrowsePageFinishedEvent action) {
        // Reports the points task loaded by showIntegralBrowseTask as finished, identified by its
        // store task id.
        integralPresenter.finishBrowseTask(browseTask.getStoreTaskId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductCollectEvent(ProductCollectEvent action) {
        // productDetails must already be loaded; an event arriving before the details would hit a
        // null bean.
        // Another product's collect state is not this page's: its button stays as it is.
        if (!productDetails.getItem_id().equals(action.getId())) {
            return;
        }
        productDetails.setIs_like(action.isLike());
        if (action.isLike()) {
            ivCollection.setImageResource(R.mipmap.img_common_collected);
        } else {
            ivCollection.setImageResource(R.mipmap.img_common_collection);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanelCloseRevisePageAtrsEvent(PanelCloseEvent action) {
        // Writes this page's class name and labels back into the shared AppConfig page fields, the
        // same values onResume writes, so page attributes read from AppConfig point at this page
        // again once a panel closes.
        AppConfig.currentPageClass = NewProductDetailsActivity.class.getSimpleName();
        AppConfig.currentPageName = "商品详情页";
        AppConfig.currentPageType = "商品详情页";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataUserShopInfo(AddressSelectEvent action) {
        // Only the "event_trigger_click" trigger reloads; any other trigger leaves the page as it
        // is. The reload sends the product id from the intent with the new addressId, and the
        // answer enters onProductDetailsLoaded again, which rebuilds every section.
        String eventTrigger = action.getEvent_trigger();
        switch (eventTrigger) {
            case "event_trigger_click":
                addressId = action.getAddress().getId();
                // An empty activityId is sent as 0; a non-empty one must be numeric text, since
                // Integer.valueOf throws NumberFormatException otherwise.
                if (EmptyUtil.isEmpty(activityId)) {
                    productPresenter.loadProductDetails(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id"), fromSource, listSource, 0, mdmCode, callType, true, addressId);
                } else {
                    productPresenter.loadProductDetails(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id"), fromSource, listSource, Integer.valueOf(activityId), mdmCode, callType, true, addressId);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Must run after the views are bound, because it sets tvSearch, and before reportBrowseEvent
     * and loadProductDetail, which read eventId, traceInfo, activityId and mdmCode filled here.
     */
    private void readIntentExtras() {

        fromSource = getIntent().getStringExtra("cn.velrelor.union.module.product.product_from");
        favId = getIntent().getStringExtra("cn.velrelor.union.module.product.product_fav_id");
        eventId = getIntent().getStringExtra("cn.velrelor.union.module.product.product_event_id");
        liveId = getIntent().getStringExtra("cn.velrelor.union.module.product.product_live_id");
        activityId = getIntent().getStringExtra("cn.velrelor.union.module.product.product_activity_id");
        productId = getIntent().getStringExtra("cn.velrelor.union.module.product.product_id");
        searchWords = getIntent().getStringExtra("hint_search_words");
        mdmCode = getIntent().getStringExtra("cn.velrelor.union.module.product.product_mdmcode");
        callType = getIntent().getStringExtra("call_type");

        pageSource = getIntent().getStringExtra("cn.velrelor.union.module.product.page_source");
        traceInfo = getIntent().getStringExtra("traceInfo");
        sceneId = getIntent().getStringExtra("sceneId");
        // These fields take the extra as it is, so an absent extra leaves null in place of the "-"
        // default the field was declared with.
        firstSourceType = getIntent().getStringExtra("firstSourceType");
        firstSourceName = getIntent().getStringExtra("firstSourceName");
        filterType = getIntent().getStringExtra("filterType");
        filterName = getIntent().getStringExtra("filterName");
        filterId = getIntent().getStringExtra("filterID");
        landingSourceType = getIntent().getStringExtra("landing_source_type");
        landingSourceName = getIntent().getStringExtra("landing_source_name");
        landingSourceId = getIntent().getStringExtra("landing_source_id");
        gioPostId = EmptyUtil.isEmpty(getIntent().getStringExtra("gio_post_id")) ? "-" : getIntent().getStringExtra("gio_post_id");
        gioPostName = EmptyUtil.isEmpty(getIntent().getStringExtra("gio_post_name")) ? "-" : getIntent().getStringExtra("gio_post_name");
        ifEmpty = getIntent().getStringExtra("ifEmpty");
        // The extras keyed by Chinese labels fall back to "-" for the search word type and "未定义"
        // for the source and referrer fields when the extra is empty or absent, so these tracking
        // values are never null.
        searchWordsType = !EmptyUtil.isEmpty(getIntent().getStringExtra("搜索词类型")) ? getIntent().getStringExtra("搜索词类型") : "-";
        enterSource = !EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源")) ? getIntent().getStringExtra("进入来源") : "未定义";
        enterSourcePageId = !EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id")) ? getIntent().getStringExtra("进入来源页面id") : "未定义";
        enterSourceName = !EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? getIntent().getStringExtra("进入来源名称") : "未定义";
        enterSourceType = !EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? getIntent().getStringExtra("进入来源类型") : "未定义";
        referrerPage = !EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID")) ? getIntent().getStringExtra("上级页面ID") : "未定义";
        referrerPageName = !EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? getIntent().getStringExtra("上级页面名称") : "未定义";
        referrerPageType = !EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? getIntent().getStringExtra("上级页面类型") : "未定义";

        tvSearch.setText(searchWords);
    }


    private void reportBrowseEvent() {
        // Sends a "click" point log whose item list holds only the product id from the intent and
        // whose label is eventId followed by "商品详情".
        ArrayList<String> itemId = new ArrayList<>();
        itemId.add(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id"));
        mainPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(this), DateUtil.getCurrentDate(), String.valueOf(userManager.getUserInfo().getId()),
                DeviceInfoHelper.getVersionName(this), DeviceInfoHelper.getOsVersion(this), "click", itemId,
                "", "", "", "", "", "",
                eventId + "商品详情",
                "", "", "", "", "",
                "", "", ""));

        // Only shop users report a stay event to the recommendation agent; its user id joins the
        // user id and the selected store id with a dash, for example 42 and 7 give "42-7". An
        // empty traceInfo selects one fixed set of source and scene values, a present one sends
        // traceInfo and sceneId instead.
        if (LoginUtil.isShopUser(userManager)) {
            RecAgent.setUserId(userManager.getUserInfo().getId() + "-" + userManager.getUserInfo().getShop_selected().getStore_id());
            RecAgent.setLogin(true);
            RecAgent.onRecEvent(this, EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo, productId, "item", LoginUtil.getRecUserInfo(this, userManager, ""), RecAgent.BHV_EVT_TYPE.stay, "1", EmptyUtil.isEmpty(traceInfo) ? "103" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
        }
    }

    private void shareProduct() {
        // Shows a loading dialog, asks the presenter for the share poster type and then waits 3000
        // ms so onShareTypeLoaded can store shareType before sharing starts. The timer is bound
        // until PAUSE, so leaving the screen within the wait cancels the share.
        LoadingHelper.showLoading(this, "加载中...", 0.5f);
        productPresenter.loadShareType(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id"));

        // 等待分享海报加载后再分享
        Observable.timer(3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(aLong -> {
                    // A tap registered as a fast repeat click skips the share; a user of type 6
                    // gets the shareToB links, every other type gets shareToC.
                    if (!FastClickUtil.isFastClick()) {
                        if (userManager.getUserInfo().getType() == 6) {
                            shareProductToPlatform(shareType, "shareToB");
                        } else {
                            shareProductToPlatform(shareType, "shareToC");
                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * Does nothing while the details are unloaded. The ShareContent reads productDetails each time
     * a getter is called, and getSharePosters returns the sharetype argument, which is null when
     * onShareTypeLoaded has not yet answered and empty when called from the header share button.
     */
    private void shareProductToPlatform(String sharetype, String category) {
        if (EmptyUtil.isNull(productDetails)) {
            return;
        }
        LoadingHelper.dismissLoading(this);
        ShareContent shareContent = new ShareContent() {
            @Override
            public String getShareTitle() {
                return productDetails.getShareTitle();
            }

            @Override
            public String getShareDescription() {
                return productDetails.getShareDescription();
            }

            @Override
            public String getShareType() {
                return null;
            }

            @Override
            public String getShareImageUrl() {
                return productDetails.getShareImageUrl();

            }

            @Override
            public String getShareUrl() {
                // shareToB returns the details' plain share URL; any other category returns the
                // C-side URL.
                if ("shareToB".equals(category)) {
                    return productDetails.getShareUrl();
                } else {
                    return productDetails.getShareUrlToC();
                }
            }

            @Override
            public String getSharePosters() {
                return sharetype;
            }
        };

        ShareManager.getInstance().share(this, shareContent, "商品详情页", EmptyUtil.isEmpty(productDetails.getItem_name()) ? "-" : productDetails.getItem_name(), new ShareCallback() {
            @Override
            public void onError(Throwable throwable, String platForm) {
                super.onError(throwable, platForm);
            }

            // Logs the platform and the "分享" label with the analytics device id; channel 2 is
            // reported as "1" and every other channel as "0".
            @Override
            public void onSuccess(String platForm, int channel) {
                mainPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(NewProductDetailsActivity.this), DateUtil.getCurrentDate(), String.valueOf(userManager.getUserInfo().getId()),
                        DeviceInfoHelper.getVersionName(NewProductDetailsActivity.this), DeviceInfoHelper.getOsVersion(NewProductDetailsActivity.this), "", null, "", "商品",
                        "", "", getIntent().getStringExtra("cn.velrelor.union.module.product.product_id"), platForm, "分享",
                        "", AbstractGrowingIO.getInstance().getDeviceId(), "", String.valueOf(channel == 2 ? 1 : 0),
                        "", "", "", ""));
            }
        });
    }

    @Override
    public void onMenuClick(View view) {
        // Shares the loaded details object directly with this page's label and product name;
        // nothing happens while details are unloaded.
        if (productDetails != null) {
            ShareManager.getInstance().share(this, productDetails, "商品详情页", productDetails.getItem_name(), new ShareCallback() {
                @Override
                public void onSuccess(String platForm, int channel) {
                    mainPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(NewProductDetailsActivity.this), DateUtil.getCurrentDate(), String.valueOf(userManager.getUserInfo().getId()),
                            DeviceInfoHelper.getVersionName(NewProductDetailsActivity.this), DeviceInfoHelper.getOsVersion(NewProductDetailsActivity.this), "click", null,
                            "", "", "", "", "", platForm,
                            eventId + "商品详情_分享", "", "", "", "", "", "", "", ""));
                }
            });
        }
    }


    @Override
    public int getLayout() {
        return R.layout.act_new_product;
    }


    /**
     * On Android M and later, overlay access is checked with Settings.canDrawOverlays; when
     * missing, a confirm dialog sends the user to the overlay settings with request code 0, and
     * onActivityResult checks again. Below M, PermissionUtil decides whether a check is needed at
     * all, and the floating live window opens directly when it is not.
     */
    private void checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                LoadingHelper.showConfirmDialog(this, () -> {
                    try {
                        // ROMs flagged as special get the generic overlay settings screen without
                        // this package's URI; an exception while starting either settings screen
                        // is swallowed, leaving the dialog as the only feedback.
                        if (!RomUtil.isSpecialRom()) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 0);
                        } else {
                            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), 0);
                        }
                    } catch (Exception e) {

                    }
                }, "请开启悬浮窗权限", "前去开启", "取消");

            } else {
                ActivityUtils.startLiveWindow(this, liveStreamId, liveId);
            }
        } else {
            if (PermissionUtil.needsOverlayCheck()) {
                if (ActivityUtils.hasOverlayPermission(this)) {
                    ActivityUtils.startLiveWindow(this, liveStreamId, liveId);
                } else {
                    PermissionUtil.openOverlaySettings(this);
                }
            } else {
                ActivityUtils.startLiveWindow(this, liveStreamId, liveId);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is used by both settings intents in checkOverlayPermission; returning
        // re-runs the check while a live stream id exists, so a granted permission opens the
        // window and a refusal shows the dialog again.
        if (requestCode == 0) {
            if (!EmptyUtil.isEmpty(liveStreamId)) {
                checkOverlayPermission();
            }

        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only Android P and later with a display notch get the status bar setup and negative
        // toolbar margin here; other P devices go through setStatusBarMode(0), which applies the
        // same margin after the base class call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (DeviceUtil.hasNotch(this)) {
                SystemUtil.setStatusBar(this);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbarRl.getLayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Paired with the top padding set in initView: for a 72 px status bar the
                    // margin of -72 shifts the toolbar up under the status bar while the 72 px
                    // padding keeps its icons below it.
                    layoutParams.topMargin = -StatusBarUtils.getStatusBarHeight(this);
                    toolbarRl.setLayoutParams(layoutParams);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    layoutParams.topMargin = 0;
                    toolbarRl.setLayoutParams(layoutParams);
                }
            } else {
                setStatusBarMode(0);
            }
        }
    }

    @Override
    public void setStatusBarMode(int mode) {
        super.setStatusBarMode(mode);
        // Applies the same margin rule as onAttachedToWindow after the base class has handled the
        // mode, so the toolbar layout is the same whichever path ran.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbarRl.getLayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            layoutParams.topMargin = -StatusBarUtils.getStatusBarHeight(this);
            toolbarRl.setLayoutParams(layoutParams);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            layoutParams.topMargin = 0;
            toolbarRl.setLayoutParams(layoutParams);
        }
    }

    private void loadProductDetail() {
        // eventId selects the list source: exactly "购物车" is used as is, one containing "pili-live"
        // becomes the live stream id, and any other value keeps its first two characters, for
        // example "ab123" gives "ab". A one-character eventId makes substring(0, 2) throw.
        if (!EmptyUtil.isEmpty(eventId)) {
            if ("购物车".equals(eventId)) {
                listSource = eventId;
            } else {
                if (eventId.contains("pili-live")) {
                    liveStreamId = eventId;
                } else {
                    listSource = eventId.substring(0, 2);
                }
            }

        }


        // A live stream id taken from eventId starts the overlay check, which opens the floating
        // live window once permission is granted.
        if (!EmptyUtil.isEmpty(liveStreamId)) {
            checkOverlayPermission();
        }


        // The loading dialog is dismissed by onProductDetailsLoaded or showError, whichever answer
        // arrives.
        LoadingHelper.showLoading(this, 0.0f, false);
        if (EmptyUtil.isEmpty(activityId)) {
            productPresenter.loadProductDetails(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id"), fromSource, listSource, 0, mdmCode, callType, true, addressId);
        } else {
            productPresenter.loadProductDetails(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id"), fromSource, listSource, Integer.valueOf(activityId), mdmCode, callType, true, addressId);
        }
        // The cart count, guide check and browse task are requested alongside the details without
        // waiting for them; the browse task uses type 3 and the numeric product id, 0 when the
        // extra is empty.
        productPresenter.getCartCount();
        productPresenter.checkGuide(1);
        integralPresenter.loadBrowseTask(3, !EmptyUtil.isEmpty(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id")) ? Integer.parseInt(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id")) : 0);
    }


    @OnClick(R.id.iv_suggest_feed_back)
    public void feedback() {
        // A user of type 10 only sees the login toast; otherwise the click is tracked and the
        // feedback page is opened.
        if (userManager.getUserInfo().getType() == 10) {
            ToastUtil.show("请登录");
        } else {
            TrackUtil.trackButtonClick(this, EmptyUtil.isEmpty(productId) ? "0" : String.valueOf(productId), EmptyUtil.isNull(productDetails) ? "商品名(未获取)" : productDetails.getItem_name(), "意见反馈按钮");

            Map<Object, Object> feedbackParams = new HashMap<>();
            feedbackParams.put("apiHost", AppConfig.apiHost);
            feedbackParams.put("pageCategory", "商品详情页");
            feedbackParams.put("targetId", String.valueOf(productId));
            // userInfo is "-n_n" for a missing user or type 10 or 0, and otherwise "-" + user id +
            // "_" + store id, for example user 42 with store 7 gives "-42_7", with "n" in place of
            // the store when none is selected.
            if (EmptyUtil.isNull(userManager) || EmptyUtil.isNull(userManager.getUserInfo()) || userManager.getUserInfo().getType() == 10 || userManager.getUserInfo().getType() == 0) {
                feedbackParams.put("userInfo", "-n_n");
            } else {
                feedbackParams.put("userInfo", "-" + userManager.getUserInfo().getId() + "_" + (EmptyUtil.isNull(userManager.getUserInfo().getShop_selected()) ? "n" : userManager.getUserInfo().getShop_selected().getStore_id()));
            }
            TrackManager.getInstance().openPage(feedbackParams, "SuggestFeedBackPage", 1);
        }
    }


    @OnClick({R.id.iv_pro_share, R.id.ll_common_collection, R.id.tv_add_to_cart, R.id.ll_common_customer_service, R.id.ll_common_cart, R.id.rl_view_two, R.id.iv_pro_search, R.id.iv_pro_more,
            R.id.rb_product, R.id.rb_product_explain, R.id.rb_web_detail, R.id.rb_recommend, R.id.rl_select_prdouct_sku, R.id.iv_skip_guide, R.id.rl_add_cart, R.id.rl_search_two, R.id.rl_confirm_add_cart,
            R.id.rl_input_num, R.id.ll_select_prdouct_sku, R.id.iv_volume_switch, R.id.iv_return_top, R.id.iv_close_suggest_feed_back, R.id.ll_product_parameter, R.id.ll_product_delivery_info})
    void onClick(final View v) {
        // Each case handles one of the clicked views listed in the annotation; cases that return
        // early skip the rest of the method, the others end with break.
        switch (v.getId()) {

            //确认按钮或"跳过"按钮点击
            case R.id.iv_skip_guide:
            case R.id.rl_confirm_add_cart:
                // Final step of the quick purchase guide: skip or confirm hides the guide overlay
                // and its panel and tells the presenter guide 1 was closed, the same id that
                // loadProductDetail checks.
                rl_guide_page.setVisibility(View.GONE);
                rl_guide_quick_purchase_panel.setVisibility(View.GONE);
                productPresenter.closeGuide(1);
                break;
            //"＋"号按钮
            case R.id.rl_add_cart:
                // Second guide step: the plus button gives way to the input area, the sample panel
                // appears and the overlay darkens further than the color setGuideVisible used;
                // tapping the input area then reveals the confirm button.
                rl_add_cart.setVisibility(View.GONE);
                rl_input_num.setVisibility(View.VISIBLE);
                rl_guide_quick_purchase_panel.setVisibility(View.VISIBLE);
                rl_guide_page.setBackgroundColor(Color.parseColor("#cc000000"));
                break;
            //入库单位区域
            case R.id.rl_input_num:
                rl_input_num.setVisibility(View.GONE);
                rl_confirm_add_cart.setVisibility(View.VISIBLE);
                break;
            //返回顶部按钮
            case R.id.iv_return_top:
                TrackUtil.trackButtonClick(this, !EmptyUtil.isEmpty(productId) ? String.valueOf(productId) : "0", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "商品名(未获取)", "返回顶部按钮");
                // Jumps straight to offset 0 without animation and hides the button; the scroll
                // listener shows it again once the offset passes one screen height.
                ideaScrollView.scrollTo(0, 0);
                ivReturnTop.setVisibility(View.GONE);
                break;
            //点击搜索框
            case R.id.iv_pro_search:
                TrackUtil.trackButtonClick(this, !EmptyUtil.isEmpty(productId) ? String.valueOf(productId) : "0", EmptyUtil.isNull(productDetails) ? "商品名(未获取)" : productDetails.getItem_name(), "搜索");
                SearchNavigator.openSearch(NewProductDetailsActivity.this, searchWords, "0", NewProductDetailsActivity.class.getSimpleName(),
                        String.valueOf(productId), "商品详情页", EmptyUtil.isNull(productDetails) ? "商品名(未获取)" : productDetails.getItem_name(), "",
                        String.valueOf(productId), "普通商详页", "商品详情页");

                break;
            case R.id.iv_pro_share:
                // Tracked as a B-side share even though shareProduct later picks B or C by user
                // type.
                Map<String, String> shareParams = new HashMap<>();
                shareParams.put("spuid_var_n", !EmptyUtil.isEmpty(productId) ? productId : "-");
                shareParams.put("productName_var_n", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "商品名(未获取)");
                shareParams.put("sharetype_var_n", "分享给B端");
                TrackUtil.trackEvent(this, "detailPageshare_n", shareParams);
                shareProduct();
                break;
            case R.id.tv_add_to_cart:
                if (EmptyUtil.isNull(productDetails)) {
                    return;
                }

                // Users of type 10 or 11 get no sheet and no message.
                if (userManager.getUserInfo().getType() == 10 || userManager.getUserInfo().getType() == 11) {
                    return;
                }

                TrackUtil.trackButtonClick(this, !EmptyUtil.isEmpty(productId) ? String.valueOf(productId) : "0", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "商品名(未获取)", "加入购物车按钮");

                // Button type 0 (add to cart) and 2 (arrival reminder) open the SKU sheet below;
                // type 1 opens a similar-products list for the product's category code, and any
                // other value does nothing.
                if (productDetails.getJoinCartButtonType() != 0 && productDetails.getJoinCartButtonType() != 2) {
                    if (productDetails.getJoinCartButtonType() == 1) {
                        ProductNavigator.openProductList(NewProductDetailsActivity.this, "9", String.valueOf(productDetails.getCategoryCode()),
                                "", "商品详情页", firstSourceType, firstSourceName, filterType, filterName, filterId, "-", "-", "-",
                                enterSource, enterSourcePageId, enterSourceName, enterSourceType, String.valueOf(productId), "普通商详页", "商品详情页");
                    }
                    break;
                }

                HashMap<String, String> events = new HashMap<>();
                events.put("用户ID", String.valueOf(userManager.getUserInfo().getId()));
                events.put("商品ID", productDetails.getItem_id());
                if ("购物车".equals(eventId)) {
                    events.put("上层名称", eventId + "跳转");
                } else {
                    events.put("上层名称", eventId);
                }

                // Records which entry opened the SKU sheet, "加入购物车" here and "规格" from the spec
                // row; onDestroy resets it to "-".
                AppConfig.addCartSource = "加入购物车";
                QuickPurchaseSkuView.newInstanceWithDetails(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id"), productDetails.getItem_name(), listSource, activityId, true, callType,
                        "商详页", "商详页", traceInfo, sceneId, firstSourceType, firstSourceName, filterType, filterName, filterId,
                        ifEmpty, landingSourceType, landingSourceName, landingSourceId, gioPostId, gioPostName, searchWordsType,
                        searchWords, enterSource, enterSourcePageId, enterSourceName, enterSourceType, String.valueOf(productId), "普通商详页", "商品详情页")
                        .show(getSupportFragmentManager(), "new_product_details_activity");
                break;
            case R.id.iv_volume_switch:
                // Applies the opposite of the current state to every player, then flips the flag:
                // false means the players are silent, so the tap turns sound on; true means they
                // play sound, so the tap silences them.
                if (volumeMuted) {
                    ivVolumeSwitch.setImageResource(R.mipmap.img_video_silence);
                    if (!EmptyUtil.isEmpty(videoPlayers)) {
                        for (ExoPlayer player : videoPlayers) {
                            player.setVolume(0);
                        }
                    }
                } else {
                    ivVolumeSwitch.setImageResource(R.mipmap.img_video_sound);
                    if (!EmptyUtil.isEmpty(videoPlayers)) {
                        for (ExoPlayer player : videoPlayers) {
                            player.setVolume(1f);
                        }
                    }
                }
                volumeMuted = !volumeMuted;
                break;
            case R.id.ll_product_parameter:
                TrackUtil.trackButtonClick(this, !EmptyUtil.isEmpty(productId) ? String.valueOf(productId) : "0", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "商品名(未获取)", "参数区域");

                // The parameter sheet needs the numeric product id; an empty extra sends 0 and
                // non-numeric text throws NumberFormatException.
                ProductAttributesView.newInstance(true,
                        !EmptyUtil.isEmpty(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id")) ? Integer.parseInt(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id")) : 0).show(getSupportFragmentManager(), "product_parameter");
                break;
            case R.id.ll_product_delivery_info:
                TrackUtil.trackButtonClick(this, !EmptyUtil.isEmpty(productId) ? String.valueOf(productId) : "0", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "商品名(未获取)", "发货区域");

                // The chosen address comes back as an AddressSelectEvent, which updataUserShopInfo
                // uses to reload the details.
                AddressNavigator.openAddressList(this);

                break;
            case R.id.ll_select_prdouct_sku:

                // Same sheet as the add-to-cart button, but reachable for every user type and
                // every button type once details are loaded.
                if (EmptyUtil.isNull(productDetails)) {
                    return;
                }


                AppConfig.addCartSource = "规格";
                TrackUtil.trackButtonClick(this, !EmptyUtil.isEmpty(productId) ? String.valueOf(productId) : "0", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "商品名(未获取)", "选规格");

                QuickPurchaseSkuView.newInstanceWithDetails(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id"), productDetails.getItem_name(), listSource, activityId, true, callType,
                        "商详页", "商详页", traceInfo, sceneId, firstSourceType, firstSourceName, filterType, filterName, filterId,
                        ifEmpty, landingSourceType, landingSourceName, landingSourceId, gioPostId, gioPostName, searchWordsType,
                        searchWords, enterSource, enterSourcePageId, enterSourceName, enterSourceType, String.valueOf(productId), "普通商详页", "商品详情页")
                        .show(getSupportFragmentManager(), "new_product_details_activity");
                break;
            case R.id.ll_common_cart:
                TrackUtil.trackButtonClick(this, !EmptyUtil.isEmpty(productId) ? String.valueOf(productId) : "0", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "商品名(未获取)", "购物车按钮");

                CartNavigator.openCart(this);
                break;
            case R.id.rl_search_two:
                TrackUtil.trackButtonClick(this, !EmptyUtil.isEmpty(productId) ? String.valueOf(productId) : "0", EmptyUtil.isNull(productDetails) ? "商品名(未获取)" : productDetails.getItem_name(), "搜索");

                SearchNavigator.openSearch(NewProductDetailsActivity.this, searchWords, "0", NewProductDetailsActivity.class.getSimpleName(),
                        String.valueOf(productId), "商品详情页", EmptyUtil.isNull(productDetails) ? "商品名(未获取)" : productDetails.getItem_name(), "",
                        String.valueOf(productId), "普通商详页", "商品详情页");
                break;
            case R.id.ll_common_collection:

                if (productDetails == null) {
                    return;
                }

                TrackUtil.trackButtonClick(this, !EmptyUtil.isEmpty(productId) ? String.valueOf(productId) : "0", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "商品名(未获取)", "收藏按钮");


                ArrayList<String> itemId = new ArrayList<>();
                itemId.add(productDetails.getItem_id());
                // The point log is sent before the login check, so a user of type 10 is logged and
                // then only sees the login toast without any change.
                mainPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(this), DateUtil.getCurrentDate(), String.valueOf(userManager.getUserInfo().getId()),
                        DeviceInfoHelper.getVersionName(this), DeviceInfoHelper.getOsVersion(this), "click", itemId,
                        "", "", "", "", "", "",
                        eventId + "商品详情_收藏", "", "", "", "", "",
                        "", "", ""));
                if (userManager.getUserInfo().getType() == 10) {
                    ToastUtil.show("请登录");
                    break;
                }
                // The like state and icon change at once, before the server answers;
                // collectProduct then sends the new state, and only a new like reports a collect
                // event to the recommendation agent and the collect tracker.
                productDetails.setIs_like(!productDetails.getIs_like());
                if (productDetails.getIs_like()) {
                    ivCollection.setImageResource(R.mipmap.img_common_collected);
                    if (LoginUtil.isShopUser(userManager)) {
                        RecAgent.setUserId(userManager.getUserInfo().getId() + "-" + userManager.getUserInfo().getShop_selected().getStore_id());
                        RecAgent.setLogin(true);
                        RecAgent.onRecEvent(this, EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo, productDetails.getItem_id(), "item", LoginUtil.getRecUserInfo(this, userManager, ""), RecAgent.BHV_EVT_TYPE.collect, "1", EmptyUtil.isEmpty(traceInfo) ? "108" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
                    }
                    TrackUtil.trackCollect(this,
                            productDetails.getItem_id(),
                            productDetails.getItem_name(),
                            productDetails.getBrand(),
                            productDetails.getSeries(),
                            productDetails.getGoodsType(),
                            productDetails.getIfNew(),
                            productDetails.getFirstCate(),
                            productDetails.getSecondCate(),
                            productDetails.getThirdCate(),
                            productDetails.getFourthCate());
                } else {
                    ivCollection.setImageResource(R.mipmap.img_common_collection);
                }
                productPresenter.collectProduct(productDetails.getIs_like(),
                        productDetails.getItem_id());
                break;
            case R.id.ll_common_customer_service:
                if (EmptyUtil.isNull(productDetails)) {
                    return;
                }
                TrackUtil.trackButtonClick(this, !EmptyUtil.isEmpty(productId) ? String.valueOf(productId) : "0", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "商品名(未获取)", "客服按钮");
                // Service type 1 opens a web page; any other type asks for confirmation and then
                // launches the WeChat mini program through its SDK.
                if (productDetails.getCustomerServiceType() == 1) {
                    String url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    WebManager.openUrl(this, url);
                } else {
                    CommonDialog.newInstanceWithoutDesc(new CommonDialog.ActionListener() {
                        @Override
                        public void onConfirm() {
                            IWXAPI api = WXAPIFactory.createWXAPI(NewProductDetailsActivity.this, "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID";
                            // The mini program path comes from the details when present, otherwise
                            // a fixed service page path is used.
                            if (EmptyUtil.isEmpty(productDetails.getCustomerServiceUrl())) {
                                req.path = "pages/alliance-service-officer/index";
                            } else {
                                req.path = productDetails.getCustomerServiceUrl();
                            }

                            req.miniprogramType = 0; // 正式版
                            api.sendReq(req);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, "取消", "打开微信", "“示例商城”想要打开“微信”")
                            .show(getSupportFragmentManager(), "common_dialog");
                }
                break;
            case R.id.iv_close_suggest_feed_back:
                // Closing hides both the feedback entry and its close button for the rest of this
                // screen's life.
                ivCloseSuggest.setVisibility(View.GONE);
                ivSuggestFeedBack.setVisibility(View.GONE);
                break;
            case R.id.rb_product:
                Map<String, String> tabEventClick = new HashMap<>();
                tabEventClick.put("spuid_var_n", EmptyUtil.isNull(productDetails) ? "-" : productDetails.getItem_id());
                tabEventClick.put("productName_var_n", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "-");
                tabEventClick.put("tab_var_n", tabNames[0]);
                TrackUtil.trackEvent(this, "ItemDetailPage_Tab_Click_n", tabEventClick);
                // fling(0) stops any fling in progress before setPosition jumps to section 0; the
                // same pattern repeats for the other three tabs with their own index.
                ideaScrollView.fling(0);
                rbProduct.setTextColor(rbProduct.isChecked() ? getResources().getColor(R.color.big_title_font_A) : getResources().getColor(R.color.middle_title_font_D));
                viewLines.get(0).setVisibility(rbProduct.isChecked() ? View.VISIBLE : View.INVISIBLE);
                try {
                    ideaScrollView.setPosition(0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.rb_product_explain:
                Map<String, String> tabEventOne = new HashMap<>();
                tabEventOne.put("spuid_var_n", EmptyUtil.isNull(productDetails) ? "-" : productDetails.getItem_id());
                tabEventOne.put("productName_var_n", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "-");
                tabEventOne.put("tab_var_n", tabNames[1]);
                TrackUtil.trackEvent(this, "ItemDetailPage_Tab_Click_n", tabEventOne);

                ideaScrollView.fling(0);
                rbProductExplain.setTextColor(rbProductExplain.isChecked() ? getResources().getColor(R.color.big_title_font_A) : getResources().getColor(R.color.middle_title_font_D));
                viewLines.get(1).setVisibility(rbProductExplain.isChecked() ? View.VISIBLE : View.INVISIBLE);
                try {
                    ideaScrollView.setPosition(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.rb_web_detail:
                Map<String, String> tabEventTwo = new HashMap<>();
                tabEventTwo.put("spuid_var_n", EmptyUtil.isNull(productDetails) ? "-" : productDetails.getItem_id());
                tabEventTwo.put("productName_var_n", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "-");
                tabEventTwo.put("tab_var_n", tabNames[2]);
                TrackUtil.trackEvent(this, "ItemDetailPage_Tab_Click_n", tabEventTwo);

                ideaScrollView.fling(0);
                rbWeb.setTextColor(rbWeb.isChecked() ? getResources().getColor(R.color.big_title_font_A) : getResources().getColor(R.color.middle_title_font_D));
                viewLines.get(2).setVisibility(rbWeb.isChecked() ? View.VISIBLE : View.INVISIBLE);
                try {
                    ideaScrollView.setPosition(2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.rb_recommend:
                Map<String, String> tabEventThree = new HashMap<>();
                tabEventThree.put("spuid_var_n", EmptyUtil.isNull(productDetails) ? "-" : productDetails.getItem_id());
                tabEventThree.put("productName_var_n", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "-");
                tabEventThree.put("tab_var_n", tabNames[3]);
                TrackUtil.trackEvent(this, "ItemDetailPage_Tab_Click_n", tabEventThree);

                ideaScrollView.fling(0);
                rbRecommend.setTextColor(rbRecommend.isChecked() ? getResources().getColor(R.color.big_title_font_A) : getResources().getColor(R.color.middle_title_font_D));
                viewLines.get(3).setVisibility(rbRecommend.isChecked() ? View.VISIBLE : View.INVISIBLE);
                try {
                    ideaScrollView.setPosition(3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case R.id.iv_pro_more:
                TrackUtil.trackButtonClick(this, !EmptyUtil.isEmpty(productId) ? String.valueOf(productId) : "0", !EmptyUtil.isNull(productDetails) ? productDetails.getItem_name() : "商品名(未获取)", "返回首页");
                ProductNavigator.backToHome(this);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Every URL the web detail page tries to open goes to UrlRouter, and its result is
        // returned as is.
        return UrlRouter.getInstance().route(this, Uri.parse(url));
    }

    @Override
    public void onPageFinished(WebView webView, String url) {

    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {

    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {

    }

    private OnSoftKeyboardListener keyboardListener;

    /**
     * Receives the soft keyboard show and hide notices forwarded by onKeyboardVisibilityChanged;
     * onDestroy clears it.
     */
    public void setOnSoftKeyboardLisenter(OnSoftKeyboardListener listener) {
        this.keyboardListener = listener;
    }

    /**
     * Gives every item of the horizontal matching goods list only a right-side gap of spacing
     * pixels, for example 8 dp at density 3 gives 24 px; top, bottom and left are 0.
     */
    private static class ItemOffsetDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public ItemOffsetDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.bottom = 0;
            outRect.top = 0;
            outRect.left = 0;

            outRect.right = spacing;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = 0;
            }
        }
    }

    @Override
    public void onProductDetailsLoaded(ProductDetailsBean bean) {
        LoadingHelper.dismissLoading(this);
        // The loading dialog is dismissed first, so a null answer still clears it and leaves the
        // page as it was.
        if (EmptyUtil.isNull(bean)) {
            return;
        }
        // productDetails is stored before the section builders run, because bindVideoItem and its
        // click handlers read this field rather than the bean argument.
        productDetails = bean;
        ideaScrollView.setVisibility(View.VISIBLE);
        // Binding the header runs on the UI thread; the header's share button tracks a C-side
        // share and shares with an empty poster type.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                headerView.bindData(bean, mdmCode, new ProductDetailHeaderView.ShareClickListener() {
                    @Override
                    public void onShareClick() {
                        Map<String, String> params = new HashMap<>();
                        params.put("spuid_var_n", EmptyUtil.isEmpty(productId) ? "-" : productId);
                        params.put("productName_var_n", EmptyUtil.isNull(bean) ? "商品名(未获取)" : bean.getItem_name());
                        params.put("sharetype_var_n", "分享给C端");
                        TrackUtil.trackEvent(NewProductDetailsActivity.this, "detailPageshare_n", params);
                        shareProductToPlatform("", "shareToC");
                    }
                }, webView);
            }
        });
        setDeliveryInfo(bean);
        setBottomButtonStyle(bean);
        setMatchingGoodsData(bean);
        initProductGroup(bean);
        initVideoSection(bean);
        productParams.put("unit", bean.getUnit());
        // Copies the product unit onto each SKU, so sku_list must be non-null here.
        for (IndentProductDetail.SkuListBean sku : bean.getSku_list()) {
            sku.setUnit(bean.getUnit());
        }
        observeLayoutChange();
        // Other screens listening on EventBus learn that this product was viewed.
        EventBus.getDefault().post(new ProductViewedEvent(bean.getItem_id()));
        if (bean.getIs_like()) {
            ivCollection.setImageResource(R.mipmap.img_common_collected);
        } else {
            ivCollection.setImageResource(R.mipmap.img_common_collection);
        }
        // The JavaScript interface is added before loadUrl so the page script can find
        // JsNativeCallback and report its content height through getWebHeight.
        webView.addJavascriptInterface(new WebHeightBridge(), "JsNativeCallback");
        webView.loadUrl(bean.getDetail_url());
        try {
            AbstractGrowingIO.getInstance().setPageVariable(this,
                    new JSONObject().put("pageType_pvar", "商品详情页").put("pageName_pvar", bean.getItem_name()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A page-enter event is sent only for the share and promotion entry types.
        if (TrackUtil.getEntryType(this).equals("分享进入")) {
            TrackUtil.trackPageEnter(this, TrackUtil.getEntryType(this), "商详页", bean.getItem_name());
        } else if (TrackUtil.getEntryType(this).equals("推广进入")) {
            TrackUtil.trackPageEnter(this, TrackUtil.getEntryType(this), "商详页", bean.getItem_name());
        }
        // One activity event is sent per activity name, for example two activity groups with three
        // and one names give four events; with no activities a single "普通商品" event is sent
        // instead.
        if (bean.getAct_list().size() > 0) {
            for (int i = 0; i < bean.getAct_list().size(); i++) {
                for (int j = 0; j < bean.getAct_list().get(i).getList().size(); j++) {
                    String activityName = bean.getAct_list().get(i).getList().get(j);
                    String activityType = bean.getAct_list().get(i).getActivityType();
                    String actId = bean.getAct_list().get(i).getActivityId();
                    String activityLevel = bean.getAct_list().get(i).getActivityLevel();
                    TrackUtil.trackActivityProduct(this, TrackUtil.getEntryType(this), activityName, bean.getItem_id(), bean.getItem_name(), pageSource,
                            activityType, actId, activityLevel, bean.getBrand(), bean.getSeries(), bean.getGoodsType(), bean.getIfNew(),
                            bean.getFirstCate(), bean.getSecondCate(), bean.getThirdCate(), bean.getFourthCate());
                }
            }
        } else {
            TrackUtil.trackActivityProduct(this, TrackUtil.getEntryType(this), "普通商品", bean.getItem_id(), bean.getItem_name(), pageSource,
                    "普通商品", "普通商品", "普通商品", bean.getBrand(), bean.getSeries(), bean.getGoodsType(), bean.getIfNew(),
                    bean.getFirstCate(), bean.getSecondCate(), bean.getThirdCate(), bean.getFourthCate());
        }
        // The first recommendation page is requested only after the details have been handled.
        loadData(true);
    }

    @Override
    public void showError(Throwable e) {
        LoadingHelper.dismissLoading(this);
        if (e instanceof ServerException) {
            int code = ((ServerException) e).getCode();
            // 401 opens the login screen, 419 closes the page after a toast, 422 shows the server
            // message, 160014 shows it in a dialog and 160015 asks for confirmation; other codes
            // show a toast. Errors that are not ServerException only dismiss the loading dialog.
            if (code == 401) {
                LoginNavigator.openLogin(this, 2);
            } else if (code == 419) {
                ToastUtil.show("商品已下架");
                finish();
            } else if (code == 422) {
                ToastUtil.show(e.getMessage());
            } else {
                switch (code) {
                    case 160014:
                        LoadingHelper.showMessageDialog(this, e.getMessage());
                        break;
                    case 160015:
                        // Accepting the dialog only sets addCartConfirmed to 1; it does not resend
                        // anything, and later 160015 errors are then ignored.
                        if (addCartConfirmed == 0) {
                            LoadingHelper.showConfirmDialog(this, () -> addCartConfirmed = 1, e.getMessage(), "确认加入", "不加入");
                        }
                        break;
                    default:
                        ToastUtil.show(this, e.getMessage());
                        break;
                }
            }
        }
    }

    @Override
    public void onRecommendLoaded(boolean loadMore, HomeProListBean data) {
        // Re-opens the load-more gate that the scroll listener closed before requesting this page.
        recommendLoadable = true;
        recommendHasNext = data.isHasNext();
        if (!EmptyUtil.isEmpty(data.getData())) {
            for (HomeProductBean bean : data.getData()) {
                recommendList.add(bean);
            }
        }
        if (!EmptyUtil.isEmpty(data.getSellingTitle())) {
            sellingTitle = data.getSellingTitle();
        }


        // Both recommendation headers stay hidden while no item has been loaded on any page.
        headerParent.setVisibility(EmptyUtil.isEmpty(recommendList) ? View.GONE : View.VISIBLE);
        rlRecommandHeader.setVisibility(EmptyUtil.isEmpty(recommendList) ? View.GONE : View.VISIBLE);

        if (EmptyUtil.isEmpty(data.getData())) {
            // An empty page tells PageStateHolder there is no more data for this scroll view.
            PageStateHolder.onNoMoreData(ideaScrollView);
        }

        // Drops the footer when exactly one footer is attached before the new page is shown.
        if (recommendWrapper != null && recommendWrapper.getFooterCount() == 1) {
            recommendWrapper.removeFooterView();
        }
        this.recommendData = data;
        tvRecommandTitle.getPaint().setFakeBoldText(true);
        tvRecommandTitle.setText(EmptyUtil.isEmpty(sellingTitle) ? "" : sellingTitle);
        // The adapter gets this page's tracking labels and the product id as referrer before
        // updateData adds or replaces its items according to loadMore.
        homeProductAdapter.setHasHeadview(true);
        homeProductAdapter.setPageName(data.getName());
        homeProductAdapter.setPageType("商详页");
        homeProductAdapter.setEnterSource(enterSource);
        homeProductAdapter.setEnterSourcePageId(enterSourcePageId);
        homeProductAdapter.setEnterSourceName(enterSourceName);
        homeProductAdapter.setEnterSourceType(enterSourceType);
        homeProductAdapter.setReferrerPage(String.valueOf(productId));
        homeProductAdapter.setReferrerPageName("普通商详页");
        homeProductAdapter.setReferrerPageType("商品详情页");
        homeProductAdapter.setDetailItemId(String.valueOf(productId));
        homeProductAdapter.setDetailItemName(EmptyUtil.isNull(productDetails) ? "-" : this.productDetails.getItem_name());
        homeProductAdapter.updateData(loadMore, data.getData());
        // When the server reports no next page, paging stops and the end-of-list footer image
        // appears.
        if (!data.isHasNext()) {
            paginator.setHasMoreDataToLoad(data.isHasNext());
        }
        if (!data.isHasNext()) {
            ivFooter.setVisibility(View.VISIBLE);
        }
        PageStateHolder.bindRecommend(this, userManager, ideaScrollView, recomandList, data);
    }

    @Override
    public void loadData(boolean freshData) {
        // freshData true asks for the first page, false for the next one; both are keyed by the
        // product id from the intent.
        recommendPresenter.loadRecommend(freshData, productId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RefreshCartCntEvent(CartCountEvent action) {
        // Any cart count change posted on EventBus refreshes the badge through showCartCount.
        productPresenter.getCartCount();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }

    @Override
    public void showIntegralBrowseTask(IntegralBrowseTaskBean task) {
        // A null task is ignored and leaves browseTask as it was.
        if (EmptyUtil.isNull(task)) {
            return;
        }
        browseTask = task;
        if (task.isHasTask()) {
            // A task needing 0 seconds is finished at once without showing the countdown;
            // otherwise the points are shown and a countdown starts.
            if (task.getSeconds() == 0) {
                viewIntegralBrowse.setVisibility(View.GONE);
                integralPresenter.finishBrowseTask(task.getStoreTaskId());
            } else {
                viewIntegralBrowse.setVisibility(View.VISIBLE);
                tvIntegralBrowseCnt.getPaint().setFakeBoldText(true);
                tvIntegralBrowseCnt.setText("+" + task.getPoint());
                if (!EmptyUtil.isNull(task.getSeconds())) {
                    browseTimerRunning = true;
                    // The countdown takes milliseconds, so a 15 second task starts at 15000.
                    BrowseTimer.getInstance().start(NewProductDetailsActivity.this, task.getSeconds() * 1000, tvBrowseTime);
                }
            }
        } else {
            viewIntegralBrowse.setVisibility(View.GONE);
            BrowseTimer.getInstance().cancel();
        }
    }

    @Override
    public void onBrowseTaskFinished(boolean taskFinished) {
        // A finished task shows the points earned from browseTask and hides the banner; a failed
        // one hides the banner and cancels the timer.
        if (taskFinished) {
            browseTaskFinished = true;
            tvBrowseTime.setText("浏览完成");
            ToastUtil.show("恭喜您获得" + browseTask.getPoint() + "积分");
            viewIntegralBrowse.setVisibility(View.GONE);
        } else {
            viewIntegralBrowse.setVisibility(View.GONE);
            BrowseTimer.getInstance().cancel();
        }

    }


    /**
     * Repaints the tab fonts, colors and underlines only when alpha moved at least 0.1 away from
     * the last repainted value; the scroll listener always passes 1.0, so after the first repaint
     * later calls change nothing and checkedChangeListener keeps the styles current.
     */
    public void setRadioButtonTextColor(float alpha) {
        if (Math.abs(alpha - textColorFraction) >= 0.1f) {
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                radioButton.setTypeface(radioButton.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                radioButton.setTextColor(radioButton.isChecked() ? getResources().getColor(R.color.big_title_font_A) : getResources().getColor(R.color.middle_title_font_D));
                viewLines.get(i).setVisibility(radioButton.isChecked() ? View.VISIBLE : View.INVISIBLE);
            }
            textColorFraction = alpha;
        }

    }

    @Override
    public void onKeyboardVisibilityChanged(boolean isVisible, int height) {

        // Forwards keyboard visibility to the listener set through setOnSoftKeyboardLisenter;
        // nothing happens while none is set.
        if (isVisible) {
            if (keyboardListener != null) keyboardListener.onSoftKeyboardShow();
        } else {
            if (keyboardListener != null) keyboardListener.onSoftKeyboardHide();
        }

    }


    @Override
    public void showCartCount(ProductCartCountBean bean) {
        // The badge is hidden for an empty count or the text "0"; any other text is shown as sent.
        if (EmptyUtil.isEmpty(bean.getCount()) || "0".equals(bean.getCount())) {
            cartCout.setVisibility(View.GONE);
        } else {
            cartCout.setVisibility(View.VISIBLE);
            cartCout.setText(bean.getCount());
        }

    }

    @Override
    public void onAddedCartStateLoaded(ProductIsAddedCartResultBean bean) {
        // An empty item list keeps the current matching goods; otherwise the adapter gets the new
        // list, which onResume requests whenever the details have an item number.
        if (EmptyUtil.isNull(bean) || EmptyUtil.isEmpty(bean.getItemList())) {
            return;
        }
        matchingGoodsAdapter.setData(bean.getItemList());
    }

    @Override
    public void onShareTypeLoaded(String sharetype) {
        // Stores the poster type read by shareProduct's delayed share; an answer arriving after
        // the 3000 ms wait is used only by the next share.
        shareType = sharetype;
    }

    @Override
    public void onFlashProductLoaded(FlashProductDetailsBean bean) {

    }

    @Override
    public void onCollectResult(boolean success) {

    }

    /**
     * Exposed to the detail page's JavaScript as JsNativeCallback. Its methods are called on a
     * WebView background thread, so view changes are posted with runOnUiThread.
     */
    public class WebHeightBridge {
        @JavascriptInterface
        public void getWebHeight(String data) {
            try {

                if (EmptyUtil.isEmpty(data)) {
                    return;
                } else {
                    // The JSON must hold an integer "height" in dp; a missing or non-integer value
                    // throws inside the try and is only printed.
                    int height = (Integer) JsonHelper.toMap(data).get("height");

                    // onDestroy sets webView to null, so a call arriving after destruction stops
                    // here.
                    if (webView == null) {
                        return;
                    }

                    runOnUiThread(() -> {
                        ViewGroup.LayoutParams para = webView.getLayoutParams();
                        // The dp height is converted to pixels, for example 1200 dp at density 3
                        // gives 3600 px. Only a positive height makes the web view visible and
                        // resizes it, but the tab anchors are recalculated either way.
                        para.height = ScreenUtil.dp2px(NewProductDetailsActivity.this, height);
                        if (height > 0) {
                            webView.setVisibility(View.VISIBLE);
                            webView.setLayoutParams(para);
                        }
                        updateScrollPositions();
                    });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void H5STARTVIDEOCALLNATIVE(String data) {
        }
    }

    private void updateScrollPositions() {
        // The video section's height and padding count only when the product has videos; without
        // them they are 0 and only a 10 dp bottom padding remains.
        try {
            if (!EmptyUtil.isNull(productDetails) && !EmptyUtil.isNull(productDetails.getItemVideo()) && !EmptyUtil.isEmpty(productDetails.getItemVideo().getVideoList())) {
                productExplainHeight = measureViewHeight(product_explain);
                videoPaddingTop = ScreenUtil.dp2px(this, 10);
                videoPaddingBottom = ScreenUtil.dp2px(this, 20);
            } else {
                productExplainHeight = 0;
                videoPaddingTop = 0;
                videoPaddingBottom = ScreenUtil.dp2px(this, 10);
            }

            // The anchors are computed once, at the header's next layout, so they use its final
            // measured height; the listener removes itself on its first call.
            header.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    header.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    headerHeight = header.getMeasuredHeight();
                    ArrayList<Integer> location = new ArrayList<>();
                    location.add(0);
                    // Each anchor subtracts the toolbar and tab bar heights so a section lands
                    // right under them. For example, header 2000, toolbar 150, tab bar 120,
                    // explanation 900, web detail 3000, paddings 30 and 60 give anchors 0, 1730,
                    // 2660 and 5690.
                    int itemNaviHeight = headerHeight - measureViewHeight(toolbarRl) - measureViewHeight(headerParent);
                    location.add(itemNaviHeight);//商品
                    int videoNaviHeight = headerHeight + productExplainHeight - measureViewHeight(toolbarRl) - measureViewHeight(headerParent) + videoPaddingTop;
                    location.add(videoNaviHeight);//视频解说
                    int webNaviHeight = headerHeight + productExplainHeight + measureViewHeight(webDetail) - measureViewHeight(toolbarRl) - measureViewHeight(headerParent) + videoPaddingBottom;
                    location.add(webNaviHeight);//图文详情
                    ideaScrollView.setArrayDistance(location);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void setBottomButtonStyle(ProductDetailsBean bean) {
        // Type 0 hides the state strip and labels the button for adding to the cart; type 1 shows
        // the off-shelf notice with a find-similar label; type 2 shows the restocking notice with
        // an arrival-reminder label. Other values keep the previous text, and every type gets the
        // same background and text color.
        if (bean.getJoinCartButtonType() == 0) {
            rlProductBottomState.setVisibility(View.GONE);
            addCart.setText("加入购物车");
        } else if (bean.getJoinCartButtonType() == 1) {
            rlProductBottomState.setVisibility(View.VISIBLE);
            tvProductState.setText("该商品已下架，点击 找相似，快速找到同款商品");
            addCart.setText("找相似");
        } else if (bean.getJoinCartButtonType() == 2) {
            rlProductBottomState.setVisibility(View.VISIBLE);
            tvProductState.setText("商品太热销，当地补货中，点击到货提醒，有货不再错过");
            addCart.setText("到货提醒");
        }
        addCart.setBackground(getResources().getDrawable(R.drawable.bg_prodetail_cart));
        addCart.setTextColor(getResources().getColor(R.color.big_title_font_A));
    }

    private void setDeliveryInfo(ProductDetailsBean bean) {
        // 如果没有送达信息
        if (EmptyUtil.isNull(bean.getDeliveryInfo())) {
            clyDeliveryInfo.setVisibility(View.GONE);
        } else {
            clyDeliveryInfo.setVisibility(View.VISIBLE);
            if (!bean.getDeliveryInfo().isDisplayFlag()) {
                llProductDeliveryInfo.setVisibility(View.GONE);
                tvProductSkuNum.setText("查看规格");
            } else {
                llProductDeliveryInfo.setVisibility(View.VISIBLE);
                tvReceiveAddress.getPaint().setFakeBoldText(true);
                tvReceiveAddress.setText(bean.getDeliveryInfo().getReceiveAddress());
                tvPostageStr.setText(EmptyUtil.isEmpty(bean.getDeliveryInfo().getPostageStr()) ?
                        bean.getDeliveryInfo().getLogisticsExpectation() :
                        bean.getDeliveryInfo().getPostageStr() + "｜" + bean.getDeliveryInfo().getLogisticsExpectation());
                // Counts SKUs that are on sale, have no reminder set and whose price text has no
                // "-", for example four SKUs where one shows "12.0-15.0" and one is not on sale
                // give 2, shown as "2种具体商品可选"; a count of 0 leaves the text empty.
                int skuNum = 0;
                for (int i = 0; i < bean.getSku_list().size(); i++) {
                    if (bean.getSku_list().get(i).getIsSale()
                            && !bean.getSku_list().get(i).isItem_remind()
                            && !bean.getSku_list().get(i).getShow_price().contains("-")) {
                        skuNum++;
                    }
                }
                tvProductSkuNum.setText(skuNum == 0 ? "" : skuNum + "种具体商品可选");
            }
        }
    }

    private void setHeaderIconUi(int state) {
        // State 0 shows the light icons with the search icon and a 10 dp right margin on the more
        // button; state 1 shows the dark icons, hides the search icon and uses 20 dp. Any other
        // value leaves the icons unchanged.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivMore.getLayoutParams();
        if (state == 0) {// 透明
            ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.img_product_detail_back_normal));
            proShare.setImageDrawable(getResources().getDrawable(R.mipmap.img_product_detail_share_normal));
            ivToorBarSearch.setVisibility(View.VISIBLE);
            ivToorBarSearch.setImageDrawable(getResources().getDrawable(R.mipmap.img_product_detail_search));

            layoutParams.setMargins(0, 0, ScreenUtil.dp2px(this, 10), 0);
            ivMore.setLayoutParams(layoutParams);

            ivMore.setImageDrawable(getResources().getDrawable(R.mipmap.img_product_detail_more));
        } else if (state == 1) {// 彩色
            ivBack.setImageDrawable(getResources().getDrawable(R.mipmap.img_product_detail_back_scroll));
            proShare.setImageDrawable(getResources().getDrawable(R.mipmap.img_product_detail_share_scroll));
            ivToorBarSearch.setVisibility(View.GONE);

            layoutParams.setMargins(0, 0, ScreenUtil.dp2px(this, 20), 0);
            ivMore.setLayoutParams(layoutParams);

            ivMore.setImageDrawable(getResources().getDrawable(R.mipmap.img_product_detail_more_scroll));
        }
    }

    private void initVideoSection(ProductDetailsBean bean) {
        // Without videos the explanation block, its tab, the tab's separator view and the
        // indicators are hidden, and the video lists stay null, which the lifecycle and scroll
        // code check before touching players.
        if (EmptyUtil.isNull(bean.getItemVideo()) || EmptyUtil.isEmpty(bean.getItemVideo().getVideoList())) {
            // 不展示
            product_explain.setVisibility(View.GONE);
            radioGroup.getChildAt(1).setVisibility(View.GONE);
            rl_view_two.setVisibility(View.GONE);
            llVideoIndicator.setVisibility(View.GONE);
            return;
        }
        videoItemViews = new ArrayList<>();
        videoPlayers = new ArrayList<>();
        videoIndicators = new ArrayList<>();
        // Indicators appear only when there are at least two videos; removeAllViews clears dots
        // left from an earlier load.
        llVideoIndicator.setVisibility(bean.getItemVideo().getVideoList().size() > 1 ? View.VISIBLE : View.GONE);
        llVideoIndicator.removeAllViews();
        radioGroup.getChildAt(1).setVisibility(View.VISIBLE);
        // 展示
        ViewStyleUtil.setRoundBackground(product_explain, ScreenUtil.dp2px(this, 8), "#F5F5F5", 0, "");
        rl_view_two.setVisibility(View.VISIBLE);
        product_explain.setVisibility(View.VISIBLE);
        tvProductExplain.setText(bean.getItemVideo().getTitle());// 视频解说标题
        tv_prdouct_explain_desc.setText(bean.getItemVideo().getAssistantTitle());// 视频描述信息
        tvProductExplain.getPaint().setFakeBoldText(true);
        // The pager is 48 dp narrower than the screen with height width / 0.75, a 3:4 box; for a
        // 1080 px screen at density 3 the width is 936 and the height 1248.
        int width = ScreenUtil.getScreenWidth(this) - DensityUtil.dp2px(this, 48);
        float height = width / 0.75f;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, (int) height);
        videoRollPagerView.setLayoutParams(layoutParams);

        // One page and one dot per video, in list order; the first dot starts white, the others
        // translucent.
        for (int i = 0; i < bean.getItemVideo().getVideoList().size(); i++) {
            View child = View.inflate(NewProductDetailsActivity.this, R.layout.item_video_roll_pager_view, null);
            View indicator = View.inflate(NewProductDetailsActivity.this, R.layout.item_pager_indicator, null);
            View indicatorImageView = indicator.findViewById(R.id.iv_indicator);
            ViewStyleUtil.setRoundBackground(indicatorImageView, ScreenUtil.dp2px(this, 3), i == 0 ? "#ffffff" : "#a1ffffff", 0, "");
            videoIndicators.add(indicatorImageView);
            llVideoIndicator.addView(indicator);

            VideoListItem videoBean = bean.getItemVideo().getVideoList().get(i);
            bindVideoItem(child, videoBean);
            videoItemViews.add(child);
        }
        videoPagerAdapter = new VideoRollPagerAdapter(this, bean, videoItemViews, "商品详情页-商品解说",
                "商品详情页-商品解说", "商品详情页-商品解说", "商品详情页-商品解说", String.valueOf(productId), "普通商详页", "商品详情页");
        videoRollPagerView.setAdapter(videoPagerAdapter);
        videoRollPagerView.setPageTransformer(true, new CustPagerTransformer(this));
        videoRollPagerView.setClipChildren(false);
        videoRollPagerView.setPageMargin(12);

        videoRollPagerView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When a swipe settles, every other page's player pauses and its dot dims, and the
                // current page's player starts with its dot lit.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    try {
                        int currentItem = videoRollPagerView.getCurrentItem();
                        for (int j = 0; j < bean.getItemVideo().getVideoList().size(); j++) {
                            if (j != currentItem) {
                                videoPlayers.get(j).pause();
                                ViewStyleUtil.setRoundBackground(videoIndicators.get(j), ScreenUtil.dp2px(NewProductDetailsActivity.this, 3), "#a1ffffff", 0, "");
                            }
                        }
                        videoPlayers.get(currentItem).setPlayWhenReady(true);
                        ViewStyleUtil.setRoundBackground(videoIndicators.get(currentItem), ScreenUtil.dp2px(NewProductDetailsActivity.this, 3), "#ffffff", 0, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Builds one video page: rounded black card, bottom shadow, optional related-products badge,
     * click handling, title, and a new player appended to videoPlayers so its index matches the
     * page.
     */
    private void bindVideoItem(View child, VideoListItem data) {
        ConstraintLayout cly_product_video = child.findViewById(R.id.cly_product_video);
        ViewStyleUtil.setRoundBackground(cly_product_video, ScreenUtil.dp2px(this, 12), "#000000", 0, "");
        // 设置渐变色
        View viewShadow = child.findViewById(R.id.view_shaow);
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.parseColor("#00000000"), Color.parseColor("#75000000"), Color.parseColor("#a3000000")});
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Radii come in top-left, top-right, bottom-right, bottom-left pairs, so only the bottom
        // corners get the 12 dp rounding of the card.
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 12),
                DensityUtil.dp2px(this, 12), DensityUtil.dp2px(this, 12)});
        viewShadow.setBackground(drawable);

        RelativeLayout rl_view = child.findViewById(R.id.rl_iv_detail_video_relation_product);
        TextView tv_videoProductCount = child.findViewById(R.id.iv_detail_video_relation_product_cnt);
        // The related-products badge appears only for a positive item count; tapping it tracks the
        // click and opens the sheet listing that video's products.
        if (EmptyUtil.isNull(data.getItemCount()) || data.getItemCount() <= 0) {
            rl_view.setVisibility(View.GONE);
            tv_videoProductCount.setVisibility(View.GONE);
        } else {
            rl_view.setVisibility(View.VISIBLE);
            tv_videoProductCount.setVisibility(View.VISIBLE);
            tv_videoProductCount.setText(String.valueOf(data.getItemCount()));
            rl_view.setOnClickListener(v -> {

                Map<String, String> params = new HashMap<>();
                params.put("spuid_var_n", productDetails.getItem_id());
                params.put("productName_var_n", productDetails.getItem_name());
                params.put("contentId_var_n", String.valueOf(data.getId()));
                params.put("contentName_var_n", data.getVideoName());
                params.put("contentType_var_n", "视频");
                TrackUtil.trackEvent(this, "APP_DetailPage_VideoRedPacketClick_u", params);

                VideoProductView.newInstanceWithDetail(true, data.getId(), data.getVideoName(),
                        productDetails.getItem_id(), productDetails.getItem_name(), enterSource, enterSourcePageId,
                        enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType)
                        .show(getSupportFragmentManager(), "视频商品列表");
            });
        }

        cly_product_video.setOnClickListener(v -> {

            Map<String, String> params = new HashMap<>();
            params.put("spuid_var_n", productDetails.getItem_id());
            params.put("productName_var_n", productDetails.getItem_name());
            params.put("spuNo_var_n", productDetails.getItemNo());
            params.put("contentId_var_n", String.valueOf(data.getId()));
            params.put("contentName_var_n", data.getVideoName());
            params.put("contentType_var_n", "视频");
            TrackUtil.trackEvent(this, "APP_DetailPageClick_n", params);
            // 点击进入视频详情
            if (userManager.getUserInfo().getType() == 10) {
                // 未登录
                ToastUtil.show(R.string.go_login);
            } else {
                // hasShop needs a selected store whose id parses to at least 1; the video player
                // page gets it with the user id and this page's source and referrer labels.
                boolean hasShop = !EmptyUtil.isNull(userManager.getUserInfo().getShop_selected())
                        && Integer.valueOf(userManager.getUserInfo().getShop_selected().getStore_id()) >= 1;
                int userId = userManager.getUserInfo().getId();
                Map<String, Object> params1 = new HashMap<>();
                params1.put("videoId", data.getId());
                params1.put("hasShop", hasShop);
                params1.put("userID", userId);
                params1.put("needPlayUrl", true);
                params1.put("canShowNickTips", AppConfig.canShowNickTips);
                params1.put("modelName", "-");
                params1.put("labelName", "全部");
                params1.put("videoSource", 2);
                params1.put("sourceId", productDetails.getItem_id());
                params1.put("enterSource", enterSource); // 进入来源
                params1.put("enterSourcePageId", enterSourcePageId); // 进入来源页面id
                params1.put("enterSourceName", enterSourceName); // 进入来源名称
                params1.put("enterSourceType", enterSourceType); // 进入来源类型
                params1.put("referrerpage", productDetails.getItem_id()); // 上级页面id
                params1.put("referrerpagename", "普通商详页"); // 上级页面名称
                params1.put("referrerpagetype", "商品详情页"); // 上级页面类型
                params1.put("clickstarttime", DateUtil.getCurrentDate());
                TrackManager.getInstance().openPage(params1, "VideoPlayerPage", 1);
            }
        });

        TextView tv_videoTitle = child.findViewById(R.id.tv_product_video_name);
        tv_videoTitle.getPaint().setFakeBoldText(true);
        tv_videoTitle.setText(data.getVideoName());

        MyStyledPlayerView videoPlayerView = child.findViewById(R.id.pager_view);
        // Vertical flag 0 gets rounded corners with zoom scaling; any other value gets square
        // corners with fit scaling.
        if (data.getVerticalCreen() == 0) {
            videoPlayerView.setAllRadius(ScreenUtil.dp2px(this, 12));
            videoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        } else {
            videoPlayerView.setAllRadius(ScreenUtil.dp2px(this, 0));
            videoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        }
        // Each player loops its own clip, starts silent and is prepared at once, but only starts
        // playing when a pager, scroll or resume handler sets play-when-ready.
        ExoPlayer videoPlayer = new ExoPlayer.Builder(this).build();
        videoPlayers.add(videoPlayer);
        productDetails.getItemVideo().getVideoList().size();
        videoPlayer.setRepeatMode(Player.REPEAT_MODE_ALL);
        videoPlayer.setVolume(0.0f);
        videoPlayerView.setPlayer(videoPlayer);
        videoPlayer.setMediaItem(MediaItem.fromUri(data.getPayUrl()));
        videoPlayer.prepare();
        videoPlayer.addListener(new Player.Listener() {

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // An automatic transition starts the next page, wrapping from the last back to the first.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
                    // 自动播放结束后切到下一个视频
                    try {
                        // For example with three videos on page 2 the next index is 3, which wraps
                        // to 0; the page change is posted so the pager runs it on its own thread,
                        // and the idle state then starts that page's player.
                        nextVideoIndex = videoRollPagerView.getCurrentItem() + 1;
                        if (nextVideoIndex >= productDetails.getItemVideo().getVideoList().size()) {
                            nextVideoIndex = 0;
                        }
                        videoRollPagerView.post(new Runnable() {
                            @Override
                            public void run() {
                                videoRollPagerView.setCurrentItem(nextVideoIndex, true);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {

            }
        });
    }

    private void initProductGroup(ProductDetailsBean bean) {
        // Without group data the section keeps its layout state; with data but an empty list the
        // title block is hidden.
        if (EmptyUtil.isNull(bean.getSkuListVO())) {
            return;
        }
        // 再次排版设置背景
        ViewStyleUtil.setRoundBackground(groupTitle, ScreenUtil.dp2px(this, 8), "#F5F5F5", 0, "");
        groupTitle.setVisibility((EmptyUtil.isNull(bean.getSkuListVO()) || EmptyUtil.isEmpty(bean.getSkuListVO().getList())) ? View.GONE : View.VISIBLE);
        seeAllProduct.setOnClickListener(v ->
                ProductNavigator.openProductGroup(NewProductDetailsActivity.this, EmptyUtil.isEmpty(bean.getSku_list()) ? "" : bean.getSku_list().get(0).getMdm_code(),
                        enterSource, enterSourcePageId, enterSourceName, enterSourceType, String.valueOf(productId), "普通商详页", "商品详情页"));

        productGroupDesc.getPaint().setFakeBoldText(true);
        // 内含13种商品
        String text = "内含" + bean.getSkuListVO().getSkuCount() + "种商品";
        SpannableString spannableString = new SpannableString(text);
        TextAppearanceSpan span = new TextAppearanceSpan(this, R.style.matching_goods_desc);
        // The span starts after the two leading characters and covers the digits of the count, for
        // example 13 gives "内含13种商品" with the span on positions 2 to 4.
        spannableString.setSpan(span, 2, 2 + String.valueOf(bean.getSkuListVO().getSkuCount()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvProductGroupSkuCnt.setText(spannableString);
        if (!EmptyUtil.isEmpty(bean.getSkuListVO().getList())) {
            seeAllProduct.getPaint().setFakeBoldText(true);
            // Above 15 SKUs an empty bean is appended to the bean's own list as an extra trailing
            // item for the adapter.
            if (bean.getSkuListVO().getSkuCount() > 15) {
                bean.getSkuListVO().getList().add(new ProductGroupListBean());
            }
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rlvProductGroup.setLayoutManager(mLayoutManager);
            rlvProductGroup.setAdapter(productGroupAdapter);
            productGroupAdapter.setSkuCount(bean.getSkuListVO().getSkuCount());
            productGroupAdapter.setMdmCode(EmptyUtil.isEmpty(bean.getSku_list()) ? "" : bean.getSku_list().get(0).getMdm_code());
            productGroupAdapter.setEnterSource(enterSource);
            productGroupAdapter.setEnterSourcePageId(enterSourcePageId);
            productGroupAdapter.setEnterSourceName(enterSourceName);
            productGroupAdapter.setEnterSourceType(enterSourceType);
            productGroupAdapter.setReferrerPage(String.valueOf(productId));
            productGroupAdapter.setReferrerPageName("普通商详页");
            productGroupAdapter.setReferrerPageType("商品详情页");
            productGroupAdapter.setData(bean.getSkuListVO().getList());
        }
    }

    private void setMatchingGoodsData(ProductDetailsBean bean) {
        // A missing related block or an empty item list hides the whole matching goods section.
        if (EmptyUtil.isNull(bean) || EmptyUtil.isNull(bean.getItemRelatedVO()) || EmptyUtil.isEmpty(bean.getItemRelatedVO().getItemList())) {
            llMatchingGoods.setVisibility(View.GONE);
            return;
        }
        llMatchingGoods.setVisibility(View.VISIBLE);
        matchGoodsTitle.setText(bean.getItemRelatedVO().getTitle());// 设置标题
        String text = "超" + bean.getItemRelatedVO().getText() + "店主会搭配购买";
        SpannableString spannableString = new SpannableString(text);
        TextAppearanceSpan span = new TextAppearanceSpan(this, R.style.matching_goods_desc);
        // The span covers the inserted text after the first character, for example "500" gives the
        // span on positions 1 to 4.
        spannableString.setSpan(span, 1, 1 + bean.getItemRelatedVO().getText().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvWillingToPurchase.setText(spannableString);
        // 再次设置排版
        ViewStyleUtil.setRoundBackground(llMatchingGoods, ScreenUtil.dp2px(this, 8), "#F5F5F5", 0, "");

        rlvMatchingGoods.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A new decoration object is made on every call, so removeItemDecoration finds nothing to
        // remove and each reload adds another spacing decoration.
        ItemOffsetDecoration itemOffseteration = new ItemOffsetDecoration(ScreenUtil.dp2px(this, 8));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlvMatchingGoods.setLayoutManager(mLayoutManager);
        rlvMatchingGoods.removeItemDecoration(itemOffseteration);
        rlvMatchingGoods.addItemDecoration(itemOffseteration);
        rlvMatchingGoods.setAdapter(matchingGoodsAdapter);
        matchingGoodsAdapter.setEnterSource("商品详情页-搭配商品");
        matchingGoodsAdapter.setEnterSourcePageId("商品详情页-搭配商品");
        matchingGoodsAdapter.setEnterSourceName("商品详情页-搭配商品");
        matchingGoodsAdapter.setEnterSourceType("商品详情页-搭配商品");
        matchingGoodsAdapter.setReferrerPage(String.valueOf(productId));
        matchingGoodsAdapter.setReferrerPageName("普通商详页");
        matchingGoodsAdapter.setReferrerPageType("商品详情页");
        // The list size comes from getList() while the displayed data comes from getItemList().
        matchingGoodsAdapter.setDataListSize(bean.getItemRelatedVO().getList().size());
        matchingGoodsAdapter.setData(bean.getItemRelatedVO().getItemList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayFinishEvent(VideoPlayStateEvent action) {

    }

    @Override
    public void setGuideVisible(boolean isShow) {
        // Shows the guide's first step with the plus button over a dark overlay; onClick walks
        // through the remaining steps.
        if (isShow) {
            rl_guide_page.setVisibility(View.VISIBLE);
            rl_add_cart.setVisibility(View.VISIBLE);
            rl_guide_page.setBackgroundColor(Color.parseColor("#b3000000"));
        } else {
            rl_guide_page.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShareToServer(ShareEvent actionShare) {
        // Reports a share made from this page with the product id from the intent, which must be
        // numeric text, and "-" when the details carry no share code.
        ShareInfoToServerBean shareInfoToServerBean = new ShareInfoToServerBean();
        shareInfoToServerBean.setMode(0);
        shareInfoToServerBean.setShareCode(EmptyUtil.isEmpty(productDetails.getShareCode()) ? "-" : productDetails.getShareCode());
        shareInfoToServerBean.setPageId(Integer.valueOf(getIntent().getStringExtra("cn.velrelor.union.module.product.product_id")));
        shareInfoToServerBean.setTargetType(5);
        shareInfoToServerBean.setPlaceState(actionShare.getPlatform());
        shareInfoToServerBean.setOpenChannel(1);
        mainPresenter.uploadShareInfo(shareInfoToServerBean);
    }

    @Override
    public void onSlideChange(SlideDetailsLayout.Status status) {

    }

    @Override
    public void showMessage(String action) {

    }

    @Override
    public void onScrollToBottom() {

    }

    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only the base class runs here; this page's setup is in afterPostCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is refreshed on each resume, and the added-to-cart state of matching
        // goods is reloaded when the details have an item number.
        webView.onResume();
        productPresenter.getCartCount();
        try {
            TrackUtil.trackPageView(NewProductDetailsActivity.this, "detailPage_n", getClass().getSimpleName(), "商品详情页", "商品详情页",
                    productId, "");
            AppConfig.currentPageClass = this.getClass().getSimpleName();
            AppConfig.currentPageName = "商品详情页";
            AppConfig.currentPageType = "商品详情页";

            if (!EmptyUtil.isNull(productDetails) && !EmptyUtil.isEmpty(productDetails.getItemNo())) {
                productPresenter.loadAddedCartState(productDetails.getItemNo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A hot start is tracked as a direct page entry, with "-" as the name while details are
        // unloaded.
        if (TrackUtil.getLaunchType(NewProductDetailsActivity.this).equals("热启动")) {
            TrackUtil.trackPageEnter(this, "直接进入", "商详页", productDetails != null ? productDetails.getItem_name() : "-");
        }

        // Without details the view report waits 3000 ms for them through handler message 102; with
        // details it is sent right away with the same fields.
        if (EmptyUtil.isNull(productDetails)) {
            handler.sendEmptyMessageDelayed(102, 3000);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("enterSource_var_n", enterSource);
            params.put("enterSourcePageId_var_n", enterSourcePageId);
            params.put("enterSourceName_var_n", enterSourceName);
            params.put("enterSourceType_var_n", enterSourceType);
            params.put("referrerpage_var_n", referrerPage);
            params.put("referrerpagename_var_n", referrerPageName);
            params.put("referrerpagetype_var_n", referrerPageType);
            params.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            params.put("searchwordstype_var_n", searchWordsType);
            params.put("searchwords_var_n", searchWords);
            params.put("spuid_var_n", String.valueOf(productId));
            params.put("productName_var", productDetails.getItem_name());
            params.put("spuNo_var_n", !EmptyUtil.isEmpty(productDetails.getItemNo()) ? productDetails.getItemNo() : "-"); // spu编码
            TrackUtil.trackEvent(NewProductDetailsActivity.this, "detailPageView_u", params);

            String enterType = TrackUtil.getEntryType(NewProductDetailsActivity.this);
            TrackUtil.trackProductView(NewProductDetailsActivity.this, enterType, productDetails.getItem_id(), productDetails.getItem_name(),
                    pageSource, productDetails.getBrand(), productDetails.getSeries(),
                    productDetails.getGoodsType(), productDetails.getIfNew(),
                    productDetails.getFirstCate(), productDetails.getSecondCate(),
                    productDetails.getThirdCate(), productDetails.getFourthCate(), firstSourceType, firstSourceName,
                    filterType, filterName, filterId, ifEmpty, landingSourceType, landingSourceName, landingSourceId,
                    gioPostId, gioPostName);
        }



        // The countdown resumes from the remaining time BrowseTimer kept after onPause cancelled
        // it, converted from seconds to milliseconds.
        if (!EmptyUtil.isNull(browseTask) && browseTimerRunning && !browseTaskFinished) {
            BrowseTimer.getInstance().start(NewProductDetailsActivity.this, BrowseTimer.getInstance().getCurrentTime() * 1000, tvBrowseTime);
        }
        // Restarts only the current page's player; the others stay paused.
        if (!EmptyUtil.isEmpty(videoPlayers)) {
            int currentItem = videoRollPagerView.getCurrentItem();
            videoPlayers.get(currentItem).setPlayWhenReady(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Sends a "click" point log labeled eventId followed by "商品详情_返回" on every pause, not only
        // when the page is left for good.
        mainPresenter.uploadPointLog(MainNavigator.buildPointLog(DeviceInfoHelper.getDeviceId(this), DateUtil.getCurrentDate(), String.valueOf(userManager.getUserInfo().getId()),
                DeviceInfoHelper.getVersionName(this), DeviceInfoHelper.getOsVersion(this), "click", null,
                "", "", "", "", "", "",
                eventId + "商品详情_返回",
                "", "", "", "", "", "",
                "", ""));

        // Banner videos are released, not just paused, when the banner's shared video view exists.
        if (NewBannerAdapter.videoView != null) {
            Jzvd.releaseAllVideos();
        }

        webView.onPause();

        if (!EmptyUtil.isEmpty(videoPlayers)) {
            int currentItem = videoRollPagerView.getCurrentItem();
            videoPlayers.get(currentItem).pause();
        }
        // onResume restarts the countdown if the task is still running and unfinished.
        BrowseTimer.getInstance().cancel();
    }

    @Override
    protected void onDestroy() {
        // Resets the shared state this page set: tracking, add-to-cart source and the saved scroll
        // offset, then cancels the delayed view report.
        TrackUtil.release(NewProductDetailsActivity.this);
        keyboardListener = null;
        recommendList = new ArrayList<>();
        sellingTitle = "";
        AppConfig.addCartSource = "-";
        PageStateHolder.setScrollYDistance(0);
        if (handler != null) {
            handler.removeMessages(102);
        }
        // The web view is detached from its parent before destroy and the field set to null, which
        // also stops late getWebHeight calls.
        if (webView != null) {
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        browseTimerRunning = false;
        browseTaskFinished = false;

        try {
            // Each player was created in bindVideoItem and is released here; a failure stops the
            // loop and is only printed.
            if (!EmptyUtil.isEmpty(videoPlayers)) {
                for (ExoPlayer exoPlayer : videoPlayers) {
                    exoPlayer.release();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection comes first because every later step uses injected presenters, adapters or the
        // user helper.
        InjectHelper.getComponent(this).inject(this);
        // 设置网页
        webView.setWebViewListener(this);
        // A user whose screenshot setting is 0 gets FLAG_SECURE, which blocks screenshots and
        // screen recording of this window.
        if (userManager.getUserInfo().getScreenshots() == 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        // 界面初始化
        initView();
        // 翻页监听
        setupPaginate(recomandList);
        // 初始化无数据页面
        initVaryView(ideaScrollView);
        restoreVaryView();

        initScrollListener();

        readIntentExtras();

        reportBrowseEvent();

        loadProductDetail();
    }

    /**
     * Resets page state and builds the recommendation list, back button, keyboard observer and
     * toolbar padding; the padding matches the negative margin set in onAttachedToWindow and
     * setStatusBarMode.
     */
    private void initView() {
        addressId = 0;
        recommendList = new ArrayList<>();
        sellingTitle = "";
        ivSearch.setAlpha(0);
        addCartConfirmed = 0;


        initRecommendList();
        // The wrapper reads the list's layout manager, so initRecommendList must set it first.
        recommendWrapper = new RcvAdapterWrapper(homeProductAdapter, recomandList.getLayoutManager());
        recomandList.setHasFixedSize(true);
        // Up to 200 off-screen items are cached and nested scrolling is off, so the outer scroll
        // view does all scrolling and the load-more check sees its offset.
        recomandList.setItemViewCacheSize(200);
        recomandList.setNestedScrollingEnabled(false);
        recomandList.setAdapter(recommendWrapper);

        ideaScrollView.setOnScrollToBottomListener(this);
        ivBack.setOnClickListener(v -> {
            TrackUtil.trackButtonClick(this, EmptyUtil.isEmpty(productId) ? "0" : String.valueOf(productId), EmptyUtil.isNull(productDetails) ? "商品名(未获取)" : productDetails.getItem_name(), "返回");
            finish();
        });

        KeyboardUtil.setScrollable(true);
        KeyboardUtil.observe(NewProductDetailsActivity.this, toolbarRl, NewProductDetailsActivity.this);


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            if (toolbarRl != null) {
                toolbarRl.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
                toolbarRl.requestLayout();
            }
        }
        ViewStyleUtil.setRoundBackground(llDetailProductInfo, ScreenUtil.dp2px(this, 8), "#F5F5F5", 0, "");
        matchGoodsTitle.getPaint().setFakeBoldText(true);
    }

    private void initScrollListener() {
        Rect frame = new Rect();
        NewProductDetailsActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The scroll view gets the banner pager and the tab bar height minus the top of the
        // visible window frame as an offset.
        ideaScrollView.setViewPager(rollPagerView, measureViewHeight(headerParent) - frame.top);
        radioGroup.setAlpha(0);
        PageStateHolder.hideView(radioGroup);
        // The first tab is checked before checkedChangeListener is attached at the end of this
        // method, so this check does not call setPosition.
        radioGroup.check(radioGroup.getChildAt(0).getId());

        viewLines.get(0).setVisibility(View.VISIBLE);
        viewLines.get(0).setAlpha(0);

        divider.setAlpha(0);
        tvSearch.setTextColor(Color.argb(0, 0, 0, 0));

        ideaScrollView.setOnScrollChangedColorListener(new IdeaScrollView.OnScrollChangedColorListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                // The return-to-top button appears once the offset passes one screen height; it is
                // hidden again by the button itself and when the header turns transparent.
                if (y > ScreenUtil.getScreenHeight(NewProductDetailsActivity.this)) {
                    ivReturnTop.setVisibility(View.VISIBLE);
                }

                try {
                    // The current video plays only while the pager is on screen; scrolling it away
                    // pauses that player and dims its dot.
                    if (ViewStyleUtil.isVisibleOnScreen(NewProductDetailsActivity.this, videoRollPagerView)) {
                        if (!EmptyUtil.isEmpty(videoPlayers)) {
                            int currentItem = videoRollPagerView.getCurrentItem();
                            videoPlayers.get(currentItem).setPlayWhenReady(true);
                            ViewStyleUtil.setRoundBackground(videoIndicators.get(currentItem), ScreenUtil.dp2px(NewProductDetailsActivity.this, 3), "#ffffff", 0, "");
                        }
                    } else {
                        if (!EmptyUtil.isEmpty(videoPlayers)) {
                            int currentItem = videoRollPagerView.getCurrentItem();
                            videoPlayers.get(currentItem).setPlayWhenReady(false);
                            ViewStyleUtil.setRoundBackground(videoIndicators.get(currentItem), ScreenUtil.dp2px(NewProductDetailsActivity.this, 3), "#a1ffffff", 0, "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 加载更多
                if (y >= ideaScrollView.getChildAt(0).getHeight() - ideaScrollView.getHeight() && recommendHasNext) {
                    // Load-more fires when the offset reaches content height minus view height,
                    // for example content 5000 and view 1800 give 3200; it needs a first page, a
                    // server hasNext and an open gate, which is closed right before the request.
                    if (recommendData == null) {
                        return;
                    }
                    if (recommendData.isHasNext() && recommendLoadable) {
                        //防止高频调用
                        recommendLoadable = false;
                        loadData(false);
                    }
                }

            }

            @Override
            public void onAlphaChanged(float alpha) {
                // Alpha 0 makes the tab bar, divider, search box and toolbar transparent and
                // switches to light icons; any other alpha makes them opaque white with dark
                // icons.
                if (alpha == 0) {
                    PageStateHolder.hideView(radioGroup);
                    radioGroup.setBackgroundColor(getResources().getColor(R.color.product_detail_header));
                    headerParent.setBackgroundColor(getResources().getColor(R.color.product_detail_header));

                    radioGroup.setAlpha(0);

                    viewLines.get(0).setAlpha(0);

                    divider.setAlpha(0);
                    ivSearch.setAlpha(0);

                    toolbarRl.setBackgroundColor(Color.TRANSPARENT);
                    rlSearch.setBackgroundColor(Color.TRANSPARENT);
                    tvSearch.setTextColor(Color.argb(0, 0, 0, 0));

                    setHeaderIconUi(0);
                    ivReturnTop.setVisibility(View.GONE);
                } else {
                    PageStateHolder.showView(radioGroup);
                    getHighlightColor(1.0f);
                    headerParent.setBackgroundColor(getResources().getColor(R.color.white));
                    radioGroup.setBackgroundColor(getResources().getColor(R.color.white));
                    radioGroup.setAlpha(255);

                    viewLines.get(0).setAlpha(255);

                    divider.setAlpha(255);
                    tvSearch.setTextColor(Color.argb(255, 166, 166, 166));

                    setRadioButtonTextColor(1.0f);

                    ivSearch.setAlpha(255);

                    toolbarRl.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    rlSearch.setBackground(getDrawable(R.drawable.bg_round_white_search));
                    setHeaderIconUi(1);
                }
            }

            @Override
            public void onOffsetChanged(float alpha) {

            }

            @Override
            public void onFractionChanged(float alpha) {

            }
        });

        ideaScrollView.setOnSelectedIndicateChangedListener(new IdeaScrollView.OnSelectedIndicateChangedListener() {
            @Override
            public void onSelectedChanged(int selectedIndex) {
                selectionEnabled = false;//避免checkedChangeListener中重复调用setPosition()
                radioGroup.check(radioGroup.getChildAt(selectedIndex).getId());
                // Restores tab-driven scrolling as soon as the scroll-driven check is done.
                selectionEnabled = true;
            }
        });

        radioGroup.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * Restyles every tab on each change: bold and dark text and a visible underline for the
     * checked tab, normal text and a removed underline for the rest, then scrolls to the checked
     * tab's section unless selectionEnabled is false.
     */
    private RadioGroup.OnCheckedChangeListener checkedChangeListener = new RadioGroup.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            try {
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    radioButton.setTypeface(radioButton.isChecked() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                    radioButton.setTextColor(radioButton.isChecked() ? getResources().getColor(R.color.big_title_font_A) : getResources().getColor(R.color.middle_title_font_D));
                    viewLines.get(i).setVisibility(radioButton.isChecked() ? View.VISIBLE : View.GONE);
                    radioButton.isChecked();
                    if (radioButton.isChecked() && selectionEnabled) {
                        ideaScrollView.setPosition(i);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void initRecommendList() {
        homeProductAdapter.setShowStyle(2);
        homeProductAdapter.setQueryType("");
        homeProductAdapter.setEventId("");
        homeProductAdapter.setHintKey("");
        homeProductAdapter.setCallType("");
        homeProductAdapter.setActivityId("");
        homeProductAdapter.setKeyWordsType("");
        // Two-column vertical staggered grid spaced by the dimension resources bound at the top of
        // the class.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recomandList.setLayoutManager(layoutManager);
        FallsSpacesItemDecoration decoration = new FallsSpacesItemDecoration(rcv_padding_left_or_right,
                rcv_padding_bottom, rcv_padding_top);

        SpacesItemDecoration.create(
                ScreenUtil.dp2px(this, 10), ScreenUtil.dp2px(this, 10), 2);
        recomandList.addItemDecoration(decoration);
    }

}
