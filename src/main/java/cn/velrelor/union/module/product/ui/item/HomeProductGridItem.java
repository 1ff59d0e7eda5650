/*
 * Binds one HomeProductBean into a product grid cell and wires the cell's click actions. bindData
 * sizes the cell and cover image from the screen width. It then shows either a sale progress bar
 * (skuFlg 1) or up to four coupon tags that fit within half the screen, sets the price and an
 * optional struck-through original price, and sets stock, price and cart visibility from the
 * current user's type. The constructors store category, source, tracking and seven extra values,
 * and the click lambdas forward them to analytics, recommendation events, detail screens or
 * purchase sheets. The lambdas read these fields, and those bindData reassigns, when tapped, not
 * when bound.
 */
package cn.velrelor.union.module.product.ui.item;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.OpenSearchBean;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.LoginEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.ui.adapter.ProTestAdapter;
import cn.velrelor.union.module.product.widget.PermissionDialog;
import cn.velrelor.union.util.FileConfigUtil;
import cn.velrelor.union.util.LoginUtil;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.TraceUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.NewLiveSalesListSkuView;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.SaleProgressView;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.umeng.airec.RecAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Adapter cell for one product; the bound views below are filled by ButterKnife from
 * item_home_product_grid_item before bindData runs.
 */
public class HomeProductGridItem extends AdapterItem<HomeProductBean> {
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.product_sriv)
    SelectableRoundedImageView imageView;
    @BindView(R.id.tv_saled_sign)
    TextView tvSaledSign;
    @BindView(R.id.product_name_txt)
    TextView nameTxt;
    @BindView(R.id.product_origin_price_txt)
    TextView originPrice;
    @BindView(R.id.product_price_sign_txt)
    TextView priceSign;
    @BindView(R.id.product_price_txt)
    TextView priceTxt;
    @BindView(R.id.iv_booking)
    ImageView ivBooking;
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    @BindView(R.id.iv_added_cart)
    ImageView ivAddedCart;
    @BindView(R.id.tv_product_list_stock)
    TextView tvProListStock;
    @BindView(R.id.tv_retail_sales_stock)
    TextView tvSalesStock;
    @BindView(R.id.tv_okura_stock)
    TextView tvOkuraStock;
    @BindView(R.id.npv)
    SaleProgressView saleProgressView;
    /**
     * Coupon tag views, addressed by coupon index in bindData; a list of more than four coupons
     * makes tvsDesc.get(4) throw, which the surrounding try catches, leaving the first four as
     * already set.
     */
    @BindViews({R.id.tv_discout_1, R.id.tv_discout_2, R.id.tv_discout_3, R.id.tv_discout_4})
    List<TextView> tvsDesc;
    @BindView(R.id.tv_off_shelf)
    TextView tvOffShelf;
    @BindView(R.id.rl_acts_tag)
    RelativeLayout rlActsTag;
    private String channel;
    private String categoryId;
    private String sourceId;
    /**
     * Overwritten by the constructors' groupId argument and forwarded as the page value to detail
     * screens and the quick purchase sheet.
     */
    private String pageNo = "0";
    private String promoId;
    private String shopId;
    private String storeId;
    /**
     * Tracking values default to "-"; the constructors overwrite all but trackU, which bindData
     * takes from the bean, and trackS may also be replaced in bindData.
     */
    private String trackP = "-";
    private String trackQ = "-";
    private String trackR = "-";
    private String trackS = "-";
    private String trackT = "-";
    private String trackU = "-";
    private String trackV = "-";
    private String trackW = "-";
    private String trackX = "-";
    private String trackY = "-";
    private String trackZ = "-";
    /**
     * When true, tapping the cell also sends a "topsellerclick_n" list click with topSellerParamA
     * and topSellerParamB.
     */
    private boolean topSellerFlag = false;
    private String topSellerParamA;
    private String topSellerParamB;
    private String sourceType;
    private String traceSpm;
    private String traceInfo;
    private String sceneId;
    /**
     * Recreated on every bindData call; the click lambdas and the user-type checks read user info
     * through it.
     */
    private UserHelper userHelper;
    /**
     * Empty by default, so the shorter constructor sends "" for all seven; every navigation and
     * purchase-sheet call passes them on in the same order.
     */
    private String extraParam1 = "", extraParam2 = "", extraParam3 = "", extraParam4 = "", extraParam5 = "",
            extraParam6 = "", extraParam7 = "";
    private String sceneCode;

    /**
     * Stores the arguments as given; groupId becomes pageNo, and the seven extra values stay
     * empty.
     */
    public HomeProductGridItem(String categoryId, String sourceId, String groupId, String channel, String sceneCode, String promoId, String shopId, String storeId, String actId,
                               String sourceType, String traceSpm, String trackP, String trackQ, String trackR, String trackS, String trackT, String trackV, String trackW,
                               String trackX, String trackY, String trackZ, boolean topSellerFlag, String topSellerParamA, String topSellerParamB

    ) {
        this.categoryId = categoryId;
        this.sourceId = sourceId;
        this.pageNo = groupId;
        this.channel = channel;
        this.sceneCode = sceneCode;
        this.promoId = promoId;
        this.shopId = shopId;
        this.storeId = storeId;
        this.sourceType = sourceType;
        this.traceSpm = traceSpm;
        this.trackP = trackP;
        this.trackQ = trackQ;
        this.trackR = trackR;
        this.trackS = trackS;
        this.trackT = trackT;
        this.trackV = trackV;
        this.trackW = trackW;
        this.trackX = trackX;
        this.trackY = trackY;
        this.trackZ = trackZ;
        this.topSellerFlag = topSellerFlag;
        this.topSellerParamA = topSellerParamA;
        this.topSellerParamB = topSellerParamB;
    }

    /**
     * Same as the shorter constructor, plus the seven values that are passed unchanged to every
     * detail screen and purchase sheet opened from this cell.
     */
    public HomeProductGridItem(String categoryId, String sourceId, String groupId, String channel, String sceneCode, String promoId, String shopId, String storeId, String actId,
                               String sourceType, String traceSpm, String trackP, String trackQ, String trackR, String trackS, String trackT, String trackV, String trackW,
                               String trackX, String trackY, String trackZ, boolean topSellerFlag, String topSellerParamA, String topSellerParamB,
                               String param1, String param2, String param3, String param4, String param5, String param6, String param7

    ) {
        this.categoryId = categoryId;
        this.sourceId = sourceId;
        this.pageNo = groupId;
        this.channel = channel;
        this.sceneCode = sceneCode;
        this.promoId = promoId;
        this.shopId = shopId;
        this.storeId = storeId;
        this.sourceType = sourceType;
        this.traceSpm = traceSpm;
        this.trackP = trackP;
        this.trackQ = trackQ;
        this.trackR = trackR;
        this.trackS = trackS;
        this.trackT = trackT;
        this.trackV = trackV;
        this.trackW = trackW;
        this.trackX = trackX;
        this.trackY = trackY;
        this.trackZ = trackZ;
        this.topSellerFlag = topSellerFlag;
        this.topSellerParamA = topSellerParamA;
        this.topSellerParamB = topSellerParamB;
        this.extraParam1 = param1;
        this.extraParam2 = param2;
        this.extraParam3 = param3;
        this.extraParam4 = param4;
        this.extraParam5 = param5;
        this.extraParam6 = param6;
        this.extraParam7 = param7;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.item_home_product_grid_item;
    }

    /**
     * A null bean returns without touching any view, so a recycled cell keeps its previous
     * content.
     */
    @Override
    public void bindData(HomeProductBean bean, int position) {
        if (bean != null) {
            // Cell size: two columns share the screen minus three 10dp gaps, and the height is the
            // width divided by 0.6465517. For example, a 1080px screen at density 3 gives margin
            // 90, mWidth (1080-90)/2 = 495 and mHeight (int)(495/0.6465517) = 765.
            int margin = ScreenUtil.dp2px(getContext(), 10) * 3;
            int width = ScreenUtil.dp2px(getContext(), 8.0f);
            int mWidth = (ScreenUtil.getScreenWidth(getContext()) - margin) / 2;
            int mHeight = (int) (mWidth / 0.6465517f);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mWidth, mHeight);
            layoutParams.setMargins(0, 0, ScreenUtil.dp2px(getContext(), 10.0f), 0);
            content.setLayoutParams(layoutParams);

            // Cover image is half the screen minus 15dp wide and 15dp shorter than it is wide; at
            // 1080px and density 3 that is 540-45 = 495 by 480, with a 0.7dp margin on each side.
            int mWidth1 = (ScreenUtil.getScreenWidth(getContext()) / 2 - ScreenUtil.dp2px(getContext(), 15.0f));
            int mHeight1 = (mWidth1 / 1) - ScreenUtil.dp2px(getContext(), 15.0f);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(mWidth1, mHeight1);
            layoutParams1.setMargins(ScreenUtil.dp2px(getContext(), 0.7f), ScreenUtil.dp2px(getContext(), 0.7f), ScreenUtil.dp2px(getContext(), 0.7f)
                    , ScreenUtil.dp2px(getContext(), 0.7f));
            imageView.setLayoutParams(layoutParams1);
            // Places the cover text about mid-image: top margin is half the image height minus
            // 10dp (480/2-30 = 210px in the example above).
            if (!EmptyUtil.isEmpty(bean.getCoverText())) {
                RelativeLayout.LayoutParams layoutParams11 = (RelativeLayout.LayoutParams) tvOffShelf.getLayoutParams();
                layoutParams11.setMargins(0, mHeight1 / 2 - ScreenUtil.dp2px(getContext(), 10.0f), 0, 0);
                tvOffShelf.setLayoutParams(layoutParams11);
                tvOffShelf.setText(EmptyUtil.isEmpty(bean.getCoverText()) ? "" : bean.getCoverText());
            }
            // Visibility is set outside the if, so a bean without cover text hides a label left
            // showing by an earlier bind of this recycled view.
            tvOffShelf.setVisibility(EmptyUtil.isEmpty(bean.getCoverText()) ? View.GONE : View.VISIBLE);

            // Running pixel width of the coupon tag texts measured so far, used for the fit check
            // below.
            float length = 0f;
            // Only when trackP is exactly "" does trackS take the bean key; as a field it keeps
            // that value for later binds and clicks.
            if (trackP.equals("")) {
                trackS = bean.getKey();
            }
            trackU = bean.getIfEmpty();

            userHelper = new UserHelper(getContext());
            traceInfo = bean.getTraceInfo();
            sceneId = bean.getSceneId();
            // Passes 300 for each side to expandClickArea when the product is on sale and 0
            // otherwise, so the add-cart touch area shrinks back for recycled off-sale cells.
            if (bean.getOnSale()) {
                SystemUtil.expandClickArea(ivAddCart, 300, 300, 300, 300);
            } else {
                SystemUtil.expandClickArea(ivAddCart, 0, 0, 0, 0);
            }

            ProTestAdapter adapter = new ProTestAdapter();

            String name = "";
            name += (bean.getSkuFlg() == 1 ? bean.getItem_name() : bean.getName());
            // Both branches first blank and hide all four tags so recycled cells never show an
            // earlier bean's coupons; skuFlg 1 shows the progress bar from total, sold and
            // percentage instead.
            if (bean.getSkuFlg() == 1) {
                saleProgressView.setVisibility(View.VISIBLE);
                for (TextView tvDesc : tvsDesc) {
                    tvDesc.setVisibility(View.INVISIBLE);
                    tvDesc.setText("");
                }
                saleProgressView.setProgress(bean.getTotal_cnt(), bean.getSold_cnt(), bean.getPercentage());
            } else {
                saleProgressView.setVisibility(View.INVISIBLE);
                for (TextView tvDesc : tvsDesc) {
                    tvDesc.setVisibility(View.INVISIBLE);
                    tvDesc.setText("");
                }
                // A null coupon list throws on size() and is caught here, leaving all tags hidden.
                try {
                    for (int i = 0; i < bean.getCoupons_list().size(); i++) {
                        tvsDesc.get(i).setVisibility(View.VISIBLE);
                        tvsDesc.get(i).setText(bean.getCoupons_list().get(i));
                        int leftDiscount, rightDiscount;
                        // Extra dp added to the fit check grows with the coupon count n: 4(n-1)
                        // and 4n for n below 4, 12 and 16 for four or more; two coupons add 4 + 8
                        // = 12.
                        if (bean.getCoupons_list().size() >= 4) {
                            leftDiscount = 12;
                            rightDiscount = 16;
                        } else {
                            leftDiscount = (bean.getCoupons_list().size() - 1) * 2 * 2;
                            rightDiscount = bean.getCoupons_list().size() * 2 * 2;
                        }
                        length = length + tvsDesc.get(i).getPaint().measureText(bean.getCoupons_list().get(i));
                        // hide the tag once the tags no longer fit into half the screen width
                        if (ScreenUtil.px2dp(getContext(), length) + leftDiscount + rightDiscount > ScreenUtil.px2dp(getContext(), SystemUtil.getScreenWidth(getContext()) / 2) - 31) {
                            tvsDesc.get(i).setVisibility(View.INVISIBLE);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Strike-through is applied whether or not the original price ends up visible.
            originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Both prices are parsed after dropping their first character. The original price
            // shows only when it is higher: "¥80" against "¥100" shows it, equal values hide it,
            // and an unparsable value hides it through the catch.
            if (!EmptyUtil.isEmpty(bean.getOriginalPrice().trim())) {
                try {
                    if(Double.parseDouble(bean.getPrice().substring(1)) >= Double.parseDouble(bean.getOriginalPrice().substring(1))) {
                        originPrice.setVisibility(View.GONE);
                    }else {
                        originPrice.setVisibility(View.VISIBLE);
                        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        originPrice.setText(bean.getOriginalPrice());
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                    originPrice.setVisibility(View.GONE);
                }
            }else {
                originPrice.setVisibility(View.GONE);
            }

            ProductNameHelper.getInstance().setProductName(getContext(), nameTxt, bean);

            // tvSaledSign appears only at exactly 100 percent, with its background alpha set to
            // 0x48 (72 of 255).
            if (bean.getPercentage() == 100) {
                tvSaledSign.setVisibility(View.VISIBLE);
                tvSaledSign.getBackground().setAlpha(0x48);
            } else {
                tvSaledSign.setVisibility(View.GONE);
            }
            ImageLoader.loadImage(imageView, bean.getCover_image_url(), R.mipmap.img_loading);

            ivAddedCart.setVisibility(bean.isCartFlag() ? View.VISIBLE : View.GONE);
            // The first character of the price goes to priceSign and the rest to priceTxt, so the
            // price must be non-empty.
            priceSign.setText(bean.getPrice().substring(0, 1));
            priceTxt.setText(bean.getPrice().substring(1));
            try {
                // On tap, in this order: optional top-seller and promo tracking, refresh of the
                // trace flag, an OpenSearch trace event, a recommendation click if logged in, then
                // navigation with product click tracking.
                content.setOnClickListener(v -> {
                    if (topSellerFlag) {
                        TrackUtil.trackListItemClick(getContext(), "topsellerclick_n", topSellerParamA, topSellerParamB, bean.getSkuFlg() == 1 ? String.valueOf(bean.getActivity_id()) : bean.getId(), bean.getSkuFlg() == 1 ? bean.getItem_name() : bean.getName());
                    }
                    if (!EmptyUtil.isEmpty(promoId)) {
                        TrackUtil.trackProductClick(getContext(), channel,
                                bean.getSkuFlg() == 1 ? String.valueOf(bean.getActivity_id()) : bean.getId(),
                                bean.getSkuFlg() == 1 ? bean.getItem_name() : bean.getName(),
                                promoId, trackP, trackQ, trackR, trackS, trackT, trackU);

                    }
                    // Re-reads the "enableTrace" flag from the app's files directory on every tap
                    // and stores it in the global AppConfig.enableTrace.
                    AppConfig.enableTrace = FileConfigUtil.readFlag(getContext().getFilesDir().toString(), "enableTrace");
                    // sourceType must be non-null here; only value "4" with tracing enabled posts
                    // the OpenSearchBean on the default EventBus.
                    if (AppConfig.enableTrace && sourceType.equals("4")) {
                        EventBus.getDefault().post(new OpenSearchBean(TraceUtil.buildTraceParam(bean.getId(), "goods", "click", "", traceSpm), "Android", SystemUtil.getSystemVersion(), SystemUtil.getDeviceBrand(),
                                SystemUtil.getSystemModel(), "7.9.27", "Android", "1.0.0", String.valueOf(userHelper.getUserInfo().getId()),
                                userHelper.getUserInfo().getStore(), SystemUtil.getDeviceInfo(getContext())[0]));
                    }
                    // Recommendation user id is the user id and selected store id joined by "-",
                    // e.g. user 42 in store 7 gives "42-7". An empty traceInfo sends "Selfhold",
                    // "1", "103" and "-102"; otherwise "Alibaba", traceInfo, "101" and sceneId.
                    if (LoginUtil.isLogin(userHelper)) {
                        RecAgent.setUserId(userHelper.getUserInfo().getId() + "-"
                                + userHelper.getUserInfo().getShop_selected().getStore_id() );
                        RecAgent.setLogin(true);

                        RecAgent.onRecEvent(getContext(),
                                EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba",
                                EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo,
                                bean.getItem_id(), "item",
                                LoginUtil.getRecUserInfo(getContext(), userHelper, ""),
                                RecAgent.BHV_EVT_TYPE.click, "1",
                                EmptyUtil.isEmpty(traceInfo) ? "103" : "101",
                                EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
                    }
                    // skuFlg 1 opens the flash sale detail by activity id and tracks the click
                    // with item_id; other products track with getId and choose a detail route
                    // below.
                    if (bean.getSkuFlg() == 1) {
                        ProductNavigator.openFlashSaleDetail(getContext(), bean.getActivity_id(), bean.getId(),
                                bean.getMdmCode(),channel,
                                storeId, traceInfo,
                                sceneId,
                                extraParam1,
                                extraParam2,
                                extraParam3,
                                extraParam4,
                                extraParam5,
                                extraParam6,
                                extraParam7
                                );
                        TrackUtil.trackProductClick(getContext(), shopId, storeId, bean.getItem_id(), bean.getItem_name(), bean.getBrand(), bean.getSeries(), bean.getGoodsType(), bean.getIfNew(), bean.getFirstCate(), bean.getSecondCate(), bean.getThirdCate(), bean.getFourthCate());
                        TrackUtil.trackEntryType(shopId, "-");
                    } else {
                        TrackUtil.trackProductClick(getContext(), shopId, storeId, bean.getId(), bean.getItem_name(), bean.getBrand(), bean.getSeries(), bean.getGoodsType(), bean.getIfNew(), bean.getFirstCate(), bean.getSecondCate(), bean.getThirdCate(), bean.getFourthCate());
                        TrackUtil.trackEntryType(shopId, "-");
                        // Route order: a non-empty sourceId wins, with "3" as the type. Otherwise,
                        // a categoryId longer than 7 characters is cut to its first 8 ("123456789"
                        // becomes "12345678"), else an empty category is sent. categoryId must be
                        // non-null whenever sourceId is empty.
                        if (!EmptyUtil.isEmpty(sourceId)) {
                            ProductNavigator.openProductDetail(getContext(), String.valueOf(bean.getId()),
                                    "3", sourceId,channel, storeId,
                                    extraParam1,
                                    extraParam2,
                                    extraParam3,
                                    extraParam4,
                                    extraParam5,
                                    extraParam6,
                                    extraParam7);
                        } else if (categoryId.length() > 7) {
                            ProductNavigator.openProductDetail(getContext(), String.valueOf(bean.getId()),
                                    categoryId.substring(0, 8), "", pageNo, channel, sceneCode, storeId, traceInfo, sceneId, trackP, trackQ, trackR, trackS, trackT, trackU, trackV, trackW, trackX, trackY, trackZ, "", "",
                                    extraParam1,
                                    extraParam2,
                                    extraParam3,
                                    extraParam4,
                                    extraParam5,
                                    extraParam6,
                                    extraParam7
                                    );
                        } else {
                            ProductNavigator.openProductDetail(getContext(), String.valueOf(bean.getId()),
                                    "", "", pageNo, channel, sceneCode, storeId, traceInfo, sceneId,
                                    trackP, trackQ, trackR, trackS, trackT, trackU, trackV, trackW, trackX, trackY, trackZ, "", "",
                                    extraParam1,
                                    extraParam2,
                                    extraParam3,
                                    extraParam4,
                                    extraParam5,
                                    extraParam6,
                                    extraParam7
                                    );
                        }
                    }
                });
            } catch (Exception e) {
            }

            // User types 10 and 11, and all skuFlg 1 products, hide every stock label; otherwise
            // only the product-list stock text is shown. The sales and okura stock labels are only
            // ever hidden in this method.
            if (userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11 || bean.getSkuFlg() == 1) {
                tvSalesStock.setVisibility(View.GONE);
                tvOkuraStock.setVisibility(View.GONE);
                tvProListStock.setVisibility(View.GONE);
            } else {
                tvProListStock.setVisibility(View.VISIBLE);
                tvProListStock.setText(bean.getStocksString());
            }
            // For users who are not type 10 or 11, the price and stock views are turned back on,
            // since a recycled cell may have hidden them for a type 10 or 11 user; the list stock
            // again depends on skuFlg.
            if (userHelper.getUserInfo().getType() != 10 && userHelper.getUserInfo().getType() != 11) {
                tvProListStock.setVisibility(bean.getSkuFlg() == 1 ? View.GONE : View.VISIBLE);
                priceTxt.setVisibility(View.VISIBLE);
                priceTxt.setText(bean.getPrice().substring(1, bean.getPrice().length()));
                ivAddCart.setVisibility(bean.getItem_type()==3 ? View.GONE: View.VISIBLE);
                ivAddCart.setVisibility(bean.getOnSale() ? View.VISIBLE : View.GONE);
            } else {
                // Types 10 and 11 get an empty price sign in plain 12sp text derived from
                // priceTxt's typeface, and no price, stock or add-cart button.
                priceSign.setText("");
                priceSign.setTextSize(12f);
                priceSign.setTypeface(Typeface.create(priceTxt.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
                priceSign.invalidate();
                priceTxt.setVisibility(View.GONE);
                tvProListStock.setVisibility(View.GONE);
                ivAddCart.setVisibility(View.GONE);
            }
            // Tapping the price sign posts a LoginEvent for type 10 or shows PermissionDialog for
            // type 11; the dialog requires the context to be a FragmentActivity.
            if (userHelper.getUserInfo().getType() == 10) {
                priceSign.setOnClickListener(v -> {
                    EventBus.getDefault().post(new LoginEvent());
                });
            }
            if (userHelper.getUserInfo().getType() == 11) {
                priceSign.setOnClickListener(v -> {
                    PermissionDialog.newInstance().show(((FragmentActivity) getContext()).getSupportFragmentManager()
                            , "product_item_getpermission");
                });
            }

            // The booking icon shows only for item_type 3, and the add-cart image is reset on
            // every bind.
            ivBooking.setVisibility(bean.getItem_type() == 3 ? View.VISIBLE : View.GONE);
            ivAddCart.setImageResource(R.mipmap.img_new_add_cart);

            // Add-cart tap sends the same recommendation click as the cell, tracks with item_id
            // and getName, then opens a sheet through the activity's support fragment manager.
            // skuFlg 1 opens NewLiveSalesListSkuView with the limited count and activity id; other
            // products open QuickPurchaseSkuView with the full category, page, scene and tracking
            // context.
            ivAddCart.setOnClickListener(v -> {
                if (LoginUtil.isLogin(userHelper)) {
                    RecAgent.setUserId(userHelper.getUserInfo().getId() + "-"
                            + userHelper.getUserInfo().getShop_selected().getStore_id() );
                    RecAgent.setLogin(true);
                    RecAgent.onRecEvent(getContext(),
                            EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba",
                            EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo,
                            bean.getItem_id(), "item",
                            LoginUtil.getRecUserInfo(getContext(), userHelper, ""),
                            RecAgent.BHV_EVT_TYPE.click, "1",
                            EmptyUtil.isEmpty(traceInfo) ? "103" : "101",
                            EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
                }
                TrackUtil.trackProductClick(getContext(), shopId, storeId, bean.getItem_id(), bean.getName(), bean.getBrand(), bean.getSeries(), bean.getGoodsType(), bean.getIfNew(), bean.getFirstCate(), bean.getSecondCate(), bean.getThirdCate(), bean.getFourthCate());
                TrackUtil.trackEntryType(shopId, "-");
                if (bean.getSkuFlg() == 1) {
                    NewLiveSalesListSkuView.newInstance(true, bean.getLimited_cnt(), bean.getMdmCode(), String.valueOf(bean.getActivity_id()), shopId, storeId, traceInfo, sceneId,
                            extraParam1,
                            extraParam2,
                            extraParam3,
                            extraParam4,
                            extraParam5,
                            extraParam6,
                            extraParam7)
                            .show(((FragmentActivity) getContext()).getSupportFragmentManager(),
                                    "sales_product_item");
                } else {
                    QuickPurchaseSkuView.newInstanceWithDetails(bean.getId(), bean.getItem_name(), categoryId, pageNo, true, sceneCode, shopId, storeId, traceInfo, sceneId, trackP, trackQ, trackR, trackS, trackT, trackU, trackV, trackW, trackX, trackY, trackZ, promoId, channel,
                            extraParam1,
                            extraParam2,
                            extraParam3,
                            extraParam4,
                            extraParam5,
                            extraParam6,
                            extraParam7
                            ).show(((FragmentActivity) getContext()).getSupportFragmentManager(),
                                    "quick_purchase_view");
                }
            });
        }
    }
}
