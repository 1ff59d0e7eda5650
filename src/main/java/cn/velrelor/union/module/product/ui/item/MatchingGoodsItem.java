/*
 * Renders one matching-product card from a HomeProductBean and wires its two tap targets. bindData
 * sets the cover-text overlay, the cart marker, the label, the stock, the image, the styled price
 * and the name, and reports each visibility change to VdsAgent. Tapping the purchase button opens
 * a QuickPurchaseSkuView dialog. Tapping the card records a button click and opens product detail.
 * Both taps pass the seven tracking strings held by the item.
 */
package cn.velrelor.union.module.product.ui.item;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.ProductNameHelper;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.QuickPurchaseSkuView;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class MatchingGoodsItem extends AdapterItem<HomeProductBean> {

    @BindView(R.id.rl_item_matching_goods)
    RelativeLayout rlMatchingGoods;

    @BindView(R.id.iv_matching_goods)
    SelectableRoundedImageView matchGoodsImgs;
    @BindView(R.id.view_add_cart)
    View addCartView;
    @BindView(R.id.view_no_stock)
    View noStock;
    @BindView(R.id.tv_no_stock)
    TextView tvNoStock;

    @BindView(R.id.tv_matching_goods_name)
    TextView matchGoodsName;

    @BindView(R.id.tv_matching_goods_price)
    TextView matchGoodsPrice;

    @BindView(R.id.tv_jump_product_detail)
    TextView jumpProductDetail;
    @BindView(R.id.tv_matching_goods_desc)
    TextView tvMatchingGoodsDesc;
    @BindView(R.id.tv_matching_goods_stock)
    TextView tvMatchingGoodsStock;


    //埋点用
    private String pageType = "未定义";
    private String pageName = "未定义";
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";

    /**
     * Replaces every placeholder default with the given argument, so a null argument leaves that
     * field null rather than the default. The no-argument constructor keeps all the defaults.
     */
    public MatchingGoodsItem(Integer itemCount, String pageType, String pageName, String enterSource, String enterSourcePageId, String enterSourceName, String enterSourceType, String referrerPage) {
        this.pageType = pageType;
        this.pageName = pageName;
        this.enterSource = enterSource;
        this.enterSourcePageId = enterSourcePageId;
        this.enterSourceName = enterSourceName;
        this.enterSourceType = enterSourceType;
        this.referrerPage = referrerPage;
    }

    public MatchingGoodsItem() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_matching_goods;
    }

    /**
     * Styles the price string with spans and keeps the first character, usually a currency sign,
     * in the view's own style. Any exception, such as a null price or an empty string that makes
     * setSpan get start 1 past end 0, is printed and the view keeps its previous text.
     */
    private void setPriceText(TextView textView, String price_convert) {
        try {
            // A price containing "--" gets the empty-price style on everything after the first
            // character.
            if (price_convert.contains("--")) {
                SpannableString spannableString = new SpannableString(price_convert);
                TextAppearanceSpan prefixTextSize = new TextAppearanceSpan(getContext(), R.style.fall_item_price_empty);
                spannableString.setSpan(prefixTextSize, 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
                return;
            }
            SpannableString spannableString = new SpannableString(price_convert);
            TextAppearanceSpan prefixTextSize = new TextAppearanceSpan(getContext(), R.style.fall_item_price);
            TextAppearanceSpan postfixTextSize = new TextAppearanceSpan(getContext(), R.style.fall_item_decimal_point_price);
            // For "¥12.50", dotIndex is 3, so "12" (1..3) gets the integer style and ".50" (3..6)
            // gets the decimal style.
            int dotIndex = spannableString.toString().indexOf(".");
            if (dotIndex < 0) {
                // With a trailing "起" and no dot, the integer run stops before that character. For
                // "¥12起", dotIndex is 4 - 1 = 3.
                dotIndex = price_convert.contains("起") ? spannableString.length() - 1 : spannableString.length();
            }
            if (price_convert.contains("起")) {
                // The integer run starts at 1, skipping the first character; with no "." it runs
                // to the end of the number and the decimal run is empty.
                spannableString.setSpan(prefixTextSize, 1, dotIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // The decimal span ends one character short, so the trailing "起" keeps the default
                // style.
                spannableString.setSpan(postfixTextSize, dotIndex, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                spannableString.setSpan(prefixTextSize, 1, dotIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Without "起" the decimal span runs to the end of the string.
                spannableString.setSpan(postfixTextSize, dotIndex, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            textView.setText(spannableString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void bindData(HomeProductBean bean, final int firstListSize) {
        tvNoStock.setVisibility(EmptyUtil.isEmpty(bean.getCoverText()) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvNoStock, tvNoStock.getVisibility());
        tvNoStock.setText(bean.getCoverText());

        // The purchase button is shown only when there is no cover text, the exact inverse of the
        // overlay text above.
        jumpProductDetail.setVisibility(EmptyUtil.isEmpty(bean.getCoverText()) ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(jumpProductDetail, jumpProductDetail.getVisibility());
        addCartView.setVisibility(bean.isCartFlag() ? View.VISIBLE : View.GONE);
        VdsAgent.onSetViewVisibility(addCartView, addCartView.getVisibility());
        tvMatchingGoodsDesc.setVisibility(EmptyUtil.isEmpty(bean.getLocalLabelString()) ? View.GONE : View.VISIBLE);
        VdsAgent.onSetViewVisibility(tvMatchingGoodsDesc, tvMatchingGoodsDesc.getVisibility());


        tvMatchingGoodsDesc.getPaint().setFakeBoldText(true);
        jumpProductDetail.getPaint().setFakeBoldText(true);
        matchGoodsName.getPaint().setFakeBoldText(true);

        tvMatchingGoodsDesc.setText(bean.getLocalLabelString());
        tvMatchingGoodsStock.setText(bean.getStocksString());
        // Gives the card a white background with a 12dp corner radius, converted to pixels for
        // this screen.
        ViewStyleUtil.setRoundBackground(rlMatchingGoods, ScreenUtil.dp2px(getContext(), 12f), "#FFFFFF", 0, "");
        ImageLoader.loadImage(matchGoodsImgs, bean.getCover_image_url(), R.mipmap.img_loading);
        setPriceText(matchGoodsPrice,bean.getPrice());
        ProductNameHelper.getInstance().setProductName(getContext(), matchGoodsName, bean);
        jumpProductDetail.getPaint().setFakeBoldText(true);
        // The click handler captures this bind's bean, so each rebind replaces it with one for the
        // current product.
        jumpProductDetail.setOnClickListener(info -> {
            VdsAgent.lambdaOnClick(info);
            // Passes the product id, name, trace info and scene id, with fixed placeholder values
            // for the other detail arguments, followed by the item's tracking strings.
            QuickPurchaseSkuView dialog = QuickPurchaseSkuView.newInstanceWithDetails(
                    bean.getId(),
                    bean.getName(),
                    "",
                    "0",
                    true,
                    "0",
                    "-",
                    "-",
                    bean.getTraceInfo(),
                    bean.getSceneId(),
                    "-",
                    "-",
                    "-",
                    "-",
                    "-",
                    "-",
                    "-",
                    "-",
                    "-",
                    "-",
                    "-",
                    "-",
                    "-",
                    pageType, pageName, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage);
            // The context must be a FragmentActivity, or this cast throws a ClassCastException
            // when the button is tapped.
            dialog.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "搭配商品");
        });

        // Records the click before navigating. The product id is converted to a String for the
        // detail screen.
        rlMatchingGoods.setOnClickListener(info -> {
            VdsAgent.lambdaOnClick(info);
            TrackUtil.trackButtonClick(getContext(), bean.getId(), bean.getItem_name(), "搭配商品");
            ProductNavigator.openProductDetail(getContext(), String.valueOf(bean.getId()), "", "", "", "", "", "-", "", "", "-", "-",
                    "-", "-", "-", "", "-", "-", "-", "", "", "", "",
                    pageType, pageName, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage);
        });
    }
}
