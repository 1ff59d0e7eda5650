/*
 * Shows a bottom sheet where the user picks quantities for each SKU and packaging unit of one
 * product, then adds them all to the cart in one request. A factory fills the fields and mirrors
 * them into the arguments, and onCreate reads them back. onCreateView injects the presenter and
 * adapters, registers with EventBus and requests the product detail and cart count. The presenter
 * answers through the ProductDetailView callbacks: showProductDetail, updateCartCount,
 * addToCartSuccess, onArrivalRemindResult and handleError. Each QuickPurchaseBottomEvent
 * recomputes the bottom totals from the adapter's unit counts, and the source and tracking fields
 * are carried unchanged into the add-to-cart request and analytics events.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.PriceFormatter;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.widget.ProgressWheel;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.arrival.AddArrivalBean;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.bean.product.Analysis;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.NewAddCartBean;
import cn.velrelor.union.bean.product.NewAddCartSkuBean;
import cn.velrelor.union.bean.product.ProActsListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.ArrivalEvent;
import cn.velrelor.union.event.CartClearEvent;
import cn.velrelor.union.event.CartCountEvent;
import cn.velrelor.union.event.CartUpdateEvent2;
import cn.velrelor.union.event.PanelCloseEvent;
import cn.velrelor.union.event.QuickPurchaseBottomEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.mvp.ProductDetailView;
import cn.velrelor.union.module.product.mvp.ProductPresenter;
import cn.velrelor.union.module.product.ui.adapter.QuickPurchaseAdapter;
import cn.velrelor.union.module.product.ui.adapter.QuickPurchaseOffAdapter;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.LoginUtil;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.dialog.CommonDialog;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.components.support.RxDialogFragment;
import com.umeng.airec.RecAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for ProductPresenter and as an EventBus subscriber from onCreateView until
 * onDestroy. Most paths read productDetail, which stays null until showProductDetail runs, so the
 * click, cart and tracking code checks it first.
 */
public class QuickPurchaseSkuView extends RxDialogFragment implements ProductDetailView {
    @BindView(R.id.ll_view_container)
    LinearLayout containerView;

    @BindView(R.id.img_content)
    ImageView img;

    @BindView(R.id.tv_name)
    TextView productName;

    @BindView(R.id.tv_product_price)
    TextView itemPrice;

    @BindView(R.id.tv_desc)
    TextView itemDesc;

    @BindView(R.id.tv_add_to_cart)
    TextView addCart;

    /**
     * Cart badge: hidden when the server count is empty or "0", otherwise shows the count text.
     */
    @BindView(R.id.tv_added_num)
    TextView cartCout;
    @BindView(R.id.iv_common_collection)
    ImageView ivCollection;

    @Inject
    ProductPresenter presenter;

    @BindView(R.id.rlv_quick_purchase)
    RecyclerView rlvQuickPurchase;
    /**
     * List of off-shelf SKUs; when there are on-shelf SKUs too, its visibility is switched by
     * tapping rl_fold_off.
     */
    @BindView(R.id.rlv_quick_purchase_unreachable)
    RecyclerView rlv_quick_purchase_unreachable;

    @BindView(R.id.tv_select_total_cnt)
    TextView bottomSelectCntAndTotalSkus;

    @BindView(R.id.tv_slect_total_specific_price)
    TextView bottomSelectSkusTotalPrice;

    @BindView(R.id.vv_loading_progress)
    ProgressWheel loadingProgress;

    @BindView(R.id.rl_air_drp_info_detail)
    RelativeLayout rlAirDropInfoDetail;

    @BindView(R.id.constraintLayout_direct)
    ConstraintLayout constraintLayoutDirect;
    @BindView(R.id.iv_direct_delivery)
    ImageView ivDirectDelivery;

    private View rootView;
    /**
     * Boxed, so it can be null; only Boolean.TRUE turns on the pull-up animation in onStart.
     */
    private Boolean slideUp;
    /**
     * activityId is kept as text and parsed as an int where needed; empty means no activity, and
     * loadData then requests activity 0.
     */
    private String itemId, itemNo, activityId;
    @Inject
    QuickPurchaseAdapter quickPurchaseAdapter;
    @Inject
    QuickPurchaseOffAdapter quickPurchaseOffAdapter;
    /**
     * Total pieces selected, where a piece count is the unit count times the pieces in that unit;
     * onClick refuses to add when it is 0.
     */
    int selectedCount;
    /**
     * Sum of pieces times the SKU sale price over all SKUs; reset to 0.0 after a successful add.
     */
    double totalPrice;
    private String source;
    private String pageName;
    private String pageType;
    private String traceInfo;
    private String sceneId;
    /**
     * Stays 0 until the user confirms the 160015 prompt in handleError; from then on, a repeat of
     * that error resends the request without asking.
     */
    private int addFlag;
    /**
     * Holds "pieces,salePrice" for the SKU last visited in addToCartSuccess, e.g. "8,3.5", and is
     * passed to RecAgent when traceInfo is set.
     */
    private String skuPriceInfo;
    /**
     * Null until showProductDetail stores a non-null detail; its unit list is indexed in step with
     * the adapter rows.
     */
    private ProductDetailsBean productDetail;

    private UserHelper userHelper;
    /**
     * Last ArrivalEvent received, kept so onArrivalRemindResult knows which row to mark.
     */
    ArrivalEvent arrivalRemindEvent;
    @BindView(R.id.iv_list_fold)
    ImageView iv_list_fold;
    @BindView(R.id.rl_fold_off)
    RelativeLayout rl_fold_off;
    @BindView(R.id.tv_fold_num)
    TextView tv_fold_num;
    @BindView(R.id.tv_switch_fold)
    TextView tv_switch_fold;

