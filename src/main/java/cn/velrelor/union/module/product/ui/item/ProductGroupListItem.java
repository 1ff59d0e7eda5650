/*
 * Renders one cell of a product-group list. Positions 0 to 14 show a product's cover, bold name,
 * styled price and "x" count, and any later position hides those views and shows the "see all"
 * view instead. The seven views are injected into the fields by ProductGroupListItem_ViewBinding
 * from the layout returned by getLayoutResId, so bindData relies on that binding having run first.
 * Every cell opens the product-group page on click, whatever its position, with the tracking
 * values held since construction.
 */
package cn.velrelor.union.module.product.ui.item;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.product.ProductGroupListBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 商品组合
 */
public class ProductGroupListItem extends AdapterItem<ProductGroupListBean> {
    @BindView(R.id.sriv_product)
    SelectableRoundedImageView productImg;
    @BindView(R.id.tv_group_product_name)
    TextView productName;
    @BindView(R.id.tv_group_price)
    TextView price;
    @BindView(R.id.tv_group_product_count)
    TextView productCount;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.rl_product_group_item)
    RelativeLayout groupItem;
    @BindView(R.id.tv_see_all)
    TextView seeAll;
    /**
     * The constructor assigns all of these, so the "未定义" initialisers are always replaced, even by
     * null when a caller passes null.
     */
    private String trackPage = "未定义";
    private String trackModule = "未定义";
    private String trackSource = "未定义";
    private String trackCategory = "未定义";
    private String trackPosition = "未定义";
    private String trackTag = "未定义";
    private String trackKeyword = "未定义";
    private String trackChannel;

    /**
     * Stores the tracking values that the click handler in bindData later forwards unchanged to
     * ProductNavigator.openProductGroup.
     */
    public ProductGroupListItem(String trackChannel, int listSize, String TrackPage, String trackModule, String trackSource, String trackCategory, String trackPosition, String trackTag, String trackKeyword) {
        this.trackChannel = trackChannel;
        this.trackPage = TrackPage;
        this.trackModule = trackModule;
        this.trackSource = trackSource;
        this.trackCategory = trackCategory;
        this.trackPosition = trackPosition;
        this.trackTag = trackTag;
        this.trackKeyword = trackKeyword;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_product_group;
    }

    /**
     * Applies size spans to priceStr from index 1 onward, so character 0 is never styled. A string
     * containing "--" gets one empty-price style over the rest. Otherwise the integer part gets
     * the large style and the part from the "." on gets the decimal style: "￥12.50" gives dot 3,
     * large 1..3 ("12") and small 3..7 (".50"). Any exception, such as a null priceStr or a span
     * end before its start, is caught and printed, and tv's text is left unchanged.
     */
    private void setPriceSpan(TextView tv, String priceStr) {
        try {
            if (priceStr.contains("--")) {
                SpannableString span = new SpannableString(priceStr);
                TextAppearanceSpan smallSpan = new TextAppearanceSpan(getContext(), R.style.fall_item_price_empty);
                span.setSpan(smallSpan,
                        1, span.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.setText(span);
            } else {
                SpannableString span = new SpannableString(priceStr);
                TextAppearanceSpan bigSpan = new TextAppearanceSpan(getContext(), R.style.fall_item_price);
                TextAppearanceSpan smallSpan = new TextAppearanceSpan(getContext(), R.style.fall_item_decimal_point_price);
                // Without a ".", the split point falls at the end of the digits, either before a
                // trailing "起" or at the end of the string. For example, "￥12" gives dot 3 and an
                // empty decimal span.
                int dot = span.toString().indexOf(".");
                if (dot < 0) {
                    dot = priceStr.contains("起") ? span.length() - 1 : span.length();
                }
                // With "起", the decimal span stops one character short of the end, so a trailing
                // "起" stays unstyled. For example, "￥12.50起" gives large 1..3 and small 3..6.
                if (priceStr.contains("起")) {
                    // If the string has no ".", the big span runs up to the "起" and the decimal
                    // span is empty.
                    span.setSpan(bigSpan, 1, dot, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    span.setSpan(smallSpan,
                            dot,
                            span.length() - 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    span.setSpan(bigSpan, 1, dot, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    span.setSpan(smallSpan,
                            dot,
                            span.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                tv.setText(span);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void bindData(ProductGroupListBean bean, int positions) {
        // The white background with a 12dp corner radius is reapplied on every bind, with dp
        // converted to pixels for the current screen.
        ViewStyleUtil.setRoundBackground(groupItem, ScreenUtil.dp2px(getContext(), 12.0f), "#ffffff", 0, "");
        // From position 15 on, the cell becomes a "see all" tile. The product views there are made
        // INVISIBLE rather than GONE, so they keep their space, and their old text is not cleared.
        if (positions > 14) {
            productImg.setVisibility(View.INVISIBLE);
            productName.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(productName, View.INVISIBLE);
            rlPrice.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(rlPrice, View.INVISIBLE);
            seeAll.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(seeAll, View.VISIBLE);
        } else {
            productImg.setVisibility(View.VISIBLE);
            productName.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(productName, View.VISIBLE);
            rlPrice.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rlPrice, View.VISIBLE);
            seeAll.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(seeAll, View.GONE);
            productName.getPaint().setFakeBoldText(true);
            ImageLoader.loadImage(productImg, bean.getCoverImageUrl());
            productName.setText(bean.getSkuName());
            setPriceSpan(price, bean.getPrice());
            productCount.setText("x" + bean.getCount());
        }
        // The listener is set in both branches, so the "see all" tile and the product cells lead
        // to the same group page.
        groupItem.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            ProductNavigator.openProductGroup(getContext(), trackChannel, trackPage, trackModule, trackSource, trackCategory, trackPosition, trackTag, trackKeyword);
        });
    }
}
