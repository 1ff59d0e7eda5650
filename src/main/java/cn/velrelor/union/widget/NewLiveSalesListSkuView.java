/*
 * Shows one flash-sale product from a live session as a bottom-sheet dialog and lets the user pick
 * a quantity and add it to the cart. onCreateView injects the presenter and binds the views, then
 * initViews asks the presenter for the product detail and the cart count. The presenter answers
 * through the ProductDetailView callbacks: showFlashProductDetail, updateCartCount,
 * addToCartSuccess and handleError. The quantity is kept only as text in the EditText, and the
 * step buttons, the keyboard-hide handler and addCart all parse it and multiply it by
 * special_price to refresh the subtotal. The `product` field is set by showFlashProductDetail and
 * read by every count handler and by addCart.
 */
package cn.velrelor.union.widget;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.Analysis;
import cn.velrelor.union.bean.product.FlashProductDetailsBean;
import cn.velrelor.union.bean.product.NewAddCartBean;
import cn.velrelor.union.bean.product.NewAddCartSkuBean;
import cn.velrelor.union.bean.product.ProActsListBean;
import cn.velrelor.union.bean.product.ProductCartCountBean;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.event.CartCountEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.helper.KeyboardHelper;
import cn.velrelor.union.helper.LoadingHelper;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.product.mvp.ProductDetailView;
import cn.velrelor.union.module.product.mvp.ProductPresenter;
import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.util.ToastUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.LoginUtil;
import cn.velrelor.union.widget.dialog.CommonDialog;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle.components.support.RxDialogFragment;
import com.umeng.airec.RecAgent;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ProductDetailView so the presenter can push results back into this dialog. It
 * registers itself as a layout-change listener on the root view in onResume.
 */