    /**
     * Read before it flips: true means the next tap on the fold row shows the off-shelf list,
     * false means it hides it.
     */
    private boolean foldExpanded = true;
    /**
     * These "-" defaults matter only until onCreate. withArguments writes every key, so onCreate
     * restores exactly what the factory stored, including nulls the caller passed.
     */
    private String firstSourceType = "-";
    private String firstSourceName = "-";
    private String filterType = "-";
    private String filterName = "-";
    private String filterId = "-";
    private String ifEmpty = "-";
    private String landingSourceType = "-";
    private String landingSourceName = "-";
    private String landingSourceId = "-";
    private String postId = "-";
    private String postName = "-";
    private String searchWordsType = "-";
    private String searchWords = "-";
    
    // 埋点字段
    private String enterSource = "未定义";
    /**
     * Only newInstanceWithDetails sets these. addToCart copies them into Analysis unchanged,
     * except enterSource, which falls back to "未定义" when it is empty or "-".
     */
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    /**
     * unitId is accepted but not stored. Search and enter/referrer tracking fields keep their
     * defaults of "-" and "未定义". The fields are also kept in the fragment's arguments, so a
     * panel recreated by the system gets them back in onCreate.
     */
    public static QuickPurchaseSkuView newInstance(String itemId, String itemNo, String unitId, String activityId, boolean slideUp, String source, String pageType, String pageName, String traceInfo, String sceneId, String firstSourceType, String firstSourceName, String filterType, String filterName, String filterId, String ifEmpty, String landingSourceType, String landingSourceName, String landingSourceId, String postId, String postName) {
        // newInstance leaves searchWordsType, searchWords and the enter/referrer fields at their
        // defaults, but withArguments still stores them, so onCreate restores those defaults.
        QuickPurchaseSkuView quickPurchaseSkuView = new QuickPurchaseSkuView();
        quickPurchaseSkuView.slideUp = slideUp;
        quickPurchaseSkuView.itemId = itemId;
        quickPurchaseSkuView.itemNo = itemNo;
        quickPurchaseSkuView.activityId = activityId;
        quickPurchaseSkuView.source = source;
        quickPurchaseSkuView.pageName = pageName;
        quickPurchaseSkuView.pageType = pageType;
        quickPurchaseSkuView.traceInfo = traceInfo;
        quickPurchaseSkuView.sceneId = sceneId;
        quickPurchaseSkuView.firstSourceType = firstSourceType;
        quickPurchaseSkuView.firstSourceName = firstSourceName;
        quickPurchaseSkuView.filterType = filterType;
        quickPurchaseSkuView.filterName = filterName;
        quickPurchaseSkuView.filterId = filterId;
        quickPurchaseSkuView.ifEmpty = ifEmpty;
        quickPurchaseSkuView.landingSourceType = landingSourceType;
        quickPurchaseSkuView.landingSourceName = landingSourceName;
        quickPurchaseSkuView.landingSourceId = landingSourceId;
        quickPurchaseSkuView.postId = postId;
        quickPurchaseSkuView.postName = postName;
        return quickPurchaseSkuView.withArguments();
    }

    /**
     * Same as newInstance, plus the search words and the enter/referrer tracking fields that
     * addToCart and the onResume and addToCartSuccess events send.
     */
    public static QuickPurchaseSkuView newInstanceWithDetails(String itemId, String itemNo, String unitId, String activityId, boolean slideUp, String source, String pageType, String pageName, String traceInfo, String sceneId, String firstSourceType, String firstSourceName, String filterType, String filterName, String filterId, String ifEmpty, String landingSourceType, String landingSourceName, String landingSourceId, String postId, String postName, String searchWordsType, String searchWords, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        QuickPurchaseSkuView quickPurchaseSkuView = new QuickPurchaseSkuView();
        quickPurchaseSkuView.slideUp = slideUp;
        quickPurchaseSkuView.itemId = itemId;
        quickPurchaseSkuView.itemNo = itemNo;
        quickPurchaseSkuView.activityId = activityId;
        quickPurchaseSkuView.source = source;
        quickPurchaseSkuView.pageName = pageName;
        quickPurchaseSkuView.pageType = pageType;
        quickPurchaseSkuView.traceInfo = traceInfo;
        quickPurchaseSkuView.sceneId = sceneId;
        quickPurchaseSkuView.firstSourceType = firstSourceType;
        quickPurchaseSkuView.firstSourceName = firstSourceName;
        quickPurchaseSkuView.filterType = filterType;
        quickPurchaseSkuView.filterName = filterName;
        quickPurchaseSkuView.filterId = filterId;
        quickPurchaseSkuView.ifEmpty = ifEmpty;
        quickPurchaseSkuView.landingSourceType = landingSourceType;
        quickPurchaseSkuView.landingSourceName = landingSourceName;
        quickPurchaseSkuView.landingSourceId = landingSourceId;
        quickPurchaseSkuView.postId = postId;
        quickPurchaseSkuView.postName = postName;
        
        // 设置搜索相关参数
        quickPurchaseSkuView.searchWordsType = searchWordsType;
        // Empty search words are stored as "-", so the tracking maps carry "-" instead;
        // searchWordsType is stored exactly as passed.
        quickPurchaseSkuView.searchWords = EmptyUtil.isEmpty(searchWords) ? "-" : searchWords;
        
        // 设置埋点字段
        quickPurchaseSkuView.enterSource = enterSource;
        quickPurchaseSkuView.enterSourcePageId = enterSourcePageId;
        quickPurchaseSkuView.enterSourceName = enterSourceName;
        quickPurchaseSkuView.enterSourceType = enterSourceType;
        quickPurchaseSkuView.referrerPage = referrerPage;
        quickPurchaseSkuView.referrerPageName = referrerPageName;
        quickPurchaseSkuView.referrerPageType = referrerPageType;
        
        return quickPurchaseSkuView.withArguments();
    }

