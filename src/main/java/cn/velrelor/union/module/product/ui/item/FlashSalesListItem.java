/*
 * Fills one row of the flash-sale product list from a HomeProductBean and wires its tap actions.
 * bindData is the only entry point. It reads the model, the current user's type from UserHelper,
 * and the shared statics FlashSalesListActivity.actStatus and LiveProductSkuView.liveType, then
 * sets text and visibility on the row's views, mostly setting both outcomes so nothing from an
 * earlier bind survives. The SKU flag splits the work. Flag 1 shows a sale progress bar and opens
 * the flash-sale detail or NewLiveSalesListSkuView. Any other value shows coupon labels and stock
 * and opens the product detail or QuickPurchaseSkuView.
 */
package cn.velrelor.union.module.product.ui.item;

import android.annotation.SuppressLint;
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
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.event.LoginEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.module.product.ui.FlashSalesListActivity;
import cn.velrelor.union.module.product.widget.PermissionDialog;
import cn.velrelor.union.module.web.widget.LiveProductSkuView;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.NewLiveSalesListSkuView;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.SaleProgressView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 商品列表item
 */

public class FlashSalesListItem extends AdapterItem<HomeProductBean> {
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.product_sriv)
    ImageView imageView;
    @BindView(R.id.product_name_txt)
    TextView nameTxt;

    @BindView(R.id.iv_booking)
    ImageView ivBooking;
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    @BindView(R.id.iv_added_cart) ImageView ivAddedCart;
    @BindView(R.id.tv_retail_sales_stock)
    TextView tvSalesStock;
    @BindView(R.id.tv_okura_stock)
    TextView tvOkuraStock;
    @BindView(R.id.tv_product_list_stock)
    TextView tvProListStock;
    @BindView(R.id.npv)
    SaleProgressView saleProgressView;
    @BindView(R.id.tv_saled_sign)
    TextView tvSaledSign;
    @BindView(R.id.product_origin_price_txt)
    TextView originPrice;
    @BindView(R.id.product_price_sign_txt)
    TextView priceSign;
    @BindView(R.id.product_price_txt)
    TextView priceTxt;

    @BindView(R.id.tv_acts_desc)
    TextView tvActsDesc;
    @BindView(R.id.rl_acts_tag)
    RelativeLayout rlActsTag;
    @BindView(R.id.tv_pro_weight) TextView tvProWeight;
    @BindView(R.id.tv_limited_cnt) TextView tvLimitedCnt;
    @BindView(R.id.tv_off_shelf) TextView tvOffShelf;
    /**
     * The four coupon labels, in ID order; bindData writes coupon n into label n, so at most four
     * coupons can appear.
     */
    @BindViews({R.id.tv_discout_1, R.id.tv_discout_2, R.id.tv_discout_3, R.id.tv_discout_4})
    List<TextView> tvsDesc;
    /**
     * Created anew on every bind; its user info type decides whether prices, stock and the
     * add-to-cart icon show, and what tapping the price sign does.
     */
    private UserHelper userHelper;
    /**
     * searchKeyword and categoryCode choose which product-detail call a row tap makes;
     * searchKeyword and sourceTag also go to QuickPurchaseSkuView.
     */
    private String searchKeyword, categoryCode;
    /**
     * traceInfo and sceneId are copied from the model at each bind and read later by the click
     * handlers when they run.
     */
    private String traceInfo;
    private String sceneId;
    private String sourceTag;
    /**
     * The constructor sets all seven track params from its arguments, replacing the initial text;
     * they and refererPage are passed unchanged to the detail pages and NewLiveSalesListSkuView.
     */
    private String refererPage, trackParam1 = "未定义", trackParam2 = "未定义", trackParam3 = "未定义",
            trackParam4 = "未定义", trackParam5 = "未定义", trackParam6 = "未定义", trackParam7 = "未定义";
    /**
     * Stores optionPage, trace_id, page_id, scm, spm, sld_id and gio_track, in that order, as
     * trackParam1 to trackParam7.
     */
    public FlashSalesListItem(String url, String optionImage, String optionStyle, String categoryCode, String sourceTag, String searchKeyword,
                              String title, String vid, String optionPage, String trace_id, String page_id, String scm, String spm, String sld_id,
                              String gio_track) {
        super();
        this.trackParam1 = optionPage;
        this.trackParam2 = trace_id;
        this.trackParam3 = page_id;
        this.trackParam4 = scm;
        this.trackParam5 = spm;
        this.trackParam6 = sld_id;
        this.trackParam7 = gio_track;
    }

    /**
     * The row layout whose view IDs the bound fields refer to.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.item_home_product_list_item;
    }


    /**
     * 进行数据的填充和事件绑定
     *
     * @param model    数据实体对象
     * @param position 位置
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(final HomeProductBean model, int position) {
        // A null model leaves the row as its last bind left it, with no views or listeners
        // changed.
        if (model != null) {

            // Running total, in pixels, of the measured coupon text widths, checked against a 180
            // dp budget below.
            float i = 0F;
            userHelper = new UserHelper(getContext());
            traceInfo = model.getTraceInfo();
            sceneId = model.getSceneId();
            if (model.isCartFlag()) {
                ivAddedCart.setVisibility(View.VISIBLE);
            } else {
                ivAddedCart.setVisibility(View.GONE);

            }
            String name = "";
            if (model.getSkuFlg() == 1) {
                name = model.getItem_name();
            } else {
                name = model.getName();
            }
            // INVISIBLE rather than GONE keeps the description's space in the layout when there is
            // no description.
            tvActsDesc.setVisibility(EmptyUtil.isEmpty(model.getItem_desc())?View.INVISIBLE:View.VISIBLE);
            tvActsDesc.setText(model.getItem_desc());
            // A percentage of 100 or more shows tvSaledSign; for example 100 or 120 shows it and
            // 99 hides it.
            if (model.getPercentage() >= 100) {
                tvSaledSign.setVisibility(View.VISIBLE);
            } else {
                tvSaledSign.setVisibility(View.GONE);
            }
            tvOffShelf.setVisibility(model.getOnSale()? View.GONE : View.VISIBLE);
            ImageLoader.loadImage(imageView, model.getCover_image_url(), R.mipmap.img_loading);

            // Reads the activity's shared static status: 0 hides the add-to-cart icon, 1 shows it,
            // and other values leave it as it was; the permission and item-type checks below set
            // it again.
            switch (FlashSalesListActivity.actStatus) {
                case 0:
                    ivAddCart.setVisibility(View.GONE);
                    break;
                case 1:
                    ivAddCart.setVisibility(View.VISIBLE);
                    break;
            }
            // Flag 1: the progress bar replaces the coupon labels, which are cleared so none from
            // a previous bind remain; tvLimitedCnt gets its text but stays hidden.
            if (model.getSkuFlg() == 1) {
                tvLimitedCnt.setVisibility(View.GONE);
                tvLimitedCnt.setText("限量" + model.getTotal_cnt());
                saleProgressView.setVisibility(View.VISIBLE);
                for (TextView tvDesc : tvsDesc) {
                    tvDesc.setVisibility(View.INVISIBLE);
                    tvDesc.setText("");
                }
                saleProgressView.setProgress(model.getTotal_cnt(), model.getSold_cnt(), model.getPercentage());
            } else {
                // Any other flag: the progress bar stays INVISIBLE, keeping its space, and coupons
                // fill the labels.
                tvLimitedCnt.setVisibility(View.GONE);
                saleProgressView.setVisibility(View.INVISIBLE);
                // All four labels are reset first, so labels beyond this model's coupon count stay
                // hidden and empty.
                for (TextView tvDesc : tvsDesc) {
                    tvDesc.setVisibility(View.INVISIBLE);
                    tvDesc.setText("");
                }
                // An exception ends the loop quietly: a null coupon list leaves all labels hidden,
                // and a fifth coupon fails at tvsDesc.get(4), leaving the first four as set.
                try {
                    for (int index = 0; index < model.getCoupons_list().size(); index++) {
                        tvsDesc.get(index).setVisibility(View.VISIBLE);
                        tvsDesc.get(index).setText(model.getCoupons_list().get(index));
                        // Once the running total passes 180 dp, the current label is hidden again,
                        // and because the total only grows, every later label is hidden too. For
                        // example, coupons 70, 60 and 60 dp wide give totals 70, 130 and 190, so
                        // only the third is hidden.
                        i = i + tvsDesc.get(index).getPaint().measureText(model.getCoupons_list().get(index));
                        if (ScreenUtil.px2dp(getContext(), i) > 180) {
                            tvsDesc.get(index).setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {

                }
            }

            //////////////////////////////////////////////////////// 库存 ////////////////////////////////////////////////////////////
            if (userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11 || model.getSkuFlg() == 1) {
                // User types 10 and 11, and SKU flag 1, show no stock at all.
                tvSalesStock.setVisibility(View.GONE);
                tvOkuraStock.setVisibility(View.GONE);
                tvProListStock.setVisibility(View.GONE);
            } else {
                tvProListStock.setVisibility(View.VISIBLE);
                // Stock values are compared as strings with "0", so any other text counts as in
                // stock. The four checks cover each zero/non-zero pair once: both zero shows "无"
                // in product_color, and otherwise each non-zero count shows. For example, deliver
                // "5" and company "0" shows just "门市 5".
                if ("0".equals(model.getDeliver_stock()) && "0".equals(model.getCompany_stock())) {
                    tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_color));
                    tvSalesStock.setText("无");
                    tvSalesStock.setVisibility(View.VISIBLE);
                    tvOkuraStock.setVisibility(View.GONE);
                }
                if ("0".equals(model.getDeliver_stock()) && !"0".equals(model.getCompany_stock())) {
                    tvSalesStock.setVisibility(View.GONE);
                    tvOkuraStock.setVisibility(View.VISIBLE);
                    tvOkuraStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                    tvOkuraStock.setText("大仓 " + model.getCompany_stock());
                }
                if ("0".equals(model.getCompany_stock()) && !"0".equals(model.getDeliver_stock())) {
                    tvOkuraStock.setVisibility(View.GONE);
                    tvSalesStock.setVisibility(View.VISIBLE);
                    tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                    tvSalesStock.setText("门市 " + model.getDeliver_stock());
                }
                if (!"0".equals(model.getDeliver_stock()) && !"0".equals(model.getCompany_stock())) {
                    tvSalesStock.setVisibility(View.VISIBLE);
                    tvOkuraStock.setVisibility(View.VISIBLE);
                    tvSalesStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                    tvOkuraStock.setTextColor(getContext().getResources().getColor(R.color.product_list_stock));
                    tvSalesStock.setText("门市 " + model.getDeliver_stock());
                    tvOkuraStock.setText("大仓 " + model.getCompany_stock());
                }
            }
            //////////////////////////////////////////////////////// 价格 ////////////////////////////////////////////////////////////
            if (!EmptyUtil.isEmpty(model.getOriginalPrice().trim())) {
                try {
                    // Prices carry a one-character currency sign in front, which substring(1)
                    // drops before parsing. The original price shows struck through only when it
                    // is strictly above the current price. If a price string cannot be parsed, the
                    // original price is hidden.
                    if (Double.parseDouble(model.getPrice().substring(1))
                            >= Double.parseDouble(model.getOriginalPrice().substring(1))) {
                        originPrice.setVisibility(View.GONE);
                    } else {
                        originPrice.setVisibility(View.VISIBLE);
                        originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        originPrice.setText(model.getOriginalPrice());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    originPrice.setVisibility(View.GONE);
                }
            } else {
                // A blank or whitespace-only original price hides it.
                originPrice.setVisibility(View.GONE);
            }
            // The name text comes from ProductNameHelper, which gets the whole model.
            ProductNameHelper.getInstance().setProductName(getContext(), nameTxt,model);
            // The price string needs at least one character: its first character goes to priceSign
            // and the rest to priceTxt, so "¥12.50" gives "¥" and "12.50".
            priceSign.setText(model.getPrice().substring(0, 1));
            priceTxt.setText(model.getPrice().substring(1));

            // User types 10 and 11 see a prompt in place of the price. priceSign gets the prompt
            // text at size 12, in a normal-weight face built from priceTxt's typeface, and the
            // price number, stock header and add-to-cart icon are hidden.
            if (userHelper.getUserInfo().getType() == 10 || userHelper.getUserInfo().getType() == 11) {
                priceSign.setText("点击此处获取权限");
                priceSign.setTextSize(12);
                Typeface tf = Typeface.create(priceTxt.getTypeface(), Typeface.NORMAL);
                priceSign.setTypeface(tf, Typeface.NORMAL);
                priceSign.invalidate();
                priceTxt.setVisibility(View.GONE);
                tvProListStock.setVisibility(View.GONE);
                ivAddCart.setVisibility(View.GONE);
            } else {
                // Other user types get the price back. The stock header follows the SKU flag, and
                // item type 3 gets no add-to-cart icon.
                priceTxt.setVisibility(View.VISIBLE);
                tvProListStock.setVisibility(model.getSkuFlg() == 1 ? View.GONE : View.VISIBLE);
                priceTxt.setText(model.getPrice().substring(1));
                if (model.getItem_type() == 3) {
                    ivAddCart.setVisibility(View.GONE);
                } else {
                    ivAddCart.setVisibility(View.VISIBLE);
                }
            }

            // Only types 10 and 11 get a price-sign listener: type 10 posts a LoginEvent on the
            // default EventBus and type 11 opens PermissionDialog. That dialog, like the SKU
            // dialogs below, needs the context to be a FragmentActivity, since it is cast to reach
            // the fragment manager.
            if (userHelper.getUserInfo().getType() == 10) {
                priceSign.setOnClickListener(v ->
                        EventBus.getDefault().post(new LoginEvent())
                );
            }

            if (userHelper.getUserInfo().getType() == 11) {
                priceSign.setOnClickListener(v -> {
                            PermissionDialog.newInstance().show(((FragmentActivity) getContext()).getSupportFragmentManager(), "product_item_getpermission");
                        }
                );
            }
            // This try only covers registering the listener; exceptions thrown when the tap is
            // handled happen later, outside it.
            try {
                content.setOnClickListener
                        (
                                v -> {
                                    // Flag 1 tracks the tap as a flash-sale click by item name,
                                    // then opens the flash-sale detail with activity id, item id,
                                    // getMdmCode(), traceInfo, sceneId and the track params.
                                    if (model.getSkuFlg() == 1) {
                                        TrackUtil.trackProductClick(getContext(), "限时抢购", "限时抢购", "限时抢购", model.getItem_name(), model.getBrand(),
                                                model.getSeries(), model.getGoodsType(), model.getIfNew(), model.getFirstCate(), model.getSecondCate(), model.getThirdCate(), model.getFourthCate());
                                        TrackUtil.trackEntryType("限时抢购","-");
                                        ProductNavigator.openFlashSaleDetail(getContext(), model.getActivity_id(), model.getItem_id(),model.getMdmCode(), refererPage,
                                                "限时抢购",traceInfo,sceneId, trackParam1, trackParam2, trackParam3, trackParam4, trackParam5, trackParam6, trackParam7);
                                    } else if (!EmptyUtil.isEmpty(categoryCode)) {
                                        // Otherwise the detail page gets "3" with a non-empty
                                        // category code. Failing that, it gets the first eight
                                        // characters of a search keyword at least eight long, so
                                        // "abcdefghij" gives "abcdefgh". Else it gets the fixed
                                        // "商品_浏览_".
                                        ProductNavigator.openProductDetail(getContext(), String.valueOf(model.getItem_id()), "3", categoryCode, refererPage, "", trackParam1, trackParam2, trackParam3, trackParam4, trackParam5, trackParam6, trackParam7);
                                    } else if (searchKeyword != null && searchKeyword.length() > 7) {
                                        ProductNavigator.openProductDetail(getContext(), String.valueOf(model.getItem_id()), searchKeyword.substring(0, 8), "", refererPage, "", trackParam1, trackParam2, trackParam3, trackParam4, trackParam5, trackParam6, trackParam7);
                                    } else
                                        ProductNavigator.openProductDetail(getContext(), String.valueOf(model.getItem_id()), "商品_浏览_", "", refererPage, "", trackParam1, trackParam2, trackParam3, trackParam4, trackParam5, trackParam6, trackParam7);
                                }
                        );
            } catch (Exception ignored) {

            }
            // The booking icon shows only for item type 3, the same type that gets no add-to-cart
            // icon above.
            ivBooking.setVisibility(model.getItem_type() == 3 ? View.VISIBLE : View.GONE);
            ivAddCart.setImageResource(R.mipmap.img_new_add_cart);
            ivAddCart.setOnClickListener(
                    v -> {
                        // Flag 1 opens NewLiveSalesListSkuView with the limited count, activity id
                        // and track params; this click is tracked under getName(), while the row
                        // tap uses getItem_name().
                        if (model.getSkuFlg() == 1) {
                            NewLiveSalesListSkuView.newInstance(true, model.getLimited_cnt(),
                                    model.getMdmCode(),
                                    String.valueOf(model.getActivity_id()),
                                    "限时抢购", "限时抢购",
                                    traceInfo,
                                    sceneId,
                                    trackParam1, trackParam2, trackParam3, trackParam4, trackParam5, trackParam6, trackParam7).show(((FragmentActivity) getContext()).getSupportFragmentManager(), "sales_product_item");
                            TrackUtil.trackProductClick(getContext(), "限时抢购", "限时抢购", "限时抢购",model.getName(), model.getBrand(),
                                    model.getSeries(), model.getGoodsType(), model.getIfNew(), model.getFirstCate(), model.getSecondCate(), model.getThirdCate(), model.getFourthCate());
                        } else {
                            TrackUtil.trackProductClick(getContext(), "限时抢购", "限时抢购", "限时抢购", model.getName(), model.getBrand(),
                                    model.getSeries(), model.getGoodsType(), model.getIfNew(), model.getFirstCate(), model.getSecondCate(), model.getThirdCate(), model.getFourthCate());
                            // When the shared LiveProductSkuView.liveType is 1, the quick-purchase
                            // dialog is shown through LiveProductSkuView.liveContext's fragment
                            // manager instead of this row's context; the eleven "-" arguments fill
                            // the trailing parameters in both calls.
                            if (LiveProductSkuView.liveType == 1) {
                                QuickPurchaseSkuView.newInstance(model.getItem_id(), model.getName(),
                                        searchKeyword, sourceTag, true, "0", "", "",
                                        traceInfo,
                                        sceneId,
                                        "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-").show(((FragmentActivity) LiveProductSkuView.liveContext).getSupportFragmentManager(), "live_product_item");
                            } else {
                                QuickPurchaseSkuView.newInstance(model.getItem_id(), model.getName(),
                                        searchKeyword, sourceTag, true, "0", "", "",
                                        traceInfo,
                                        sceneId,
                                        "-", "-", "-", "-", "-", "-", "-", "-", "-", "-", "-").show(((FragmentActivity) getContext()).getSupportFragmentManager(), "product_item");
                            }
                        }

                    // Recorded for both branches, after the dialog is shown.
                    TrackUtil.trackEntryType("限时抢购","-");
                }
            );
        }
    }
}