public class NewLiveSalesListSkuView extends RxDialogFragment implements ProductDetailView, View.OnLayoutChangeListener {
    @BindView(R.id.tv_specification)
    TextView tv_specification;
    @BindView(R.id.tv_limit_purchase_cnt)
    TextView tv_limit_purchase_cnt;
    @BindView(R.id.rl_flash_cart)
    RelativeLayout rlFlashCart;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_mdm_code)
    TextView tvMdmCode;
    @BindView(R.id.rl_air_drp_info_detail)
    RelativeLayout rlAirDropInfoDetail;
    @BindView(R.id.spv)
    SaleProgressView spv;
    @BindView(R.id.iv_common_collection)
    ImageView ivCollection;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_sales_numbers)
    TextView tvSalesNums;
    @BindView(R.id.tv_property)
    TextView tvProperty;
    @BindView(R.id.tv_min_buy_num)
    TextView tvMinBuyNum;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_limited_nums)
    TextView tvLimitedNums;
    @BindView(R.id.tv_price_sales)
    TextView tvSalesPrice;
    @BindView(R.id.tv_totalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.tv_moq)
    TextView tvMoq;
    @BindView(R.id.tv_saled_sign)
    TextView tvSaledSign;
    @BindView(R.id.tv_total_cnt)
    TextView tvTotalCnt;
    /**
     * Cart badge, filled by updateCartCount and hidden when the cart holds nothing.
     */
    @BindView(R.id.tv_added_num)
    TextView cartCout;

    /**
     * Translucent rounded shade laid over the product card; showFlashProductDetail makes it
     * visible only when the sale percentage reaches 100.
     */
    @BindView(R.id.v_offline_shadow)
    View v_offline_shadow;

    @BindView(R.id.iv_direct_delivery)
    ImageView ivDirectDelivery;
    @BindView(R.id.constraintLayout_direct)
    ConstraintLayout constraintLayoutDirect;

    /**
     * Holds the chosen quantity as text. No int field mirrors it, so every reader parses this text
     * again.
     */
    @BindView(R.id.edit_count)
    EditText tvCount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.img_content)
    ImageView img;
    @BindView(R.id.tv_add_to_cart)
    TextView tvAddCart;

    /**
     * Upper bound checked only by increaseCount. The keyboard-hide path clamps to the product's
     * limited_cnt instead.
     */
    private int maxCount;
    /**
     * When true, onStart gives the window the pull-up/down animation style.
     */
    private boolean useAnimation;
    private View rootView;
    private String liveId;
    /**
     * Kept as a string. initViews parses it, and an empty value becomes 0.
     */
    private String position;
    /**
     * Null until the presenter delivers the detail. Replaced on each delivery.
     */
    private FlashProductDetailsBean product;
    @Inject
    ProductPresenter presenter;
    @Inject
    UserHelper userHelper;

    /**
     * Values go straight into fields. The first-source and filter fields are not passed here, so
     * they keep their declared "-" defaults, and those dashes reach addCart and trackAddCart.
     */
    public static NewLiveSalesListSkuView newInstance(boolean useAnimation, int maxCount, String liveId, String position, String pageId, String pageName, String trackingInfo, String sceneId, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType){
        NewLiveSalesListSkuView newLiveSalesListSkuView = new NewLiveSalesListSkuView();
        newLiveSalesListSkuView.useAnimation = useAnimation;
        newLiveSalesListSkuView.maxCount = maxCount;
        newLiveSalesListSkuView.liveId = liveId;
        newLiveSalesListSkuView.position = position;
        newLiveSalesListSkuView.pageId = pageId;
        newLiveSalesListSkuView.pageName = pageName;
        newLiveSalesListSkuView.traceInfo = trackingInfo;
        newLiveSalesListSkuView.sceneId = sceneId;
        newLiveSalesListSkuView.enterSource = enterSource;
        newLiveSalesListSkuView.enterSourcePageId = enterSourcePageId;
        newLiveSalesListSkuView.enterSourceName = enterSourceName;
        newLiveSalesListSkuView.enterSourceType = enterSourceType;
        newLiveSalesListSkuView.referrerPage = referrerPage;
        newLiveSalesListSkuView.referrerPageName = referrerPageName;
        newLiveSalesListSkuView.referrerPageType = referrerPageType;
        return newLiveSalesListSkuView;
    }

    /**
     * Same as newInstance but also fills the first-source and filter fields, which are copied onto
     * the cart SKU in addCart and sent to trackAddCart on success.
     */
    public static NewLiveSalesListSkuView newInstanceWithSpecs(boolean useAnimation, int maxCount, String liveId, String position, String pageId, String pageName, String trackingInfo, String sceneId, String firstSourceType, String firstSourceName, String filterType, String filterName, String filterID,String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType){
        NewLiveSalesListSkuView newLiveSalesListSkuView = new NewLiveSalesListSkuView();
        newLiveSalesListSkuView.useAnimation = useAnimation;
        newLiveSalesListSkuView.maxCount = maxCount;
        newLiveSalesListSkuView.liveId = liveId;
        newLiveSalesListSkuView.position = position;
        newLiveSalesListSkuView.pageId = pageId;
        newLiveSalesListSkuView.pageName = pageName;
        newLiveSalesListSkuView.traceInfo = trackingInfo;
        newLiveSalesListSkuView.sceneId = sceneId;
        newLiveSalesListSkuView.firstSourceType = firstSourceType;
        newLiveSalesListSkuView.firstSourceName = firstSourceName;
        newLiveSalesListSkuView.filterType = filterType;
        newLiveSalesListSkuView.filterName = filterName;
        newLiveSalesListSkuView.filterId = filterID;
        newLiveSalesListSkuView.enterSource = enterSource;
        newLiveSalesListSkuView.enterSourcePageId = enterSourcePageId;
        newLiveSalesListSkuView.enterSourceName = enterSourceName;
        newLiveSalesListSkuView.enterSourceType = enterSourceType;
        newLiveSalesListSkuView.referrerPage = referrerPage;
        newLiveSalesListSkuView.referrerPageName = referrerPageName;
        newLiveSalesListSkuView.referrerPageType = referrerPageType;
        return newLiveSalesListSkuView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * FragmentManager throws IllegalStateException when a transaction is committed after the host
     * saved its state. Catching it here means a late show only prints the trace and does not
     * crash.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Injection has to come first, because initViews calls the injected presenter straight
        // away.
        InjectHelper.getComponent(this).inject(this);
        View v = inflater.inflate(R.layout.view_sales_sku_dialog, container, false);
        // Binding must happen before initViews, which sets listeners and backgrounds on the bound
        // views.
        ButterKnife.bind(this, v);
        rootView = v;
        screenHeight= this.getActivity().getWindowManager().getDefaultDisplay().getHeight();
        int thirdHeight = screenHeight / 3;
        initViews();
        // Registers the keyboard listener once per view creation. Its callback reads `product`,
        // which is filled in later by the presenter.
        validateCount();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Adds the listener on every resume.
        rootView.addOnLayoutChangeListener(this);
        // Refreshes the badge on each resume, for example after returning from the cart screen. On
        // first show this adds to the request already made in initViews.
        presenter.getCartCount();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Three quarters of the screen height; a 2400 px screen gives a 1800 px tall sheet
        // anchored to the bottom.
        int height = (int) (ScreenUtil.getScreenHeight(getContext()) * 0.75f);

        getDialog().getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, height);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setDimAmount(0.5f);
        // This transparent background replaces the half-black ColorDrawable set just above. The
        // dimming then comes only from FLAG_DIM_BEHIND with the 0.5 dim amount.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if(useAnimation) getDialog().getWindow().setWindowAnimations(R.style.PullUpDownPopupAnimation);

    }

    private void initViews() {
        // Integer.parseInt throws NumberFormatException for a non-numeric position. An empty
        // position is sent as 0.
        presenter.getFlashProductDetail(EmptyUtil.isEmpty(position) ? 0 : Integer.parseInt(position), liveId);
        presenter.getCartCount();

        //动态设置背景色
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setShape(GradientDrawable.RECTANGLE);
        // GradientDrawable takes the radius in pixels, so this is 16 px whatever the screen
        // density.
        gd.setCornerRadius(16);
        gd.setColor(getResources().getColor(R.color.white));
        rlFlashCart.setBackground(gd);
        tvName.getPaint().setFakeBoldText(true);

        // Rounds the sold-out shade by 8 dp and fills it with semi-transparent white.
        ViewStyleUtil.setRoundBackground(v_offline_shadow, DensityUtil.dp2px(getContext(), 8.0f), "#7fffffff",0, "");

        ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        tvAdd.setOnClickListener(v -> increaseCount());
        tvDelete.setOnClickListener(v -> decreaseCount());
        // An empty field or a 0 gets a toast and no request. Any other value, even one below the
        // minimum specification, goes straight to addCart.
        tvAddCart.setOnClickListener(v -> {
            if(typedCount() == 0){
                ToastUtil.show("请添加商品");
                return;
            }
            addCart();
        });
    }

    private int screenHeight=0;

    /**
     * On keyboard hide, snaps the typed count to the product rules. With minSpecification 6 and
     * limited_cnt 50: empty becomes 6, 4 becomes 6, 15 rounds down to 12, 60 is clamped to 50, and
     * 0 stays 0 because 0 % 6 == 0.
     */
    public void validateCount() {
        KeyboardHelper.setKeyboardListener(getActivity(), new KeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardHidden(int height) {
                //键盘隐藏
                int tempCount;
                if(EmptyUtil.isEmpty(tvCount.getText().toString())) {
                    tempCount = product.getMinSpecification();
                } else {
                    tempCount = Integer.parseInt(tvCount.getText().toString());
                }

                // Above the per-ID limit, the count is set to the limit itself and is not rounded
                // to a multiple of the minimum specification.
                if(tempCount>product.getLimited_cnt()){
                    tvCount.setText(String.valueOf(product.getLimited_cnt()));
                    tvCount.setSelection(tvCount.getText().length());
                    tvTotalCnt.setText("小计 " + product.getLimited_cnt() + "个");
                    // Subtotal with two decimals. For example, 50 × 9.90 formats as "495.00".
                    DecimalFormat df = new DecimalFormat("0.00");
                    String totalPrice = df.format(Double.parseDouble(product.getSpecial_price())*product.getLimited_cnt());
                    ViewStyleUtil.setPartialTextSize(totalPrice, 0, 0, tvTotalPrice, 10);
                }else{
                    // Non-multiples below the minimum go up to the minimum, and non-multiples
                    // above it round down to the previous multiple. Exact multiples pass
                    // unchanged.
                    if(tempCount % product.getMinSpecification() != 0 && tempCount <product.getMinSpecification()){
                        tempCount = product.getMinSpecification();
                    }else if(tempCount % product.getMinSpecification() != 0 && tempCount >product.getMinSpecification()){
                        tempCount = tempCount / product.getMinSpecification() * product.getMinSpecification();
                    }
                    tvCount.setText(String.valueOf(tempCount));
                    tvCount.setSelection(tvCount.getText().length());
                    tvTotalCnt.setText("小计 " + tempCount + "个");
                    DecimalFormat df = new DecimalFormat("0.00");
                    // Price and count here come from the same normalized value that was just
                    // written into the field, so the subtotal and the shown count agree.
                    String totalPrice = df.format(Double.parseDouble(product.getSpecial_price())*tempCount);
                    ViewStyleUtil.setPartialTextSize(totalPrice, 0, 0, tvTotalPrice, 10);
                }
            }

            @Override
            public void onKeyboardShown(int height) {
                //键盘显示

            }
        });

    }
    /**
     * Recommendation and cart context. When traceInfo is empty, the rec events and the SKU use
     * fixed fallback codes instead of traceInfo and sceneId.
     */
    private String traceInfo;
    private String sceneId;
    private String pageId;
    private String pageName;

    /**
     * Both factories overwrite these entry and referrer fields, so a null argument replaces the
     * default shown here.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";

    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    /**
     * Fills every product view from the detail and resets the quantity to one
     * minimum-specification step. Ignoring a null detail leaves the previous state on screen.
     */
    @Override
    public void showFlashProductDetail(FlashProductDetailsBean product) {
        if (product == null) return;
        this.product = product;
        // At 100 percent or more, the sold-out label and the shade both show. Below that, both are
        // hidden.
        if(product.getPercentage()>=100){
            tvSaledSign.setVisibility(View.VISIBLE);
            v_offline_shadow.setVisibility(View.VISIBLE);
        }else{
            tvSaledSign.setVisibility(View.GONE);
            v_offline_shadow.setVisibility(View.GONE);
        }
        spv.setProgress(product.getTotal_cnt(), product.getSold_cnt(), product.getPercentage());
        if(product.getIs_like()) {
            ivCollection.setImageResource(R.mipmap.img_common_collected);
        } else {
            ivCollection.setImageResource(R.mipmap.img_common_collection);
        }

        // Only button status 1003 enables adding to the cart. Any other status shows the
        // server-supplied button name on a disabled button.
        if(product.getButtonStatus() == 1003) {
            tvAddCart.setBackground(getResources().getDrawable(R.drawable.bg_prodetail_cart));
            tvAddCart.setText(R.string.add_cart);
            tvAddCart.setEnabled(true);
        } else {
            tvAddCart.setBackground(getResources().getDrawable(R.drawable.bg_prodetail_uncart));
            tvAddCart.setText(product.getButtonName());
            tvAddCart.setEnabled(false);
        }

        tvDesc.setVisibility(EmptyUtil.isEmpty(product.getItem_desc())?View.GONE:View.VISIBLE);
        tvDesc.setText(product.getItem_desc());
        tvSalesNums.setText("限量" + product.getTotal_cnt());
        tvProperty.setText(product.getProp());
        // Prefers the DRP code and falls back to the MDM code when the DRP code is empty.
        tvMdmCode.setText(EmptyUtil.isEmpty(product.getDrpCode())?product.getMdmCode():product.getDrpCode());

        ViewStyleUtil.setPartialTextSize(product.getSpecial_price(), 0, 0, tvDiscountPrice, 10);

        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        if(!EmptyUtil.isEmpty(product.getPrice())){
            try {
                if(Double.parseDouble(product.getPrice())<=Double.parseDouble(product.getSpecial_price())){
                    tvOriginPrice.setVisibility(View.GONE);
                }else{
                    tvOriginPrice.setVisibility(View.VISIBLE);
                    tvOriginPrice.setText("¥" + product.getPrice());
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        } else {
            tvOriginPrice.setVisibility(View.GONE);
        }

        tvMoq.setText("起订量 " + product.getMinSpecification());
        tv_specification.setText(product.getPackUnitString());
        tv_limit_purchase_cnt.setText("*每个ID限购" + product.getLimited_cnt());
        tvTotalCnt.setText("小计 " + product.getMinSpecification() + "个");

        // Service note types 1 and 2 show the direct-delivery row. Every other value hides it.
        if(product.getServiceNoteType() == 1 || product.getServiceNoteType() == 2) {
            constraintLayoutDirect.setVisibility(View.VISIBLE);
            ImageLoader.loadResource(ivDirectDelivery, R.drawable.img_direct_delivery_fro_headquarters);
        }else {
            constraintLayoutDirect.setVisibility(View.GONE);
        }


        ProductNameHelper.getInstance().setProductName(getContext(), tvName, product);

        // the item name tag is read, but the detail row stays hidden either way
        product.getItemNameTag().intValue();
        rlAirDropInfoDetail.setVisibility(View.GONE);

        tvLimitedNums.setText("限购" + product.getLimited_cnt() + "件");
        tvSalesPrice.setText("¥ " + product.getSpecial_price());
        tvMinBuyNum.setText("最小订货规格 " + product.getMinSpecification());

        // Starts the quantity at one minimum step, and the subtotal follows from it. With a
        // special price of 9.90 and a minimum of 6, the total shows 59.40.
        tvCount.setText(String.valueOf(product.getMinSpecification()));
        tvCount.setSelection(tvCount.getText().length());
        DecimalFormat df = new DecimalFormat("0.00");
        String totalPrice = df.format(Double.parseDouble(product.getSpecial_price()) * product.getMinSpecification());
        ViewStyleUtil.setPartialTextSize(totalPrice, 0, 0, tvTotalPrice, 10);

        // Sends a "stay" recommendation event for logged-in users only. With an empty traceInfo it
        // uses "Selfhold", "1", "103" and "-102"; otherwise it uses "Alibaba", traceInfo, "101"
        // and sceneId.
        if(LoginUtil.isLogin(userHelper)) {
            RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
            RecAgent.setLogin(true);
            RecAgent.onRecEvent(getContext(), EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba",
                    EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo,
                    String.valueOf(product.getItem_id()), "item", LoginUtil.getRecUserInfo(getContext(), userHelper, ""),
                    RecAgent.BHV_EVT_TYPE.stay, "1", EmptyUtil.isEmpty(traceInfo) ? "103" : "101"  , EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
        }

        // Loads the first cover image URL, or shows the loading placeholder when the list is
        // empty.
        if(EmptyUtil.isEmpty(product.getCover_image_url())) {
            ImageLoader.loadResource(img, R.mipmap.img_loading);
        } else {
            ImageLoader.loadImage(img, product.getCover_image_url().get(0), R.mipmap.img_loading);
        }
    }

    @OnClick(R.id.rl_air_drp_info_detail)
    void lookAirDropDetail() {
        // Casts the context to FragmentActivity to reach its fragment manager for the nested
        // dialog.
        AirDropServiceDetailView.newInstance(true).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "总部直发服务说明");

    }

    /** The count typed in the field; an emptied field counts as 0. */
    private int typedCount() {
        String text = tvCount.getText().toString();
        // Read by the add-cart click check and by both step handlers. Text that is not a whole
        // number makes parseInt throw.
        return EmptyUtil.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    /**
     * Raises the count by one minimum-specification step. With min 6 and maxCount 20, 12 becomes
     * 18, and a further press is ignored because 24 > 20.
     */
    private void increaseCount() {
        int count = typedCount() + product.getMinSpecification();
        if(count > maxCount) return;
        tvCount.setText(String.valueOf(count));
        tvCount.setSelection(tvCount.getText().length());
        tvTotalCnt.setText("小计 " + count + "个");
        DecimalFormat df = new DecimalFormat("0.00");
        String totalPrice = df.format(Double.parseDouble(product.getSpecial_price()) * count);
        // Shares the two-decimal subtotal format used by the keyboard handler and
        // showFlashProductDetail.
        ViewStyleUtil.setPartialTextSize(totalPrice, 0, 0, tvTotalPrice, 10);
    }

    /**
     * Lowers the count by one minimum-specification step and refuses when the count is already at
     * or below one step. With min 6, 12 becomes 6 and a further press does nothing.
     */
    private void decreaseCount() {
        int count =  product.getMinSpecification();
        int minCount = typedCount();
        if(minCount<=count){
            return;
        }
        minCount=minCount-count;
        if(minCount < 0) return;
        tvCount.setText(String.valueOf(minCount));
        tvCount.setSelection(tvCount.getText().length());
        tvTotalCnt.setText("小计 " + minCount + "个");
        DecimalFormat df = new DecimalFormat("0.00");
        String totalPrice = df.format(Double.parseDouble(product.getSpecial_price()) * minCount);
        ViewStyleUtil.setPartialTextSize(totalPrice, 0, 0, tvTotalPrice, 10);
    }

    @OnClick({R.id.ll_common_collection, R.id.ll_common_customer_service, R.id.ll_common_cart})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_common_collection:
                toggleCollect();
                break;
            case R.id.ll_common_customer_service:
                //跳转客服
                if(EmptyUtil.isNull(product)) return;

                // Service type 1 opens a web page. Any other type first asks for confirmation and
                // then opens a WeChat mini program.
                if(product.getCustomerServiceType() == 1) {
                    WebManager.openUrlOrBrowser(getContext(), "https://work.weixin.qq.com/kfid/YOUR_KF_ID");
                } else {
                    CommonDialog.newInstanceWithoutDesc(new CommonDialog.ActionListener() {
                        @Override
                        public void onConfirm() {
                            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                            // Without a product-specific service path, the mini program opens at a
                            // fixed default page.
                            if(EmptyUtil.isEmpty(product.getCustomerServiceUrl())) {
                                req.path = "pages/alliance-service-officer/index";
                            } else {
                                req.path = product.getCustomerServiceUrl();
                            }
                            // Always targets the release build of the mini program.
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                        }

                        @Override
                        public void onCancel() {}
                    },"取消","打开微信","“云杉商城”想要打开“微信”").show(((FragmentActivity) getContext()).getSupportFragmentManager(), "common_dialog");
                }
                break;
            case R.id.ll_common_cart:
                // Opens the cart and closes this sheet so it does not sit over the cart screen.
                CartNavigator.openCart(getContext());
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * Flips the favourite flag on the local model and the icon before the presenter call, so the
     * UI changes at once. The rec and collect tracking events fire only when an item becomes
     * liked.
     */
    private void toggleCollect() {
        if(product == null) return;
        product.setIs_like(!product.getIs_like());
        if(product.getIs_like()) {
            ivCollection.setImageResource(R.mipmap.img_common_collected);
            if(LoginUtil.isLogin(userHelper)) {
                RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
                RecAgent.setLogin(true);
                RecAgent.onRecEvent(getContext(), EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba",
                        EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo,
                        Integer.toString(product.getItem_id()), "item",
                        LoginUtil.getRecUserInfo(getContext(), userHelper, ""),
                        RecAgent.BHV_EVT_TYPE.collect, "1", EmptyUtil.isEmpty(traceInfo) ? "108" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
            }
            TrackUtil.trackCollect(getContext(), product.getSpuId(), product.getItem_name(), product.getBrand(), product.getSeries(), product.getGoodsType(), product.getIfNew(), product.getFirstCate(), product.getSecondCate(), product.getThirdCate(), product.getFourthCate());
        } else {
            ivCollection.setImageResource(R.mipmap.img_common_collection);
        }
        // Sends the new state, not a toggle, so the server receives whatever the flag now holds.
        presenter.setCollect(product.getIs_like(), String.valueOf(product.getItem_id()));
    }

    @Override
    public void hideLoading() {
        LoadingHelper.dismissLoading(getContext());
    }

    public void setLoadingState(boolean expiry) {

    }

    @Override
    public void showProductDetail(ProductDetailsBean productDetailsBean) {

    }

    @Override
    public void showProActs(ProActsListBean proActsListBean) {

    }

    public void onRefreshEnd() {

    }

    public void onSaleEnd() {}

    @Override
    public void showLoading() {}

    @Override
    public void showEmpty() {}

    @Override
    public void onArrivalRemindResult(boolean success) {}

    @Override
    public void updateCartCount(ProductCartCountBean productCartCountBean) {
        // An empty count or "0" hides the badge. Any other string is shown exactly as received.
        if(EmptyUtil.isEmpty(productCartCountBean.getCount()) || "0".equals(productCartCountBean.getCount())) {
           cartCout.setVisibility(View.GONE);
        } else {
            cartCout.setVisibility(View.VISIBLE);
            cartCout.setText(productCartCountBean.getCount());
        }
        // Broadcasts the same count so other screens can update their own cart badges.
        EventBus.getDefault().post(new CartCountEvent(productCartCountBean.getCount()));
    }

    @Override
    public void addToCartSuccess(String msg) {
        ToastUtil.show(msg);
        // These static flags make the cart screens reload the next time they are opened.
        CartNavigator.needRefresh = true;
        CartNavigator.needRefreshList = true;

        if(LoginUtil.isLogin(userHelper)) {
            RecAgent.setUserId(userHelper.getUserInfo().getId() + "-" + userHelper.getUserInfo().getShop_selected().getStore_id());
            RecAgent.setLogin(true);
            // With a traceInfo present, the behaviour value is "count,price", for example
            // "12,9.90". Without one it is just "1".
            RecAgent.onRecEvent(getContext(), EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba",
                    EmptyUtil.isEmpty(traceInfo)?"1":traceInfo,
                    Integer.toString(product.getItem_id()), "item",
                    LoginUtil.getRecUserInfo(getContext(), userHelper, ""), RecAgent.BHV_EVT_TYPE.cart, EmptyUtil.isEmpty(traceInfo)?"1":tvCount.getText().toString() + "," + product.getSpecial_price(),
                    EmptyUtil.isEmpty(traceInfo) ? "105" : "101", EmptyUtil.isEmpty(traceInfo) ? "-102" :sceneId);
        }
        TrackUtil.trackAddCart(
                getContext(),
                pageId,
                pageName,
                //spuId
                product.getSpuId(),
                //skuId
                product.getSkuId(),
                //name
                product.getItem_name(),
                "-",
                //来源，
                "直播页",
                //brandAlignment
                 product.getBrand(),
                //seriesAlignment
                product.getSeries(),
                //goodsType
                product.getGoodsType(),
                //ifNew
                product.getIfNew(),
                //firstCateAlignment
                product.getFirstCate(),
                //secondCateAlignment
                product.getSecondCate(),
                //thirdCateAlignment
                product.getThirdCate(),
                //fourthCateAlignment
                product.getFourthCate(),
                //firstSourceType
                firstSourceType,
                firstSourceName,
                filterType,
                filterName,
                filterId
        );
        // Posts "0" rather than a real count before closing; receivers then fetch or display the
        // count on their own.
        EventBus.getDefault().post(new CartCountEvent("0"));
        dismissAllowingStateLoss();
    }


    /**
     * Copied onto every cart SKU. ifEmpty and the landing-source fields are not set by either
     * factory.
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
    /**
     * First logs an addToCart_flashSales_u event with the entry and referrer context and a click
     * timestamp. It then builds a cart request with a single SKU taken from the current product
     * and the typed count.
     */
    private void addCart() {
        Map<String, String> result = new HashMap<>();
        result.put("enterSource_var_n", enterSource);
        result.put("enterSourcePageId_var_n", enterSourcePageId);
        result.put("enterSourceName_var_n", enterSourceName);
        result.put("enterSourceType_var_n", enterSourceType);
        result.put("referrerpage_var_n", referrerPage);
        result.put("referrerpagename_var_n", referrerPageName);
        result.put("referrerpagetype_var_n", referrerPageType);
        result.put("clickstarttime_var_n", DateUtil.getCurrentDate());
        result.put("searchwordstype_var_n", "-");
        result.put("searchwords_var_n", "-");
        // The tracking map guards against a null product with "-", but the SKU fields below read
        // the product directly.
        result.put("spuid_var_n", EmptyUtil.isNull(product) ? "-" : product.getSpuId());
        result.put("spuNo_var_n", "-");
        TrackUtil.trackEvent(getContext(), "addToCart_flashSales_u", result);

        NewAddCartBean newAddCartBean = new NewAddCartBean();
        List<NewAddCartSkuBean> skus = new ArrayList<>();
        NewAddCartSkuBean skuBean = new NewAddCartSkuBean();
        skuBean.setActivityId(product.getActivityId());
        skuBean.setMdmCode(product.getMdmCode());
        // Uses the raw field text as the SKU count. The click handler has already rejected an
        // empty field and 0.
        skuBean.setSkuNum(Integer.valueOf(tvCount.getText().toString()));
        skuBean.setTraceInfo(EmptyUtil.isEmpty(traceInfo) ? "" : traceInfo);
        // Matches the rec events: "-102" is sent when traceInfo is empty, and sceneId otherwise.
        skuBean.setSceneId(EmptyUtil.isEmpty(traceInfo) ? "-102" :sceneId);
        skuBean.setFirstSourceType(firstSourceType);
        skuBean.setFirstSourceName(firstSourceName);
        skuBean.setFilterType(filterType);
        skuBean.setFilterName(filterName);
        skuBean.setFilterID(filterId);
        skuBean.setIfEmpty(ifEmpty);
        skuBean.setLandingSourceType(landingSourceType);
        skuBean.setLandingSourceName(landingSourceName);
        skuBean.setLandingSourceID(landingSourceId);
        skus.add(skuBean);
        Analysis analysis = new Analysis();
        // An empty or "-" entry source is normalized only for the analysis object. The tracking
        // map above received the raw value.
        if(EmptyUtil.isEmpty(enterSource) || "-".equals(enterSource)){
            analysis.setEnterSource("未定义");
        }else{
            analysis.setEnterSource(enterSource);
        }
        analysis.setEnterSourceName(enterSourceName);
        analysis.setEnterSourceType(enterSourceType);
        analysis.setEnterSourcePageId(enterSourcePageId);
        analysis.setReferrerPage(referrerPage);
        analysis.setReferrerPageName(referrerPageName);
        analysis.setReferrerPageType(referrerPageType);
        newAddCartBean.setAnalysis(analysis);
        // The added SKU is marked as checked in the cart.
        newAddCartBean.setIsChecked(true);
        newAddCartBean.setSkus(skus);
        presenter.addToCart(newAddCartBean);
    }

    @Override
    public void handleError(Throwable e) {
        // Only ServerException is surfaced; every other error is ignored here.
        if(e instanceof ServerException) {
            // Code 419 shows a toast and closes the sheet. Any other server code only toasts the
            // server message.
            if(((ServerException) e).getCode() == 419) {
                ToastUtil.show("商品已下架");
                dismissAllowingStateLoss();
            } else {
                ToastUtil.show(e.getMessage());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created in onCreateDialog. Theme 0 keeps the
        // default theme and only drops the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }
}