    /**
     * Keeps the fields that the factories set in the arguments, so a panel that the system recreates
     * gets them back in onCreate.
     */
    private QuickPurchaseSkuView withArguments() {
        Bundle args = new Bundle();
        args.putBoolean("slideUp", slideUp);
        args.putString("itemId", itemId);
        args.putString("itemNo", itemNo);
        args.putString("activityId", activityId);
        args.putString("source", source);
        args.putString("pageName", pageName);
        args.putString("pageType", pageType);
        args.putString("traceInfo", traceInfo);
        args.putString("sceneId", sceneId);
        args.putString("firstSourceType", firstSourceType);
        args.putString("firstSourceName", firstSourceName);
        args.putString("filterType", filterType);
        args.putString("filterName", filterName);
        args.putString("filterId", filterId);
        args.putString("ifEmpty", ifEmpty);
        args.putString("landingSourceType", landingSourceType);
        args.putString("landingSourceName", landingSourceName);
        args.putString("landingSourceId", landingSourceId);
        args.putString("postId", postId);
        args.putString("postName", postName);
        args.putString("searchWordsType", searchWordsType);
        args.putString("searchWords", searchWords);
        args.putString("enterSource", enterSource);
        args.putString("enterSourcePageId", enterSourcePageId);
        args.putString("enterSourceName", enterSourceName);
        args.putString("enterSourceType", enterSourceType);
        args.putString("referrerPage", referrerPage);
        args.putString("referrerPageName", referrerPageName);
        args.putString("referrerPageType", referrerPageType);
        // Runs right after construction in both factories, before the fragment is added, so
        // setArguments is called while the fragment is still detached.
        setArguments(args);
        return this;
    }

