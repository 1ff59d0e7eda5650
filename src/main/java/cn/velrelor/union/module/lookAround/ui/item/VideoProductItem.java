/*
 * Binds one NewHomeProductBean to a product row shown under a video: cover image, name, promotion
 * chips, store and stock labels, sale price with an optional struck-through original price, an
 * optional ranking strip, and an action button. The constructor stores the tracking context (spu
 * id, product name, content id and name, enter-source and referrer values), and the click
 * listeners created in bindData read it for tracking events and navigation arguments. bindData
 * sets each view's visibility and margins in every branch, so the result depends only on the
 * current bean. The button's label, chosen late in bindData, later decides what a tap on it does.
 */
package cn.velrelor.union.module.lookAround.ui.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ItemNewCouponBean;
import cn.velrelor.union.bean.product.NewHomeProductBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.TrackManager;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频商品item
 */
public class VideoProductItem extends AdapterItem<NewHomeProductBean> {

    @BindView(R.id.ll_video_product)
    LinearLayout llVideoProduct;

    @BindView(R.id.iv_product)
    SelectableRoundedImageView ivProduct;

    @BindView(R.id.tv_product_name)
    TextView tvProductName;

    @BindView(R.id.ll_product_acts_info)
    LinearLayout llProductActsInfo;

    @BindView(R.id.tv_store_on_sale_info)
    TextView productStoreOnSaleInfo;

    /**
     * 库存文案
     */
    @BindView(R.id.tv_product_stock)
    TextView tvProductStock;

    /**
     * 划线价文案
     */
    @BindView(R.id.product_origin_price_txt)
    TextView originPrice;

    @BindView(R.id.tv_add_cart)
    TextView tvAddCart;

    /**
     * 售价文案
     */
    @BindView(R.id.tv_product_price)
    TextView productPriceTxt;

    @BindView(R.id.rl_product_list)
    RelativeLayout rlProductList;

    @BindView(R.id.tv_product_list_name)
    TextView tvProductListName;

    @BindView(R.id.tv_no_stock)
    TextView noStock;

    @BindView(R.id.iv_added_cart)
    ImageView ivAddedCart;

    /**
     * Every one of these defaults is overwritten by the constructor, which assigns each field
     * unconditionally, so a null argument replaces the default with null.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";
    /**
     * "-" acts as the no-product value: both tracking blocks in the click listeners run only when
     * spuId is non-empty and not "-".
     */
    private String spuId = "-";
    private String productName = "-";
    /**
     * Used for navigation, and cast to FragmentActivity when the quick-purchase sheet is shown, so
     * it must be a FragmentActivity for the add-cart tap to work.
     */
    private Context context;

    /**
     * Only read when building the tracking maps in the click listeners.
     */
    private String contentId;
    private String contentName;

    /**
     * Stores the arguments as given, without checks; the views themselves are bound separately by
     * the generated binding class.
     */
    public VideoProductItem(Context context, String spuId, String productName, String contentId, String contentName, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage, String referrerPageName, String referrerPageType) {
        this.context = context;
        this.enterSource = enterSource;
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSourceType = enterSourceType;
        this.referrerPage = referrerPage;
        this.referrerPageName = referrerPageName;
        this.referrerPageType = referrerPageType;
        this.spuId = spuId;
        this.productName = productName;
        this.contentId = contentId;
        this.contentName = contentName;
    }

