/*
 * Renders one product row from a HomeProductBean and wires its tap targets. The constructor stores
 * page and source labels, which are later forwarded to tracking calls, detail navigation and SKU
 * dialogs. bindData fills the views, picks between a flash-sale layout (skuFlg 1) and a normal
 * layout with coupon labels, and hides price and cart controls for user types 10 and 11. It then
 * attaches listeners: the row reports tracking and recommendation events and opens a detail page,
 * the price sign asks restricted users to log in or get permission, and the cart icon opens a SKU
 * picker. The listeners read fields such as traceInfo, sceneId, searchKey and userHelper when
 * tapped, so they see the values stored by the latest bindData.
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
import cn.velrelor.union.module.product.widget.PermissionDialog;
import cn.velrelor.union.module.web.widget.LiveProductSkuView;
import cn.velrelor.union.util.FileConfigUtil;
import cn.velrelor.union.util.LoginUtil;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.SystemUtil;
import cn.velrelor.union.util.TraceUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.NewLiveSalesListSkuView;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.SaleProgressView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.airec.RecAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class HomeProductListItem extends AdapterItem<HomeProductBean> {

    /**
     * ButterKnife fills these fields from the layout ids; they must stay non-private so the
     * generated binding can assign them.
     */
    @BindView(R.id.product_sriv)
    ImageView imageView;
    @BindView(R.id.product_name_txt)
    TextView nameTxt;
    @BindView(R.id.product_price_txt)
    TextView priceTxt;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.iv_booking)
    ImageView ivBooking;
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    @BindView(R.id.tv_product_list_stock)
    TextView tvProListStock;
    @BindView(R.id.tv_retail_sales_stock)
    TextView tvSalesStock;
    @BindView(R.id.tv_okura_stock)
    TextView tvOkuraStock;
    @BindView(R.id.npv)
    SaleProgressView saleProgressView;
    @BindView(R.id.tv_pro_weight)
    TextView tvProWeight;
    @BindView(R.id.product_origin_price_txt)
    TextView originPrice;
    @BindView(R.id.product_price_sign_txt)
    TextView priceSign;
    @BindView(R.id.rl_acts_tag)
    RelativeLayout rlActsTag;
    @BindView(R.id.tv_saled_sign)
    TextView tvSaledSign;
    @BindView(R.id.tv_limited_cnt)
    TextView tvLimitedCnt;
    @BindView(R.id.tv_off_shelf)
    TextView tvOffShelf;
    @BindView(R.id.tv_acts_desc)
    TextView tvActsDesc;
    @BindView(R.id.iv_added_cart)
    ImageView ivAddedCart;

    /**
     * Coupon texts are placed into these labels by index, so at most four coupons can be shown.
     */
    @BindViews({R.id.tv_discout_1, R.id.tv_discout_2, R.id.tv_discout_3, R.id.tv_discout_4})
    List<TextView> tvsDesc;

    /**
     * Replaced on every bindData and read again by the click listeners, whose user type and login
     * checks run at tap time.
     */
    private UserHelper userHelper;

    /**
     * If it has 8 or more characters, its first 8 become the source label for the detail page. For
     * example, "ABCDEFGHIJ" gives "ABCDEFGH"; shorter ids use a fixed label instead. It is also
     * passed whole to the quick-purchase dialog.
     */
    private String productId;
    /**
     * When non-empty, a row tap opens the detail page in mode "3" with this code, and skips the
     * productId-based route.
     */
    private String couponCode;
    private String shopId;
    private String pageSource;
    private String pageSubSource;
    private String referrer;
    private String recommendSource;
    private String moduleName;
    private String eventKey;
    /**
     * Passed to TraceUtil.buildTraceParam, and only when tracing is enabled and eventKey is "4".
     */
    private String dataTag;
    /**
     * sceneId and traceInfo are refreshed from the bean on each bind. An empty traceInfo switches
     * every recommendation report to the self-hosted values.
     */
    private String sceneId;
    private String traceInfo;

    /**
     * The constructor overwrites all of these except ifEmptyText, so the "-" defaults only last
     * until construction. sourceType must not be null, because bindData calls equals on it.
     */
    private String sourceType = "-";
    private String sourceName = "-";
    private String sourceCode = "-";
    private String searchKey = "-";
    private String searchExtra = "-";
    private String ifEmptyText = "-";
    private String extraV = "-";
    private String extraW = "-";
    private String extraX = "-";
    private String extraY = "-";
    private String extraZ = "-";

    /**
     * These are never assigned in this class, so the placeholder text is always what reaches the
     * flash-sale detail page and the sales SKU dialog.
     */
    private String extraD = "未定义";
    private String extraE = "未定义";
    private String extraF = "未定义";
    private String extraG = "未定义";
    private String extraH = "未定义";
    private String extraI = "未定义";
    private String extraJ = "未定义";
    //是否热销榜商品，若是，在点击时上报埋点
    private boolean topSellerFlag = false;
    /**
     * Sent with the list-click event only when topSellerFlag is true.
     */
    private String topSellerParamA;
    private String topSellerParamB;

    /**
     * Only stores context values; no view exists yet at this point, since views are bound after
     * the layout is inflated.
     */
    public HomeProductListItem(String productId, String couponCode, String shopId,
                               String pageSource, String pageSubSource, String referrer, String recommendSource,
                               String moduleName, String extraS, String eventKey, String dataTag,
                               String sourceType, String sourceName, String sourceCode,
                               String searchKey, String searchExtra,
                               String extraV, String extraW, String extraX, String extraY, String extraZ,
                               boolean topSellerFlag, String topSellerParamA, String topSellerParamB) {
        this.productId = productId;
        this.couponCode = couponCode;
        this.shopId = shopId;
        this.pageSource = pageSource;
        this.pageSubSource = pageSubSource;
        this.referrer = referrer;
        this.recommendSource = recommendSource;
        this.moduleName = moduleName;
        this.eventKey = eventKey;
        this.dataTag = dataTag;
        this.sourceType = sourceType;
        this.sourceName = sourceName;
        this.sourceCode = sourceCode;
        this.searchKey = searchKey;
        this.searchExtra = searchExtra;
        this.extraV = extraV;
        this.extraW = extraW;
        this.extraX = extraX;
        this.extraY = extraY;
        this.extraZ = extraZ;
        this.topSellerFlag = topSellerFlag;
        this.topSellerParamA = topSellerParamA;
        this.topSellerParamB = topSellerParamB;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_product_list_item;
    }

    /**
     * Views are updated in a fixed order, and some visibilities are set more than once; the last
     * write wins. Examples are the stock label, which is set by the user-type check and then again
     * by the price block, and the cart icon, which is set twice.
     */
    @Override
    public void bindData(final HomeProductBean bean, int position) {
        // A null bean returns early and leaves the views showing whatever an earlier bind put
        // there.
        if (bean == null) return;
        // In a search context the search key comes from each bean, so a tracking call made later
        // reports the key that produced this item.
        if (sourceType.equals("搜索")) {
            searchKey = bean.getKey();
        }
        ifEmptyText = bean.getIfEmpty();
        // Running pixel width of the coupon texts placed so far; it decides when the remaining
        // labels no longer fit.
        float offset = 0;
        userHelper = new UserHelper(getContext());

        traceInfo = bean.getTraceInfo();
        sceneId = bean.getSceneId();
        String title;
        if (bean.getSkuFlg() == 1) {
            title = bean.getItem_name();
        } else {
            title = bean.getName();
        }
        // The description keeps its space when empty (INVISIBLE), while the weight label collapses
        // (GONE). Each setVisibility is mirrored to VdsAgent so the GrowingIO SDK sees the change.
        int actsDescVisibility = EmptyUtil.isEmpty(bean.getItem_desc()) ? View.INVISIBLE : View.VISIBLE;
        tvActsDesc.setVisibility(actsDescVisibility);
        VdsAgent.onSetViewVisibility(tvActsDesc, actsDescVisibility);
        tvActsDesc.setText(bean.getItem_desc());
        int weightVisibility = EmptyUtil.isEmpty(bean.getWeight()) ? View.GONE : View.VISIBLE;
        tvProWeight.setVisibility(weightVisibility);
        VdsAgent.onSetViewVisibility(tvProWeight, weightVisibility);
        tvProWeight.setText(bean.getWeight());

        // A percentage of exactly 100 shows the sold-out sign over a background with alpha 72 of
        // 255, which is about 28% opaque. Any other value hides the sign.
        if (bean.getPercentage() == 100) {
            tvSaledSign.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvSaledSign, View.VISIBLE);
            tvSaledSign.getBackground().setAlpha(72);
        } else {
            tvSaledSign.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvSaledSign, View.GONE);
        }

        // Only a non-empty cover text reaches the else branch, so there the text is always set and
        // the label is always VISIBLE.
        if (EmptyUtil.isEmpty(bean.getCoverText())) {
            // 缺货按钮
            tvOffShelf.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvOffShelf, View.GONE);
        } else {
            // 缺货按钮
            tvOffShelf.setText(EmptyUtil.isEmpty(bean.getCoverText()) ? "" : bean.getCoverText());
            int offShelfVisibility = EmptyUtil.isEmpty(bean.getCoverText()) ? View.GONE : View.VISIBLE;
            tvOffShelf.setVisibility(offShelfVisibility);
            VdsAgent.onSetViewVisibility(tvOffShelf, offShelfVisibility);
        }

        // img_loading is shown until the cover image arrives.
        ImageLoader.loadImage(imageView, bean.getCover_image_url(), R.mipmap.img_loading);

        // 是否已加购
        ivAddedCart.setVisibility(bean.isCartFlag() ? View.VISIBLE : View.GONE);
        // A flash-sale item shows the sales progress bar and clears all four coupon labels. The
        // limit text is set but stays invisible.
        if (bean.getSkuFlg() == 1) {
            tvLimitedCnt.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(tvLimitedCnt, View.INVISIBLE);
            tvLimitedCnt.setText("限量" + bean.getTotal_cnt());
            saleProgressView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(saleProgressView, View.VISIBLE);
            for (TextView textView : tvsDesc) {
                textView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(textView, View.INVISIBLE);
                textView.setText("");
            }
            saleProgressView.setProgress(bean.getTotal_cnt(), bean.getSold_cnt(), bean.getPercentage());
        } else {
            tvLimitedCnt.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(tvLimitedCnt, View.INVISIBLE);
            saleProgressView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(saleProgressView, View.INVISIBLE);
            for (TextView textView : tvsDesc) {
                textView.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(textView, View.INVISIBLE);
                textView.setText("");
            }
            // A null coupon list, or a fifth coupon (tvsDesc.get(4)), throws here. The catch ends
            // the loop and keeps the labels already filled.
            try {

                for (int i = 0; i < bean.getCoupons_list().size(); i++) {
                    tvsDesc.get(i).setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvsDesc.get(i), View.VISIBLE);
                    tvsDesc.get(i).setText((CharSequence) bean.getCoupons_list().get(i));
                    // The widths add up, and once the total exceeds 180 dp the label that crossed
                    // the limit is hidden, along with every later one, since the total only grows.
                    // For example, at density 2, widths of 150, 150 and 100 px give 75, 150 and
                    // 200 dp, so only the third label is hidden.
                    offset += tvsDesc.get(i).getPaint().measureText(bean.getCoupons_list().get(i));
                    if (ScreenUtil.px2dp(getContext(), offset) > 180) {
                        tvsDesc.get(i).setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(tvsDesc.get(i), View.INVISIBLE);
                    }
                }
            } catch (Exception e) {

            }
        }

        // Restricted users (types 10 and 11) and flash-sale items hide all three stock labels.
        // Otherwise only the list stock label is shown and filled; the other two keep their
        // earlier visibility.
        if (userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11||bean.getSkuFlg()==1) {
            tvSalesStock.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvSalesStock, View.GONE);
            tvOkuraStock.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvOkuraStock, View.GONE);
            tvProListStock.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvProListStock, View.GONE);
        } else {
            tvProListStock.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvProListStock, View.VISIBLE);
            tvProListStock.setText(bean.getStocksString());
        }
        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中线

        // Both prices carry one leading currency character, which substring(1) strips before
        // parsing. For "¥12.50" against "¥15.00", 12.5 < 15, so the struck-through original price
        // is shown; an equal or higher current price hides it. If parsing fails, the stack trace
        // is printed and the visibility stays as before.
        if (!EmptyUtil.isEmpty(bean.getOriginalPrice().trim())) {
            try {
                if (Double.parseDouble(bean.getPrice().substring(1))
                        >= Double.parseDouble(bean.getOriginalPrice().substring(1))) {
                    originPrice.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(originPrice, View.GONE);
                } else {
                    originPrice.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(originPrice, View.VISIBLE);
                    originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中线
                    originPrice.setText(bean.getOriginalPrice());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            originPrice.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(originPrice, View.GONE);
        }
        // The displayed name is set by ProductNameHelper, from the whole bean.
        ProductNameHelper.getInstance().setProductName(getContext(),
                nameTxt,
                bean);

        // The first character becomes the sign and the rest the amount; "¥9.90" splits into "¥"
        // and "9.90".
        priceSign.setText(bean.getPrice().substring(0, 1));
        priceTxt.setText(bean.getPrice().substring(1, bean.getPrice().length()));

        // For types 10 and 11 the sign label turns into a prompt asking the user to tap for
        // permission, in normal 12sp text. The amount, stock and cart icon are hidden, overriding
        // what was set above.
        if (userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11) {
            priceSign.setText("点击此处获取权限");
            priceSign.setTextSize(12);
            priceSign.setTypeface(Typeface.create(priceTxt.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            priceSign.invalidate();
            priceTxt.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(priceTxt, View.GONE);
            tvProListStock.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvProListStock, View.GONE);
            ivAddCart.setVisibility(View.GONE);
        } else {
            priceTxt.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(priceTxt, View.VISIBLE);
            // The stock label is hidden again for flash-sale items, matching the earlier check.
            int stockVisibility = bean.getSkuFlg() == 1 ? View.GONE : View.VISIBLE;
            tvProListStock.setVisibility(stockVisibility);
            VdsAgent.onSetViewVisibility(tvProListStock, stockVisibility);
            priceTxt.setText(bean.getPrice().substring(1, bean.getPrice().length()));
            ivAddCart.setVisibility(bean.getItem_type() == 3 ? View.GONE : View.VISIBLE);
            // This second call decides the final visibility, so the button shows only for items
            // that are on sale and not of item_type 3.
            ivAddCart.setVisibility(bean.getOnSale() && bean.getItem_type() != 3 ? View.VISIBLE : View.GONE);
        }


        // Type 10 users get a prompt that posts a LoginEvent; type 11 users get one that opens
        // PermissionDialog. The dialog needs the item's context to be a FragmentActivity.
        if (userHelper.getUserInfo().getType() == 10) {
            priceSign.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                EventBus.getDefault().post(new LoginEvent());
            });
        }

        if (userHelper.getUserInfo().getType() == 11) {
            priceSign.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                PermissionDialog.newInstance().show((
                                (FragmentActivity) getContext()).getSupportFragmentManager(),
                        "product_item_getpermission");
            });
        }


        // The try covers only the registration of the listener. Exceptions thrown later, during a
        // tap, are not caught here.
        try {
            // A tap reports, in this order: the top-seller event, the referrer-based product
            // click, the optional trace event, and the recommendation event. Only after these does
            // it navigate, so every report comes before the detail page opens.
            content.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                // Flash-sale items report the activity id and item_name; other items report the
                // product id and name.
                if (topSellerFlag) {
                    TrackUtil.trackListItemClick(getContext(),
                            "topsellerclick_n",
                            topSellerParamA,
                            topSellerParamB,
                            bean.getSkuFlg() == 1 ? String.valueOf(bean.getActivity_id()) : bean.getId(),
                            bean.getSkuFlg() == 1 ? bean.getItem_name() : bean.getName());
                }
                if (!EmptyUtil.isEmpty(referrer)) {
                    TrackUtil.trackProductClick(getContext(),
                            pageSource,
                            bean.getSkuFlg() == 1 ? String.valueOf(bean.getActivity_id()) : bean.getId(),
                            bean.getSkuFlg() == 1 ? bean.getItem_name() : bean.getName(),
                            referrer,
                            sourceType, sourceName, sourceCode, searchKey, searchExtra, ifEmptyText);
                }
                // The trace flag is re-read from a file in the app files directory on every tap
                // and written to the global AppConfig.enableTrace, so other readers of that flag
                // also see the new value.
                AppConfig.enableTrace = FileConfigUtil.readFlag(getContext().getFilesDir().toString(), "enableTrace");
                if (AppConfig.enableTrace) {
                    // Only eventKey "4" produces an OpenSearchBean event; eventKey must not be
                    // null when tracing is on. The first default package name is included with the
                    // device details.
                    if (eventKey.equals("4")) {
                        OpenSearchBean bean1 = new OpenSearchBean(TraceUtil.buildTraceParam(bean.getId(), "goods", "click", "", dataTag),
                                "Android", SystemUtil.getSystemVersion(),
                                SystemUtil.getDeviceBrand(), SystemUtil.getSystemModel(),
                                "7.9.27",
                                "Android", "1.0.0", String.valueOf(userHelper.getUserInfo().getId()),
                                userHelper.getUserInfo().getStore(), SystemUtil.getDefaultPackageNames(getContext())[0]);
                        EventBus.getDefault().post(bean1);
                    }
                }
                // The recommendation user id joins the user id and the selected store id, so user
                // 123 with store 45 gives "123-45". An empty traceInfo sends "Selfhold", "1",
                // "103" and "-102"; otherwise it sends "Alibaba", traceInfo, "101" and sceneId.
                if (LoginUtil.isLogin(userHelper)) {
                    RecAgent.setUserId(String.valueOf(userHelper.getUserInfo().getId()) + "-" + String.valueOf(userHelper.getUserInfo().getShop_selected().getStore_id()));
                    RecAgent.setLogin(true);
                    RecAgent.onRecEvent(getContext(),
                            EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba",
                            EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo,
                            bean.getItem_id(),
                            "item",
                            LoginUtil.getRecUserInfo(getContext(), userHelper, ""),
                            RecAgent.BHV_EVT_TYPE.click,
                            "1",
                            EmptyUtil.isEmpty(traceInfo) ? "103" : "101",
                            EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
                }
                //视为销售榜
                if (bean.getSkuFlg() == 1) {
                    // Flash-sale items open by activity id and mdm code, and are tracked by
                    // item_id.
                    ProductNavigator.openFlashSaleDetail(getContext(), bean.getActivity_id(), bean.getId(), bean.getMdmCode(), pageSource, moduleName, traceInfo, sceneId, extraD, extraE, extraF, extraG, extraH, extraI, extraJ);
                    TrackUtil.trackProductClick(getContext(), recommendSource, moduleName, bean.getItem_id(), bean.getItem_name(), bean.getBrand(), bean.getSeries(), bean.getGoodsType(), bean.getIfNew(), bean.getFirstCate(), bean.getSecondCate(), bean.getThirdCate(), bean.getFourthCate());
                    TrackUtil.trackEntryType(recommendSource, "-");
                } else {
                    TrackUtil.trackProductClick(getContext(), recommendSource, moduleName, bean.getId(), bean.getItem_name(), bean.getBrand(), bean.getSeries(), bean.getGoodsType(), bean.getIfNew(), bean.getFirstCate(), bean.getSecondCate(), bean.getThirdCate(), bean.getFourthCate());
                    TrackUtil.trackEntryType(recommendSource, "-");
                    // A coupon code takes priority over productId when choosing the detail route.
                    if (!EmptyUtil.isEmpty(couponCode)) {
                        ProductNavigator.openProductDetail(getContext(),
                                String.valueOf(bean.getId()),
                                "3",
                                couponCode,
                                pageSource, moduleName, "", "", "", "", "", "", "");
                    } else {
                        if (productId.length() > 7) {
                            ProductNavigator.openProductDetail(getContext(),
                                    String.valueOf(bean.getId()),
                                    productId.substring(0, 8),
                                    "",
                                    "",
                                    pageSource, pageSubSource, moduleName, traceInfo, sceneId, sourceType, sourceName, sourceCode, searchKey, searchExtra, ifEmptyText, extraV, extraW, extraX, extraY, extraZ, "");
                        } else {
                            ProductNavigator.openProductDetail(getContext(),
                                    String.valueOf(bean.getId()),
                                    "商品_浏览_",
                                    "",
                                    "",
                                    pageSource, pageSubSource, moduleName, traceInfo, sceneId, sourceType, sourceName, sourceCode, searchKey, searchExtra, ifEmptyText, extraV, extraW, extraX, extraY, extraZ, "");
                        }
                    }
                }
            });
        } catch (Exception e) {
        }
        // Item type 3 shows the booking icon; the price block hides the cart icon for the same
        // type, so the two do not appear together.
        ivBooking.setVisibility(bean.getItem_type() == 3 ? View.VISIBLE : View.GONE);
        ivAddCart.setImageResource(R.mipmap.img_new_add_cart);
        // The cart tap sends the same recommendation report as a row tap, then opens one picker.
        // Flash-sale items get the sales SKU dialog with their limit. When
        // LiveProductSkuView.liveType is 1, the quick-purchase dialog is shown on the live
        // context's fragment manager. Otherwise it is shown on this item's own activity.
        ivAddCart.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            if (LoginUtil.isLogin(userHelper)) {
                RecAgent.setUserId(String.valueOf(userHelper.getUserInfo().getId()) + "-" + String.valueOf(userHelper.getUserInfo().getShop_selected().getStore_id()));
                RecAgent.setLogin(true);
                RecAgent.onRecEvent(getContext(),
                        EmptyUtil.isEmpty(traceInfo) ? "Selfhold" : "Alibaba",
                        EmptyUtil.isEmpty(traceInfo) ? "1" : traceInfo,
                        bean.getItem_id(),
                        "item",
                        LoginUtil.getRecUserInfo(getContext(), userHelper, ""),
                        RecAgent.BHV_EVT_TYPE.click,
                        "1",
                        EmptyUtil.isEmpty(traceInfo) ? "103" : "101",
                        EmptyUtil.isEmpty(traceInfo) ? "-102" : sceneId);
            }
            // This tracking call sends getName, whereas a row tap on a normal item sends
            // getItem_name.
            TrackUtil.trackProductClick(getContext(), recommendSource, moduleName, bean.getItem_id(), bean.getName(), bean.getBrand(), bean.getSeries(), bean.getGoodsType(), bean.getIfNew(), bean.getFirstCate(), bean.getSecondCate(), bean.getThirdCate(), bean.getFourthCate());
            TrackUtil.trackEntryType(recommendSource, "-");
            if (bean.getSkuFlg() == 1) {
                NewLiveSalesListSkuView.newInstance(true, bean.getLimited_cnt(), bean.getMdmCode(),this.shopId,
                        recommendSource, moduleName, traceInfo, sceneId, extraD, extraE, extraF, extraG, extraH, extraI, extraJ)
                        .show(
                                ((FragmentActivity) getContext()).getSupportFragmentManager(),
                                "sales_product_item");
            } else if (LiveProductSkuView.liveType == 1) {
                QuickPurchaseSkuView.newInstance(bean
                                .getId(),
                        bean.getItem_name(),
                        productId,
                        this.shopId,
                        true,
                        pageSubSource,
                        recommendSource,
                        moduleName,
                        traceInfo,
                        sceneId,
                        sourceType, sourceName, sourceCode, searchKey, searchExtra, ifEmptyText, extraV, extraW, extraX, extraY, extraZ)
                        .show(
                                ((FragmentActivity) LiveProductSkuView.liveContext).getSupportFragmentManager(),
                                "live_product_item");
            } else {
                QuickPurchaseSkuView.newInstance(bean
                                .getId(),
                        bean.getItem_name(),
                        productId,
                        this.shopId,
                        true,
                        pageSubSource,
                        recommendSource,
                        moduleName,
                        traceInfo,
                        sceneId,
                        sourceType, sourceName, sourceCode, searchKey, searchExtra, ifEmptyText, extraV, extraW, extraX, extraY, extraZ)
                        .show(
                                ((FragmentActivity) getContext()).getSupportFragmentManager(),
                                "product_item");
            }
        });
    }
}