    /**
     * An IllegalStateException from super.show is printed and swallowed, so the caller is not
     * stopped and the panel simply does not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist they replace every field, so a recreated panel ends up in the same
        // state as a new one; without arguments the field defaults stay.
        Bundle args = getArguments();
        if (args != null) {
            // getBoolean defaults to false, so a missing "slideUp" key disables the animation
            // rather than leaving slideUp null.
            slideUp = args.getBoolean("slideUp");
            itemId = args.getString("itemId");
            itemNo = args.getString("itemNo");
            activityId = args.getString("activityId");
            source = args.getString("source");
            pageName = args.getString("pageName");
            pageType = args.getString("pageType");
            traceInfo = args.getString("traceInfo");
            sceneId = args.getString("sceneId");
            firstSourceType = args.getString("firstSourceType");
            firstSourceName = args.getString("firstSourceName");
            filterType = args.getString("filterType");
            filterName = args.getString("filterName");
            filterId = args.getString("filterId");
            ifEmpty = args.getString("ifEmpty");
            landingSourceType = args.getString("landingSourceType");
            landingSourceName = args.getString("landingSourceName");
            landingSourceId = args.getString("landingSourceId");
            postId = args.getString("postId");
            postName = args.getString("postName");
            searchWordsType = args.getString("searchWordsType");
            searchWords = args.getString("searchWords");
            enterSource = args.getString("enterSource");
            enterSourcePageId = args.getString("enterSourcePageId");
            enterSourceName = args.getString("enterSourceName");
            enterSourceType = args.getString("enterSourceType");
            referrerPage = args.getString("referrerPage");
            referrerPageName = args.getString("referrerPageName");
            referrerPageType = args.getString("referrerPageType");
        }
        // STYLE_NO_TITLE with theme 0 removes the dialog title and keeps the default dialog theme.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        
        // 设置对话框大小和位置
        int dialogHeight = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.85f); // 高度为屏幕高度的85%
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        
        // 背景遮罩为半透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000"))); // 50%透明度的黑色
        
        // 窗口后方变暗
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true); // 点击外部时取消
        
        // 设置dim的透明度
        getDialog().getWindow().setDimAmount(0.5f); 
        
        // 背景设为透明
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        
        // 软键盘弹出时不调整窗口
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        
        // Boolean.TRUE.equals avoids unboxing a null slideUp; without this line the window uses
        // its default animation.
        if (Boolean.TRUE.equals(slideUp)) {
            getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first, because loadData calls the injected presenter and initViews
        // attaches the injected adapters.
        InjectHelper.getComponent(this).inject(this);
        rootView = inflater.inflate(R.layout.view_quick_purchase, container, false);

        ButterKnife.bind(this, rootView);
        // The isRegistered check keeps EventBus from throwing on a second register call if the
        // view is created again while this fragment is still registered; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The detail and cart-count requests start before initViews attaches the adapters;
        // initViews also creates userHelper, which onClick and the tracking paths read.
        loadData();
        initViews();
        return rootView;
    }

    @OnClick({R.id.ll_common_customer_service, R.id.ll_common_collection, R.id.ll_common_cart, R.id.tv_quick_add_cart, R.id.iv_close,R.id.rl_fold_off})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            // Opening the cart also closes the panel.
            case R.id.ll_common_cart:
                CartNavigator.openCart(getContext());
                dismissAllowingStateLoss();
                break;
            case R.id.ll_common_collection:
                toggleCollect();
                break;
            // Four checks must pass, in order: loaded detail, a user type other than 10 or 11,
            // join-cart control not 0, and at least one selected piece. Each failing check returns
            // without a request, and only the last two show a toast.
            case R.id.tv_quick_add_cart:
                if (EmptyUtil.isNull(productDetail)) {
                    return;
                }
                if (userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11) {
                    return;
                }

                if (productDetail.getJoinCartControl() == 0) {
                    ToastUtil.show(getResources().getString(R.string.product_state_un_normal));
                    return;
                }

                if (selectedCount == 0) {
                    ToastUtil.show("请添加商品");
                    return;
                }
                // false sends the lines unchecked; handleError resends with true after error
                // 160015.
                addToCart(false);
                break;
            case R.id.ll_common_customer_service:
                if (EmptyUtil.isNull(productDetail)) {
                    return;
                }
                // Service type 1 opens a web page. Any other type shows a confirm dialog on the
                // activity's fragment manager, so getContext must be a FragmentActivity or the
                // cast fails.
                if (productDetail.getCustomerServiceType() == 1) {
                    WebManager.openUrl(getContext(), "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER");
                    return;
                }
                CommonDialog.newInstanceWithoutDesc(new CommonDialog.ActionListener() {
                    @Override
                    public void onConfirm() {
                        // On confirm, the WXAPI SDK launches the release build of a mini program
                        // at the path from the detail, or at a fixed page when the detail has no
                        // service URL.
                        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                        req.path = EmptyUtil.isEmpty(productDetail.getCustomerServiceUrl()) ? "pages/alliance-service-officer/index" : productDetail.getCustomerServiceUrl(); // 拉起小程序页面的可带参路径
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }

                    @Override
                    public void onCancel() {

                    }
                }, "取消", "打开微信", "“示例商城”想要打开“微信”").show(((FragmentActivity) getContext()).getSupportFragmentManager(), "common_dialog");
                break;
            case R.id.rl_fold_off:
                // foldExpanded true shows the list and sets the collapse label and hide icon;
                // false hides the list and restores the expand label and icon. The flag flips
                // afterwards.
                rlv_quick_purchase_unreachable.setVisibility(foldExpanded ? View.VISIBLE : View.GONE);
                tv_switch_fold.setText(foldExpanded ? "收起" : "展开");
                ImageLoader.loadResource(iv_list_fold, foldExpanded ? R.mipmap.iv_hide_acts_detail : R.mipmap.iv_see_more_acts);
                foldExpanded = !foldExpanded;
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void trendsCaluateQuickPurchaseBottomEvent(QuickPurchaseBottomEvent quickPurchaseBottomEvent) {
        selectedCount = 0;
        totalPrice = 0.0;
        int totalSkus = 0;

        // Adapter row i is paired with productDetail.getUnit_list().get(i), so the adapter data
        // and unit list must come from the same detail, as showProductDetail sets them.
        for (int i = 0; i < quickPurchaseAdapter.getData().size(); i++) {   //取sku列表
            List<IndentProductDetail.UnitBean> unitBeanList = productDetail.getUnit_list().get(i);
            boolean isContinue = true;
            for (int j = 0; j < quickPurchaseAdapter.getData().get(i).getUnit_count().size(); j++) {  //算每个单品的数量

                if (quickPurchaseAdapter.getData().get(i).getUnit_count().get(j) != 0) {
                    // isContinue lets a SKU add to totalSkus once, however many of its units are
                    // non-zero.
                    if (isContinue) {
                        totalSkus++;
                        isContinue = false;
                    }
                }

                // The unit count is text parsed with Integer.valueOf, so a non-numeric count
                // throws NumberFormatException.
                int temp = quickPurchaseAdapter.getData().get(i).getUnit_count().get(j) * Integer.valueOf(unitBeanList.get(j).getCount());
                selectedCount = selectedCount + temp;
                double temPrice = temp * Double.valueOf(quickPurchaseAdapter.getData().get(i).getSale_price());
                totalPrice = totalPrice + temPrice;
            }
        }
        // PriceFormatter output must contain '.', because updateBottomSummary splits the font
        // sizes at the first '.'.
        String temp = "￥" + PriceFormatter.format(totalPrice);
        updateBottomSummary(totalSkus, selectedCount, temp);
    }

    /**
     * Flips the like state locally and updates the icon before sending the new state through
     * presenter.setCollect. Only collecting reports to TrackUtil, and to RecAgent as well when the
     * user is logged in; un-collecting only changes the icon.
     */
    private void toggleCollect() {
        if (productDetail == null) {
            return;
        }
        productDetail.setIs_like(!productDetail.getIs_like());
        if (productDetail.getIs_like()) {
            ivCollection.setImageResource(R.mipmap.img_common_collected);
            if (LoginUtil.isLogin(userHelper)) {
                RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
                RecAgent.setLogin(true);
                // Without traceInfo the call uses the fixed values on the empty side of each
                // ternary; with traceInfo it passes traceInfo and sceneId.
                RecAgent.onRecEvent(getContext(), EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo, productDetail.getItem_id(), "item", LoginUtil.getRecUserInfo(getContext(), userHelper, ""), RecAgent.BHV_EVT_TYPE.collect, "1", EmptyUtil.isEmpty(traceInfo) ? "108" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
            }
            TrackUtil.trackCollect(getContext(), productDetail.getItem_id(), productDetail.getItem_name(),productDetail.getBrand(),productDetail.getSeries(),productDetail.getGoodsType(),productDetail.getIfNew(),productDetail.getFirstCate(),productDetail.getSecondCate(),productDetail.getThirdCate(),productDetail.getFourthCate());
        } else {
            ivCollection.setImageResource(R.mipmap.img_common_collection);
        }
        presenter.setCollect(productDetail.getIs_like(), productDetail.getItem_id());
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().post(new CartClearEvent());
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (messageHandler != null) {
            messageHandler.removeMessages(103);
        }
        EventBus.getDefault().post(new PanelCloseEvent());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void loadData() {
        // The progress wheel is hidden again in showProductDetail. A non-empty activityId must be
        // numeric, or Integer.valueOf throws NumberFormatException.
        ProductNavigator.showProgress(loadingProgress);
        if (EmptyUtil.isEmpty(activityId)) {
            presenter.getProductDetail(itemId, 0, source, true, 0);
        } else {
            presenter.getProductDetail(itemId, Integer.valueOf(activityId), source, true, 0);
        }
        presenter.getCartCount();
    }

    /**
     * Example: skus 3 and prods 12 give "已选3个单品    共12个", 14 chars long. The normal style covers
     * [0,2) and [3,11); the highlight covers "3" at [2,3) and "12" at [11,13). The final "个" gets
     * no span.
     */
    private void updateBottomSummary(int skus, int prods, String totalprice) {
        String temp = "已选" + skus + "个单品";
        String temp1 = "共" + prods + "个";
        SpannableString spannable = new SpannableString(temp + "    " + temp1);
        TextAppearanceSpan textAppearanceSpan;
        textAppearanceSpan = new TextAppearanceSpan(getContext(), R.style.QuickPurchaseBottomNormal);
        spannable.setSpan(textAppearanceSpan, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new TextAppearanceSpan(getContext(), R.style.QuickPurchaseTotalCnt), 2, spannable.toString().indexOf("个单品"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The end index counts back from the end of the text: length − 1 − digits of prods is
        // where the number after "共" starts.
        spannable.setSpan(textAppearanceSpan,spannable.toString().indexOf("个单品"), spannable.length()-1-String.valueOf(prods).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new TextAppearanceSpan(getContext(), R.style.QuickPurchaseTotalCnt),spannable.length()-1-String.valueOf(prods).length(), spannable.length()-1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        bottomSelectCntAndTotalSkus.setText(spannable);

        // Example: "¥28.00" gets 14dp on [0,1), 20dp on "28" at [1,3) and 16dp on ".00" at [3,6).
        // Without a '.', indexOf returns −1 and setSpan throws.
        SpannableString spannable1 = new SpannableString(totalprice);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ScreenUtil.dp2px(getContext(), 14));
        spannable1.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan2 = new AbsoluteSizeSpan(ScreenUtil.dp2px(getContext(), 20));
        spannable1.setSpan(sizeSpan2, 1, spannable1.toString().indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan3 = new AbsoluteSizeSpan(ScreenUtil.dp2px(getContext(), 16));
        spannable1.setSpan(sizeSpan3, spannable1.toString().indexOf("."), spannable1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        bottomSelectSkusTotalPrice.setText(spannable1);
    }

    /**
     * Treats the first character of each price as its symbol. Example: "¥12.50" and "¥30.00" join
     * to "¥12.50-¥30.00": style one on [0,1), style three on "12", style two on ".50", style three
     * on "-¥30" at [6,10), and style two on ".00".
     */
    private void showPriceRange(String maxPrice, String minPrice) {
        TextAppearanceSpan textAppearanceSpan1 = new TextAppearanceSpan(getContext(), R.style.product_price_style_one);
        TextAppearanceSpan textAppearanceSpan2 = new TextAppearanceSpan(getContext(), R.style.product_price_style_two);
        TextAppearanceSpan textAppearanceSpan3 = new TextAppearanceSpan(getContext(), R.style.product_price_style_three);
        TextAppearanceSpan textAppearanceSpan4 = new TextAppearanceSpan(getContext(), R.style.product_price_style_three);
        TextAppearanceSpan textAppearanceSpan5 = new TextAppearanceSpan(getContext(), R.style.product_price_style_two);

        try {
            if (!EmptyUtil.isEmpty(maxPrice)) {
                SpannableString spannable = new SpannableString(minPrice + "-" + maxPrice);
                spannable.setSpan(textAppearanceSpan1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(textAppearanceSpan3, 1, spannable.toString().indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(textAppearanceSpan2, spannable.toString().indexOf("."), spannable.toString().indexOf("-"), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


                spannable.setSpan(textAppearanceSpan4, spannable.toString().indexOf("-"), spannable.toString().lastIndexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(textAppearanceSpan5, spannable.toString().lastIndexOf("."), spannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                itemPrice.setText(spannable);
            } else {
                // When EmptyUtil.isNonNumeric(minPrice) holds and there is no max, the text is
                // shown plain without its first character.
                if (EmptyUtil.isNonNumeric(minPrice) && EmptyUtil.isEmpty(maxPrice)) {
                    itemPrice.setText(minPrice.substring(1));
                } else if (!EmptyUtil.isNonNumeric(minPrice) && !EmptyUtil.isEmpty(minPrice)) {
                    SpannableString spannable = new SpannableString(minPrice);
                    spannable.setSpan(textAppearanceSpan1, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(textAppearanceSpan3, 1, spannable.toString().indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(textAppearanceSpan2, spannable.toString().indexOf("."), spannable.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    itemPrice.setText(spannable);
                }
            }
        } catch (Exception e) {
            // Any span index error, such as a price without '.', is printed, and the price view
            // keeps its previous text.
            e.printStackTrace();
        }

    }

    private void initViews() {
        // Resets the retry flag and totals, so the summary starts at zero counts and ¥0.00.
        addFlag = 0;
        selectedCount = 0;
        totalPrice = 0.0;
        userHelper = new UserHelper(getContext());
        ViewStyleUtil.setRoundBackground(getContext(), containerView, ScreenUtil.dp2px(getContext(), 10), ScreenUtil.dp2px(getContext(), 10), "#FFFFFF", 0, "");
        productName.getPaint().setFakeBoldText(true);
        bottomSelectSkusTotalPrice.getPaint().setFakeBoldText(true);
        // The initial price text needs a '.' for the span split in updateBottomSummary.
        updateBottomSummary(0, 0, "¥0.00");
        rlv_quick_purchase_unreachable.setAdapter(quickPurchaseOffAdapter);
        quickPurchaseAdapter.setContext(getContext());
        rlvQuickPurchase.setAdapter(quickPurchaseAdapter);
    }

    private void addToCart(boolean checked) {
        // Builds one line per SKU whose piece total is non-zero, counted the same way as in the
        // bottom recompute; SKUs with zero pieces are skipped. Every line carries the same source
        // and filter fields.
        NewAddCartBean newAddCartBean = new NewAddCartBean();
        List<NewAddCartSkuBean> skus = new ArrayList<>();
        for (int i = 0; i < quickPurchaseAdapter.getData().size(); i++) {
            NewAddCartSkuBean skuBean = new NewAddCartSkuBean();
            int selectedSkusNum = 0;
            for (int j = 0; j < quickPurchaseAdapter.getData().get(i).getUnit_count().size(); j++) {
                selectedSkusNum = selectedSkusNum + quickPurchaseAdapter.getData().get(i).getUnit_count().get(j) * Integer.valueOf(productDetail.getUnit_list().get(i).get(j).getCount());
            }
            if (selectedSkusNum == 0) continue;
            skuBean.setMdmCode(quickPurchaseAdapter.getData().get(i).getMdm_code());
            skuBean.setSkuNum(selectedSkusNum);
            skuBean.setTraceInfo(EmptyUtil.isEmpty(traceInfo) ? "" : traceInfo);
            // Without traceInfo, sceneId is replaced by the same fixed value the RecAgent calls
            // use.
            skuBean.setSceneId(EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
            skuBean.setFirstSourceType(firstSourceType);
            skuBean.setFirstSourceName(firstSourceName);
            skuBean.setFilterType(filterType);
            skuBean.setFilterName(filterName);
            skuBean.setFilterID(filterId);
            skuBean.setIfEmpty(ifEmpty);
            skuBean.setLandingSourceType(landingSourceType);
            skuBean.setLandingSourceName(landingSourceName);
            skuBean.setLandingSourceID(landingSourceId);
            skuBean.setPostID(postId);
            skuBean.setPostName(postName);

            // Only a positive numeric activityId is attached; empty or 0 leaves the line's
            // activity id unset.
            if (!EmptyUtil.isEmpty(activityId) && Integer.valueOf(activityId) > 0) {
                skuBean.setActivityId(Integer.valueOf(activityId));
            }

            skus.add(skuBean);
        }
        // checked is false from the add button and true on the resend after error 160015.
        newAddCartBean.setIsChecked(checked);
        newAddCartBean.setSkus(skus);
        
        // 创建并设置analysis参数
        Analysis analysis = new Analysis();
        
        // enterSource有值用新的值，没值用默认值
        if (EmptyUtil.isEmpty(enterSource) || "-".equals(enterSource)) {
            analysis.setEnterSource("未定义");
        } else {
            analysis.setEnterSource(enterSource);
        }
        
        // 其他字段直接使用原值
        analysis.setEnterSourcePageId(enterSourcePageId);
        analysis.setEnterSourceName(enterSourceName);
        analysis.setEnterSourceType(enterSourceType);
        analysis.setReferrerPage(referrerPage);
        analysis.setReferrerPageName(referrerPageName);
        analysis.setReferrerPageType(referrerPageType);
        
        // 将analysis设置到请求bean中
        newAddCartBean.setAnalysis(analysis);
        
        presenter.addToCart(newAddCartBean);
    }

    @Override
    public void showProductDetail(ProductDetailsBean productDetailsBean) {
        // The progress wheel is hidden before the null check, so it also stops when the detail is
        // null.
        ProductNavigator.hideProgress(loadingProgress);
        if (EmptyUtil.isNull(productDetailsBean)) {
            return;
        }
        productDetail = productDetailsBean;
        ImageLoader.loadImage(img, productDetailsBean.getThum_image_url(), R.mipmap.img_loading);

        // Join-cart control 0 and 1 each pick a button style; any other value leaves the button as
        // it was.
        if (productDetailsBean.getJoinCartControl() == 0) {
            addCart.setBackground(getResources().getDrawable(R.drawable.bg_prodetail_uncart));
            addCart.setTextColor(getResources().getColor(R.color.white));
        } else  if (productDetailsBean.getJoinCartControl() == 1) {
            addCart.setBackground(getResources().getDrawable(R.drawable.bg_prodetail_cart));
            addCart.setTextColor(getResources().getColor(R.color.big_title_font_A));
        }

        productName.setText(productDetailsBean.getItem_name());

        // Service note types 1 and 2 show the direct-delivery row; other values hide it.
        if (productDetailsBean.getServiceNoteType() == 1 || productDetailsBean.getServiceNoteType() == 2) {
            constraintLayoutDirect.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(ivDirectDelivery, R.drawable.img_direct_delivery_fro_headquarters);
        } else {
            constraintLayoutDirect.setVisibility(View.GONE);
        }
        ProductNameHelper.getInstance().setProductName(getContext(), productName, productDetailsBean);
        productDetailsBean.getItemNameTag().intValue();
        // The air-drop row is hidden on every detail load.
        rlAirDropInfoDetail.setVisibility(View.GONE);

        itemDesc.setText(productDetailsBean.getItem_desc());

        showPriceRange(productDetailsBean.getMaxPrice(), productDetailsBean.getMinPrice());

        // The unit list is handed to the adapter before the rows, so rows bind with their units.
        // With on-shelf SKUs, off-shelf ones go behind the fold row and their list keeps its
        // current visibility until the row is tapped. With no on-shelf SKUs, the fold row is
        // hidden and the off-shelf list is shown directly when it is non-empty.
        if (!EmptyUtil.isEmpty(productDetailsBean.getSku_list())) {
            quickPurchaseAdapter.setUnitList(productDetailsBean.getUnit_list());
            quickPurchaseAdapter.setData(productDetailsBean.getSku_list());

            if (!EmptyUtil.isEmpty(productDetailsBean.getSku_off_list())) {
                rl_fold_off.setVisibility(View.VISIBLE);
                tv_fold_num.setText("已为您折叠" + productDetailsBean.getSku_off_list().size() + "款已下架的商品");
                quickPurchaseOffAdapter.setData(productDetailsBean.getSku_off_list());
            } else {
                rl_fold_off.setVisibility(View.GONE);
                rlv_quick_purchase_unreachable.setVisibility(View.GONE);
            }
        } else {
            rl_fold_off.setVisibility(View.GONE);

            if (!EmptyUtil.isEmpty(productDetailsBean.getSku_off_list())) {
                quickPurchaseOffAdapter.setData(productDetailsBean.getSku_off_list());
                rlv_quick_purchase_unreachable.setVisibility(View.VISIBLE);
            } else {
                rlv_quick_purchase_unreachable.setVisibility(View.GONE);
            }
        }

        if (productDetailsBean.getIs_like()) {
            ivCollection.setImageResource(R.mipmap.img_common_collected);
        } else {
            ivCollection.setImageResource(R.mipmap.img_common_collection);
        }
    }

    @Override
    public void handleError(Throwable e) {
        LoadingHelper.dismissLoading(getActivity());
        if (e instanceof ServerException) {
            switch (((ServerException) e).getCode()) {
                // 160014 shows the server message in a dialog and sends nothing more.
                case 160014:
                    LoadingHelper.showMessageDialog(getActivity(), e.getMessage());
                    break;
                // The first 160015 asks for confirmation, and on confirm resends with checked true
                // and sets addFlag to 1. Later 160015 errors resend at once.
                case 160015:
                    if (addFlag == 0) {
                        LoadingHelper.showConfirmDialog(getActivity(), () -> {
                            addToCart(true);
                            addFlag = 1;
                        }, e.getMessage(), "确认加入", "不加入");
                    } else {
                        addToCart(true);
                    }
                    break;
                // 419 shows a toast and closes the panel.
                case 419:
                    ToastUtil.show("商品已下架");
                    dismissAllowingStateLoss();
                    break;
                default:
                    ToastUtil.show(getContext(), e.getMessage());
                    break;
            }
        }
    }

    @Override
    public void addToCartSuccess(String data) {
        LoadingHelper.dismissLoading(getActivity());
        ToastUtil.show(data);
        // Pieces are recomputed for each SKU; only SKUs with a non-zero count are reported, with
        // their index i as the position.
        for (int i = 0; i < quickPurchaseAdapter.getData().size(); i++) {
            int skus = 0;
            for (int j = 0; j < quickPurchaseAdapter.getData().get(i).getUnit_count().size(); j++) {
                skus = skus + quickPurchaseAdapter.getData().get(i).getUnit_count().get(j) * Integer.valueOf(productDetail.getUnit_list().get(i).get(j).getCount());

            }
            skuPriceInfo = skus + "," + quickPurchaseAdapter.getData().get(i).getSale_price();
            if (skus != 0) {
                TrackUtil.trackAddCart(getContext(), pageType, pageName, productDetail.getItem_id(), String.valueOf(quickPurchaseAdapter.getData().get(i).getSku_id()), productDetail.getItem_name(), String.valueOf(i),pageName,quickPurchaseAdapter.getData().get(i).getActivityType(),quickPurchaseAdapter.getData().get(i).getActivityName(),quickPurchaseAdapter.getData().get(i).getActivityId(),quickPurchaseAdapter.getData().get(i).getActivityLevel()
                ,quickPurchaseAdapter.getData().get(i).getBrand(),quickPurchaseAdapter.getData().get(i).getSeries(),quickPurchaseAdapter.getData().get(i).getGoodsType(),quickPurchaseAdapter.getData().get(i).getIfNew(),quickPurchaseAdapter.getData().get(i).getFirstCate(),quickPurchaseAdapter.getData().get(i).getSecondCate(),quickPurchaseAdapter.getData().get(i).getThirdCate(),quickPurchaseAdapter.getData().get(i).getFourthCate(), firstSourceType, firstSourceName, filterType, filterName, filterId, ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName);
                if (LoginUtil.isLogin(userHelper)) {
                    RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
                    RecAgent.setLogin(true);
                    // Without traceInfo the behaviour value is "1" in place of skuPriceInfo, and
                    // the other ternaries take their fixed values.
                    RecAgent.onRecEvent(getContext(), EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba", EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo, productDetail.getItem_id(), "item", LoginUtil.getRecUserInfo(getContext(), userHelper, ""), RecAgent.BHV_EVT_TYPE.cart, EmptyUtil.isEmpty(traceInfo) ? "1" : skuPriceInfo, EmptyUtil.isEmpty(traceInfo) ? "105" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
                }
            }

        }
        
        // 加入购物车埋点
        Map<String, String> cartParams = new HashMap<>();
        // Sent once per successful add, carrying the same enter/referrer and search fields as the
        // resume event, plus the SPU id and number.
        cartParams.put("enterSource_var_n", enterSource);
        cartParams.put("enterSourcePageId_var_n", enterSourcePageId);
        cartParams.put("enterSourceName_var_n", enterSourceName);
        cartParams.put("enterSourceType_var_n", enterSourceType);
        cartParams.put("referrerpage_var_n", referrerPage);
        cartParams.put("referrerpagename_var_n", referrerPageName);
        cartParams.put("referrerpagetype_var_n", referrerPageType);
        cartParams.put("clickstarttime_var_n", DateUtil.getCurrentDate());
        cartParams.put("searchwordstype_var_n", searchWordsType);
        cartParams.put("searchwords_var_n", searchWords);
        cartParams.put("spuid_var_n", String.valueOf(productDetail.getItem_id()));
        cartParams.put("spuNo_var_n", String.valueOf(productDetail.getItemNo()));
        
        TrackUtil.trackEvent(getContext(), "addToCartSPUnew_u", cartParams);
        
        // Adds one SPU-level add-cart track, with "-" as its position, after the per-SKU ones.
        TrackUtil.trackAddCart(getContext(), pageType, pageName, productDetail.getItem_id(), productDetail.getItem_name(), "-", pageName,productDetail.getBrand(), productDetail.getSeries(), productDetail.getGoodsType(), productDetail.getIfNew(), productDetail.getFirstCate(), productDetail.getSecondCate(),productDetail.getThirdCate(),productDetail.getFourthCate(), firstSourceType, firstSourceName, filterType, filterName, filterId, ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName);
        selectedCount = 0;
        totalPrice = 0.0;
        // The counts are zeroed in productDetail's SKU list, and that list is passed to setData
        // again so the rows show zeros.
        for (int i = 0; i < productDetail.getSku_list().size(); i++) {
            List<Integer> temp = productDetail.getSku_list().get(i).getUnit_count();
            for (int j = 0; j < temp.size(); j++) {
                temp.set(j, 0);
            }
        }
        quickPurchaseAdapter.setData(productDetail.getSku_list());
        updateBottomSummary(0, 0, "¥0.00");
        // Sets the CartNavigator refresh flags and posts cart events so other screens reload.
        CartNavigator.needRefreshCart = true;
        CartNavigator.needRefreshCount = true;
        EventBus.getDefault().post(new CartUpdateEvent2(true));
        EventBus.getDefault().post(new CartCountEvent("0"));
        dismissAllowingStateLoss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addArrivalRemindEvent(ArrivalEvent arrivalEvent) {
        arrivalRemindEvent = arrivalEvent;
        AddArrivalBean addArrivalBean = new AddArrivalBean();
        addArrivalBean.setItemID(Integer.parseInt(arrivalEvent.getSkuListBean().getItem_id()));
        addArrivalBean.setSkuID(arrivalEvent.getSkuListBean().getSku_id());
        addArrivalBean.setDrpCode(arrivalEvent.getSkuListBean().getMdm_code());
        presenter.addArrivalRemind(addArrivalBean);
    }

    @Override
    public void onArrivalRemindResult(boolean remunRemindResult) {
        if (remunRemindResult) {
            ToastUtil.show("添加成功");
            if (!EmptyUtil.isNull(arrivalRemindEvent)) {
                productDetail.getSku_list().get(arrivalRemindEvent.getPosition()).setItem_reminded(true);
                quickPurchaseAdapter.notifyItemChanged(arrivalRemindEvent.getPosition());
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void updateCartCount(ProductCartCountBean productCartCountBean) {
        if (EmptyUtil.isEmpty(productCartCountBean.getCount()) || "0".equals(productCartCountBean.getCount())) {
            cartCout.setVisibility(View.GONE);
        } else {
            cartCout.setVisibility(View.VISIBLE);
            cartCout.setText(productCartCountBean.getCount());
        }
        EventBus.getDefault().post(new CartCountEvent(productCartCountBean.getCount()));
    }

    @Override
    public void showFlashProductDetail(FlashProductDetailsBean flashDetailsBean) {

    }

    @Override
    public void showProActs(ProActsListBean proActsListBean) {

    }

    @OnClick(R.id.rl_air_drp_info_detail)
    void lookAirDropDetail() {
        AirDropServiceDetailView.newInstance(true).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "总部直发服务说明");
    }

    /**
     * Handles only message 103, the product-view track delayed from onResume. If the detail has
     * arrived by then its fields are sent; otherwise each detail field is "-".
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 103) {
                if (EmptyUtil.isNull(productDetail)) {
                    TrackUtil.trackProductView(getContext(), TrackUtil.getEntryType(getContext()), pageName, "-", "-", "-", "-", "-","-","-","-", firstSourceType, firstSourceName, filterType, filterName, filterId, itemId, itemNo, ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName);

                } else {
                    TrackUtil.trackProductView(getContext(), TrackUtil.getEntryType(getContext()), pageName,  productDetail.getBrand(), productDetail.getSeries(), productDetail.getGoodsType(), productDetail.getIfNew(),productDetail.getFirstCate(),productDetail.getSecondCate(),productDetail.getThirdCate(),productDetail.getFourthCate(), firstSourceType, firstSourceName, filterType, filterName, filterId, itemId, itemNo, ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName);
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        
        // 触发详情页快速埋点
        Map<String, String> mapNew = new HashMap<>();
        mapNew.put("enterSource_var_n", enterSource);
        mapNew.put("enterSourcePageId_var_n", enterSourcePageId);
        mapNew.put("enterSourceName_var_n", enterSourceName);
        mapNew.put("enterSourceType_var_n", enterSourceType);
        mapNew.put("referrerpage_var_n", referrerPage);
        mapNew.put("referrerpagename_var_n", referrerPageName);
        mapNew.put("referrerpagetype_var_n", referrerPageType);
        mapNew.put("clickstarttime_var_n", DateUtil.getCurrentDate());
        mapNew.put("searchwordstype_var_n", searchWordsType);
        mapNew.put("searchwords_var_n", searchWords);
        TrackUtil.trackEvent(getContext(), "detailPageQuickNew_u", mapNew);
        
        // 页面埋点
        Map<String, String> pageParams = new HashMap<>();
        pageParams.put("page_var_n", "QuickPurchaseSkuView");
        pageParams.put("pageType_var_n", "商品加购面板页");
        pageParams.put("pageName_var_n", "商品加购面板页");
        TrackUtil.trackEvent(getContext(), "detailPagequick_n", pageParams);
        
        // 设置当前页面信息到AppConfig
        AppConfig.currentPage = "QuickPurchaseSkuView";
        AppConfig.currentPageType = "商品加购面板页";
        AppConfig.currentPageName = "商品加购面板页";
        
        presenter.getCartCount();
        if (EmptyUtil.isNull(productDetail)) {
            // The pending message is removed in onDestroy, so closing the panel within the two
            // seconds cancels the delayed track.
            messageHandler.sendEmptyMessageDelayed(103, 2000);
        } else {
            TrackUtil.trackProductView(getContext(), TrackUtil.getEntryType(getContext()), pageName,  productDetail.getBrand(), productDetail.getSeries(), productDetail.getGoodsType(), productDetail.getIfNew(),productDetail.getFirstCate(),productDetail.getSecondCate(),productDetail.getThirdCate(),productDetail.getFourthCate(), firstSourceType, firstSourceName, filterType, filterName, filterId, itemId, itemNo, ifEmpty, landingSourceType, landingSourceName, landingSourceId, postId, postName);
        }
    }
}