    /**
     * 商品价格样式
     */
    private void setPriceSpan(TextView textView, String text) {
        // Any parse or span error is caught and logged, and the TextView then shows the price as
        // plain text.
        try {
            // A placeholder price such as "¥--" gets the empty-price style from index 1 to the end
            // (indices 1 to 3), leaving the first character unstyled.
            if (text.contains("--")) {
                SpannableString spannableString = new SpannableString(text);

                spannableString.setSpan(new TextAppearanceSpan(getContext(), R.style.fall_item_price_empty), 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);

            } else {
                SpannableString spannableString = new SpannableString(text);
                // The integer part and the decimal part get two different text appearances, giving
                // the price its large-integer, small-decimal look.
                TextAppearanceSpan span = new TextAppearanceSpan(getContext(), R.style.fall_item_price);

                TextAppearanceSpan span1 = new TextAppearanceSpan(getContext(), R.style.fall_item_decimal_point_price);
                // For "¥500.00起" the integer part covers indices 1 to 4 and the decimal part runs
                // from the "." up to, but not including, the final "起". A price with no "." gives
                // indexOf -1, setSpan throws, and the catch sets the plain text.
                if (text.contains("起")) {
                    //¥500.00起
                    spannableString.setSpan(span, 1, spannableString.toString().indexOf("."),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(span1, spannableString.toString().indexOf("."),
                            spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    //¥500.00
                    spannableString.setSpan(span, 1, spannableString.toString().indexOf("."),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    // Without the suffix the decimal span runs to the end: for "¥500.00" the
                    // integer span covers indices 1 to 4 and the decimal span covers 4 to 7.
                    spannableString.setSpan(span1, spannableString.toString().indexOf("."),
                            spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                textView.setText(spannableString);
            }

        } catch (Exception e) {
            e.printStackTrace();
            textView.setText(text);
        }
    }

    /**
     * 動態新增促銷文案
     */
    private void addActsViews(LinearLayout llProductActsInfo, int viewTotalWidthValue, List<ItemNewCouponBean> couponBeanList) {
        // Running sum of the measured chip widths, compared against the available width after each
        // chip is measured.
        int viewTotalWidth = 0;
        // The caller's width minus a further 20dp. For example, 678px at density 3 becomes 678 -
        // 60 = 618px.
        int currentWidth = viewTotalWidthValue - ScreenUtil.dp2px(getContext(), 20);
        for (int i = 0; i < couponBeanList.size(); i++) {
            // Each chip is a fresh view inflated with no parent, so it is not attached until
            // addView below.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_product_acts, null);
            TextView actInfoView = view.findViewById(R.id.tv_product_acts_desc);
            LinearLayout ticketView = view.findViewById(R.id.ll_product_ticket);
            TextView viewTicketValue = view.findViewById(R.id.tv_ticket);

            actInfoView.getPaint().setFakeBoldText(true);//设置字体为粗体
            viewTicketValue.getPaint().setFakeBoldText(true);//设置字体为粗体

            // Icon types 93 to 100 inclusive show the ticket badge; every other type, including
            // the 200 that bindData assigns to plain strings, hides it.
            if (couponBeanList.get(i).getIconType() >= 93 && couponBeanList.get(i).getIconType() <= 100) {
                ticketView.setVisibility(View.VISIBLE);
                actInfoView.setPadding(ScreenUtil.dp2px(getContext(), 4), 0, ScreenUtil.dp2px(getContext(), 4), 0);
            } else {
                ticketView.setVisibility(View.GONE);
                actInfoView.setPadding(ScreenUtil.dp2px(getContext(), 4), 0, ScreenUtil.dp2px(getContext(), 4), 0);
            }

            actInfoView.setText(couponBeanList.get(i).getText());
            RelativeLayout relativeLayout = view.findViewById(R.id.rl_product_acts);

            // The left padding becomes 0 next to a ticket badge and 4dp otherwise. This call
            // replaces the padding set in the branch above.
            int padding = couponBeanList.get(i).getIconType() >= 93 && couponBeanList.get(i).getIconType() <= 100 ? 0 : 4;
            actInfoView.setPadding(ScreenUtil.dp2px(getContext(), padding), 0, ScreenUtil.dp2px(getContext(), 4), 0);


            // 获取view宽，用于判断是否要显示...
            viewTotalWidth = viewTotalWidth + measureWidth(relativeLayout);

            //已加入view的总宽度加上间距 如果不大于可用宽度  就展示该view
            if ((ScreenUtil.dp2px(getContext(), couponBeanList.size() * 4) + viewTotalWidth) <= currentWidth) {
                llProductActsInfo.addView(view);
            } else {
                // Only the first chip gets the fallback. The container is cleared and the chip is
                // forced to one ellipsized line, so an over-wide first promotion still shows
                // truncated instead of leaving the row empty.
                if (i == 0) {
                    // 但是单独出来的一个view宽度超过了可用宽度 则用省略号展示
                    llProductActsInfo.removeAllViews();
                    actInfoView.setSingleLine();
                    actInfoView.setEllipsize(TextUtils.TruncateAt.END);
                    llProductActsInfo.addView(view);
                }
            }
        }
    }

    /**
     * 测量view宽度
     */
    public int measureWidth(View view) {
        // UNSPECIFIED specs give the chip's natural width, unconstrained by any parent, which
        // works on a view that is not yet attached.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        return view.getMeasuredWidth();
    }

    /**
     * Fills every bound view from the bean and replaces all three click listeners, each of which
     * captures this bean.
     */
    @Override
    public void bindData(NewHomeProductBean data, int position) {
        // 默认样式
        ViewStyleUtil.setRoundBackground(llVideoProduct, ScreenUtil.dp2px(getContext(), 12), "#FFFFFF", 0, "");
        // 商品图片
        ImageLoader.loadImage(ivProduct, data.getCover_image_url(), R.mipmap.img_loading);
        // 已加购
        ivAddedCart.setVisibility(data.isCartFlag() ? View.VISIBLE : View.GONE);

        // 售罄文案
        if (!EmptyUtil.isEmpty(data.getCoverText())) {
            // Inside this branch the cover text is non-empty, so the label always gets the text
            // and becomes visible.
            noStock.setText(!EmptyUtil.isEmpty(data.getCoverText()) ? data.getCoverText() : "");
            noStock.setVisibility(EmptyUtil.isEmpty(data.getCoverText()) ? View.GONE : View.VISIBLE);
        } else {
            noStock.setVisibility(View.GONE);
        }
        // 商品标签与图标、商品名称
        tvProductName.getPaint().setFakeBoldText(true);//设置字体为粗体
        // The name, tags and icons come from ProductNameHelper, after the bold paint flag is set
        // on the view.
        ProductNameHelper.getInstance().setProductName(getContext(), tvProductName, data);

        // 促销文案展示
        int viewTotalWidthValue = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 16) - ScreenUtil.dp2px(getContext(), 16) - ScreenUtil.dp2px(getContext(), 102);
        // Structured coupons are preferred. The plain-string list is used only when they are
        // empty, and each string is wrapped with icon type 200 so it renders without a ticket
        // badge. The container is cleared before chips are added so chips from an earlier bind do
        // not pile up.
        if (!EmptyUtil.isEmpty(data.getCouponsList())) {
            llProductActsInfo.setVisibility(View.VISIBLE);
            llProductActsInfo.removeAllViews();
            addActsViews(llProductActsInfo, viewTotalWidthValue, data.getCouponsList());
        } else if (!EmptyUtil.isEmpty(data.getCoupons_list())) {
            llProductActsInfo.setVisibility(View.VISIBLE);
            llProductActsInfo.removeAllViews();
            List<ItemNewCouponBean> couponBeanList = new ArrayList<>();
            for (int i = 0; i < data.getCoupons_list().size(); i++) {
                ItemNewCouponBean couponBean = new ItemNewCouponBean();
                couponBean.setIconType(200);
                couponBean.setText(data.getCoupons_list().get(i));
                couponBeanList.add(couponBean);
            }
            addActsViews(llProductActsInfo, viewTotalWidthValue, couponBeanList);
        } else {
            llProductActsInfo.setVisibility(View.GONE);
        }
        // 门店在售信息
        if (!EmptyUtil.isEmpty(data.getLocalLabelString())) {
            productStoreOnSaleInfo.getPaint().setFakeBoldText(true);//设置字体为粗体
            productStoreOnSaleInfo.setVisibility(View.VISIBLE);
            productStoreOnSaleInfo.setText(data.getLocalLabelString());
        } else {
            productStoreOnSaleInfo.setVisibility(View.GONE);
        }

        // 库存文案
        tvProductStock.setVisibility(EmptyUtil.isEmpty(data.getStocksString()) ? View.GONE : View.VISIBLE);
        tvProductStock.setText(data.getStocksString());

        RelativeLayout.LayoutParams addCartLayoutParams =
                (RelativeLayout.LayoutParams) tvAddCart.getLayoutParams();
        RelativeLayout.LayoutParams productPriceTxtLayoutParams =
                (RelativeLayout.LayoutParams) productPriceTxt.getLayoutParams();

        // getOriginalPrice() must be non-null, since trim() is called on it outside any try. With
        // no original price, the button and the price each get a 12dp top margin instead of 0.
        if (EmptyUtil.isEmpty(data.getOriginalPrice().trim())) {
            addCartLayoutParams.topMargin = ScreenUtil.dp2px(getContext(), 12);
            productPriceTxtLayoutParams.topMargin = ScreenUtil.dp2px(getContext(), 12);
        } else {
            addCartLayoutParams.topMargin = ScreenUtil.dp2px(getContext(), 0);
            productPriceTxtLayoutParams.topMargin = ScreenUtil.dp2px(getContext(), 0);
        }
        tvAddCart.setLayoutParams(addCartLayoutParams);
        productPriceTxt.setLayoutParams(productPriceTxtLayoutParams);

        // 划线价
        if (!EmptyUtil.isEmpty(data.getOriginalPrice().trim())) {
            try {

                // substring(1) drops the leading currency sign, so prices are expected as "¥" plus
                // a number. A "起" suffix or "--" makes parsing throw, and the catch hides
                // originPrice.
                double productPrice = Double.parseDouble(data.getPrice().substring(1));
                double productOriginPrice = Double.parseDouble(data.getOriginalPrice().substring(1));
                // The strike-through price appears only when it is higher than the sale price. For
                // example, ¥89.00 against an original ¥99.00 shows it, while ¥99.00 against ¥99.00
                // hides it.
                if (productPrice >= productOriginPrice) {
                    originPrice.setVisibility(View.GONE);
                } else {
                    originPrice.setVisibility(View.VISIBLE);
                    originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    originPrice.setText(data.getOriginalPrice());
                }
            } catch (Exception e) {
                e.printStackTrace();
                originPrice.setVisibility(View.GONE);
            }

        } else {
            originPrice.setVisibility(View.GONE);
        }
        // 售价文案
        setPriceSpan(productPriceTxt, data.getPrice());
        // The default label and padding come first. The find-similar check and then the
        // arrival-notice check may overwrite them, so when both flags are true "到货通知" with 7dp
        // padding wins.
        tvAddCart.setText("加购");
        tvAddCart.getPaint().setFakeBoldText(true);//设置字体为粗体

        // 加购按钮样式
        ViewStyleUtil.setGradientBackground(tvAddCart, ScreenUtil.dp2px(getContext(), 15), Color.parseColor("#FFE873"), Color.parseColor("#FDD23C"));
        tvAddCart.setPadding(ScreenUtil.dp2px(getContext(), 12), ScreenUtil.dp2px(getContext(), 3), ScreenUtil.dp2px(getContext(), 12), ScreenUtil.dp2px(getContext(), 3));
        // 找相似
        if (data.getShowSimilarityButton()) {
            tvAddCart.setText("找相似");
            tvAddCart.setPadding(ScreenUtil.dp2px(getContext(), 13), ScreenUtil.dp2px(getContext(), 3), ScreenUtil.dp2px(getContext(), 13), ScreenUtil.dp2px(getContext(), 3));

        }

        // 到货通知
        if (data.isItem_remind()) {
            tvAddCart.setText("到货通知");
            tvAddCart.setPadding(ScreenUtil.dp2px(getContext(), 7), ScreenUtil.dp2px(getContext(), 3), ScreenUtil.dp2px(getContext(), 7), ScreenUtil.dp2px(getContext(), 3));
        }

        // 排行榜样式
        if (!EmptyUtil.isNull(data.getBottomBlock())) {
            if (!EmptyUtil.isNull(data.getBottomBlock().getRank()) && data.getBottomBlock().getRank() > 0) {
                rlProductList.setVisibility(View.VISIBLE);
                String headText = data.getBottomBlock().getHeadText();
                String rank = String.valueOf(data.getBottomBlock().getRank());
                String tailText = data.getBottomBlock().getTailText();
                tvProductListName.setText(headText + rank + tailText);
                // An alpha of 25 out of 255 draws the strip's background at roughly 10% opacity.
                rlProductList.getBackground().setAlpha(25);
                // 加购按钮
                addCartLayoutParams.bottomMargin = 0;
                tvAddCart.setLayoutParams(addCartLayoutParams);

                // 售价
                productPriceTxtLayoutParams.bottomMargin = ScreenUtil.dp2px(getContext(), 8);
                tvAddCart.setLayoutParams(addCartLayoutParams);
                productPriceTxt.setLayoutParams(productPriceTxtLayoutParams);
            } else {
                rlProductList.setVisibility(View.GONE);
                // 加购按钮
                addCartLayoutParams.bottomMargin = ScreenUtil.dp2px(getContext(), 14);
                tvAddCart.setLayoutParams(addCartLayoutParams);

                // 售价
                productPriceTxtLayoutParams.bottomMargin = ScreenUtil.dp2px(getContext(), 14);
                tvAddCart.setLayoutParams(addCartLayoutParams);
                productPriceTxt.setLayoutParams(productPriceTxtLayoutParams);
            }
        } else {
            // 加购按钮
            addCartLayoutParams.bottomMargin = ScreenUtil.dp2px(getContext(), 14);
            tvAddCart.setLayoutParams(addCartLayoutParams);

            // 售价
            productPriceTxtLayoutParams.bottomMargin = ScreenUtil.dp2px(getContext(), 14);
            tvAddCart.setLayoutParams(addCartLayoutParams);
            productPriceTxt.setLayoutParams(productPriceTxtLayoutParams);

            rlProductList.setVisibility(View.GONE);
        }

        // Tracking is sent only for a valid spuId, but the product detail page opens on every tap,
        // using this bean's id and activity id plus the stored source and referrer values.
        llVideoProduct.setOnClickListener(v -> {
            if (!EmptyUtil.isEmpty(spuId) && !"-".equals(spuId)) {
                Map<String, Object> map = new HashMap<>();
                // 商品spuId
                map.put("spuid_var_n", spuId);
                // 商品名称
                map.put("productName_var_n", productName);
                // 内容id
                map.put("contentId_var_n", contentId);
                // 内容名称
                map.put("contentName_var_n", contentName);
                // 内容类型
                map.put("contentType_var_n", "视频");
                // 目标商品id
                map.put("click_spuid_var_n", data.getId());
                // 目标商品名称
                map.put("click_spuName_var_n", data.getItem_name());


                TrackUtil.trackEvent(getContext(), "APP_DetailPage_VideoItemClick_u", map);
            }

            ProductNavigator.openProductDetail(
                    context, Integer.toString(data.getId()), "", "", String.valueOf(data.getActivity_id()),
                    "", "", "", "", "", "-", "-", "-", "-", "-", data.getIfEmpty(), "-", "-", "-", "", "", "", "",
                    enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
        });
        // Opens the ranking page through TrackManager, passing the bean's category code and bd
        // type, the stored source and referrer values, and the current time as the click start
        // time.
        rlProductList.setOnClickListener(v -> {
            Map map = new HashMap<>();
            map.put("categoryCode", data.getCategoryCode());
            map.put("bdType", data.getBdType());

//                上级页面来源
            map.put("enterSource", enterSource);
//                上级页面pageid
            map.put("enterSourcePageId", enterSourcePageId);
//                上级页面名字
            map.put("enterSourceName", enterSourceName);
//                上级页面类型
            map.put("enterSourceType", enterSourceType);
//                上一页面page id
            map.put("referrerpage", referrerPage);
//                上一页面pagename id
            map.put("referrerpagename", referrerPageName);
//                上一页面pagetype id
            map.put("referrerpagetype", referrerPageType);
            // 商品向下跳转时间
            map.put("clickstarttime", DateUtil.getCurrentDate());
            TrackManager.getInstance().openPage(map, "RankDetailPage", 1);
        });
        // Tracking follows the same spuId rule as the row tap. The action is chosen from the
        // button's current text: "找相似" opens a product list of type "9" for the bean's category.
        // Any other label, including "到货通知", opens the quick-purchase sheet, where a null or empty
        // trace info or scene id is passed as "".
        tvAddCart.setOnClickListener(v -> {
            if (!EmptyUtil.isEmpty(spuId) && !"-".equals(spuId)) {
                Map<String, Object> map = new HashMap<>();
                // 商品spuId
                map.put("spuid_var_n", spuId);
                // 商品名称
                map.put("productName_var_n", productName);
                // 内容id
                map.put("contentId_var_n", contentId);
                // 内容名称
                map.put("contentName_var_n", contentName);
                // 内容类型
                map.put("contentType_var_n", "视频");
                // 目标商品id
                map.put("click_spuid_var_n", data.getId());
                // 目标商品名称
                map.put("click_spuName_var_n", data.getItem_name());


                TrackUtil.trackEvent(getContext(), "APP_DetailPage_VideoItemAddCartClick_u", map);
            }
            if ("找相似".equals(tvAddCart.getText().toString())) {
                ProductNavigator.openProductList(
                        getContext(),
                        "9",
                        String.valueOf(data.getCategoryCode()),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "-",
                        "-",
                        "-",
                        enterSource,
                        enterSourcePageId,
                        enterSourceName,
                        enterSourceType,
                        referrerPage,
                        referrerPageName,
                        referrerPageType
                );
            } else {
                // 进入加购流程
                QuickPurchaseSkuView
                        .newInstanceWithDetails(String.valueOf(data.getId()), data.getItem_name(), "",
                                String.valueOf(data.getActivity_id()),
                                true, "", "", "",
                                EmptyUtil.isEmpty(data.getTraceInfo()) ? "" : data.getTraceInfo(),
                                EmptyUtil.isEmpty(data.getSceneId()) ? "" : data.getSceneId(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                data.getIfEmpty(),
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                enterSource,
                                enterSourcePageId,
                                enterSourceName,
                                enterSourceType,
                                referrerPage,
                                referrerPageName,
                                referrerPageType)
                        .show(((FragmentActivity) context).getSupportFragmentManager(), "quick_purchase_view");
            }
        });
    }

    @Override
    public int getLayoutResId() {
        // The row layout whose view ids the binding class looks up.
        return R.layout.item_video_selling_goods;
    }
}
