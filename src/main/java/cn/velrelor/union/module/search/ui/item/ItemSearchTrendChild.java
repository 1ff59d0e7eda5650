/*
 * Binds one search trend entry to one of two row layouts, chosen by adapter position. Positions 0
 * to 2 use style one, with a number image and a picture from the bean. Later positions use style
 * two, with a numbered badge from topImageIds. After the layout is set, the tag type may rewrite
 * the title in both text views so that it ends in an inline icon. A row click clears
 * AppConfig.searchFlag, tracks trendSource with the content, then opens the product list for the
 * bean's target id.
 */
package cn.velrelor.union.module.search.ui.item;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.search.SearchTrendChildItemBean;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.message.widget.CenteredImageSpan;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class ItemSearchTrendChild extends AdapterItem<SearchTrendChildItemBean> {
    @BindView(R.id.iv_search_trend_child)
    SelectableRoundedImageView ivSearchTrendChild;

    @BindView(R.id.iv_search_trend_child_num)
    ImageView ivSearchTrendChildNum;

    @BindView(R.id.tv_search_trend_child_name)
    TextView searchTrendChildName;

    @BindView(R.id.iv_search_trend_child_sign)
    ImageView ivSearchTrendChildSign;

    @BindView(R.id.rl_search_trend_style_one)
    RelativeLayout searchTrendStyleOne;

    @BindView(R.id.rl_search_trend_style_two)
    RelativeLayout searchTrendStyleTwo;

    @BindView(R.id.tv_search_trend_child_name_two)
    TextView searchTrendChildNameTwo;

    @BindView(R.id.iv_search_trend_child_sign_two)
    ImageView ivSearchTrendChildSignTwo;

    @BindView(R.id.iv_search_trend_child_num_two)
    ImageView ivSearchTrendChildNumTwo;

    @BindView(R.id.rl_search_trend_child)
    RelativeLayout rlSearchTrendChild;

    /**
     * Sent to TrackUtil on every row click, so the tracking event carries the list this row
     * belongs to.
     */
    private String trendSource;

    /**
     * Total row count, used only to find the last position and give that row a 12dp bottom margin;
     * it has to match the adapter's size for that to land on the right row.
     */
    private int itemCount;

    public ItemSearchTrendChild(String trendSource,int itemCount) {
        this.trendSource = trendSource;
        this.itemCount = itemCount;
    }

    /**
     * Badges for positions 3 to 9, read at index pos - 3, so position 3 reads index 0 and position
     * 9 reads index 6; a position of 10 or more has no entry and would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] topImageIds = {R.mipmap.img_top_four,
            R.mipmap.img_top_five,
            R.mipmap.img_top_six,
            R.mipmap.img_top_seven,
            R.mipmap.img_top_eight,
            R.mipmap.img_top_nine,
            R.mipmap.img_top_ten};


    @Override
    public int getLayoutResId() {
        return R.layout.item_search_trend_child;
    }

    @Override
    public void bindData(SearchTrendChildItemBean data, int pos) {
        // Positions 3 and above use style two; the picture view of style one is not loaded in this
        // branch.
        if (pos > 2){
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchTrendStyleTwo.getLayoutParams();
            // Only the last row gets a 12dp bottom margin: with itemCount 10, position 9 gets 12dp
            // while position 5 gets 0, so spacing appears only at the end of the list.
            layoutParams.setMargins(ScreenUtil.dp2px(getContext(), 12f),ScreenUtil.dp2px(getContext(),20f),
                    ScreenUtil.dp2px(getContext(),12f),pos == (itemCount - 1)?ScreenUtil.dp2px(getContext(),12f):0);//4个参数按顺序分别是左上右下
            searchTrendStyleTwo.setLayoutParams(layoutParams);
            // Rows are reused, so both layouts are set on every bind; a row that showed style one
            // before is hidden here, and each visibility change is reported to VdsAgent with the
            // same view and value.
            searchTrendStyleOne.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(searchTrendStyleOne, View.GONE);
            searchTrendStyleTwo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(searchTrendStyleTwo, View.VISIBLE);
            searchTrendChildNameTwo.getPaint().setFakeBoldText(true);
            ImageLoader.loadResource(ivSearchTrendChildNumTwo,topImageIds[pos-3]);
            searchTrendChildNameTwo.setText(data.getContent());

        }else {
            // Positions 0, 1 and 2 each load their own number image; no other position reaches
            // this branch.
            if (pos == 0){
                ImageLoader.loadResource(ivSearchTrendChildNum,R.mipmap.search_trend_num_one);
            } else if(pos == 1){
                ImageLoader.loadResource(ivSearchTrendChildNum,R.mipmap.search_trend_num_two);
            }else if (pos == 2){
                ImageLoader.loadResource(ivSearchTrendChildNum,R.mipmap.search_trend_num_three);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) searchTrendStyleOne.getLayoutParams();
            // The top margin is 11dp for the first row and 10dp for rows 1 and 2; the bottom
            // margin is always 0 here.
            layoutParams.setMargins(ScreenUtil.dp2px(getContext(), 15f),(pos == 0?ScreenUtil.dp2px(getContext(),11f):ScreenUtil.dp2px(getContext(),10f)),
                    ScreenUtil.dp2px(getContext(),15f),0);//4个参数按顺序分别是左上右下
            searchTrendStyleOne.setLayoutParams(layoutParams);
            searchTrendStyleOne.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(searchTrendStyleOne, View.VISIBLE);
            searchTrendStyleTwo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(searchTrendStyleTwo, View.GONE);
            // Only style one shows a picture, loaded from data.getImage().
            ImageLoader.loadImage(ivSearchTrendChild,  data.getImage());
            searchTrendChildName.getPaint().setFakeBoldText(true);
            searchTrendChildName.setText(data.getContent());

        }
        // Tag type 0 keeps the plain content, types 1 to 4 rebuild it with an icon, and any other
        // value leaves the text set above. Both text views get the same text because only one of
        // them is visible.
        if (data.getTagType() == 0){
            searchTrendChildName.setText(data.getContent());
            searchTrendChildNameTwo.setText(data.getContent());
        }else if(data.getTagType() == 1){
            // Two spaces are appended and the icon span covers only the last one, leaving the
            // first as a gap; for content "abc" the string is "abc  " of length 5, and the span
            // covers [4, 5).
            SpannableString spannableString = new SpannableString(data.getContent() + "  ");
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.search_trend_hot);
            // Sizes the icon to 16dp square, converted to pixels for this screen.
            drawable.setBounds(0, 0, ScreenUtil.dp2px(getContext(),16f), ScreenUtil.dp2px(getContext(),16f));
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imageSpan, spannableString.length()-1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            searchTrendChildName.setText(spannableString);
            searchTrendChildNameTwo.setText(spannableString);
        }else if(data.getTagType() == 2){
            // Same build as tag type 1, with the new icon.
            SpannableString spannableString = new SpannableString(data.getContent() + "  ");
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.search_trend_new);
            drawable.setBounds(0, 0, ScreenUtil.dp2px(getContext(),16f), ScreenUtil.dp2px(getContext(),16f));
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imageSpan, spannableString.length()-1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            searchTrendChildName.setText(spannableString);
            searchTrendChildNameTwo.setText(spannableString);
        }else if(data.getTagType() == 3){
            // Same build as tag type 1, with the recommend icon.
            SpannableString spannableString = new SpannableString(data.getContent() + "  ");
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.search_trend_recommend);
            drawable.setBounds(0, 0, ScreenUtil.dp2px(getContext(),16f), ScreenUtil.dp2px(getContext(),16f));
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imageSpan, spannableString.length()-1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            searchTrendChildName.setText(spannableString);
            searchTrendChildNameTwo.setText(spannableString);
        }else if(data.getTagType() == 4){
            // Same build as tag type 1, with the boom icon.
            SpannableString spannableString = new SpannableString(data.getContent() + "  ");
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.img_search_boom);
            drawable.setBounds(0, 0, ScreenUtil.dp2px(getContext(),16f), ScreenUtil.dp2px(getContext(),16f));
            CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);
            spannableString.setSpan(imageSpan, spannableString.length()-1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            searchTrendChildName.setText(spannableString);
            searchTrendChildNameTwo.setText(spannableString);
        }
        // The listener is replaced on every bind, so a reused row always acts on its current bean.
        rlSearchTrendChild.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Cleared before the click is tracked and the product list opens.
            AppConfig.searchFlag = false;
            TrackUtil.trackSearchTrendClick(getContext(), trendSource, data.getContent());
            // Passes "1", the target id as decimal text, and fixed "-" and empty strings for the
            // rest of the parameters.
            ProductNavigator.openProductList(getContext(), "1", Integer.toString(data.getTargetId()), "", "-", "-",
                    "-", "-", "-", "-", "-",
                    "-", "-", "", "","","","","","");

        });
    }

    }
