/*
 * Renders one trend entry in one of two layouts, chosen by whether the item's tops list is empty.
 * With no tops, it fills a single row with an index image, name, view count and tag image, and
 * hides the top-three strip. Otherwise it hides that row, gives three cards equal widths derived
 * from the screen width, and fills one card for each entry in tops. A click on the row or on a
 * card opens the product list for that entry's target id through ProductNavigator. Each visibility
 * change is followed by a matching VdsAgent notification.
 */
package cn.velrelor.union.module.search.ui.item;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.search.NewSearchTrend;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.ViewStyleUtil;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ItemNewSearchTrend extends AdapterItem<NewSearchTrend> {
    @BindView(R.id.cly_normal)
    RelativeLayout clyNormal;
    @BindView(R.id.iv_index)
    ImageView ivIndex;
    @BindView(R.id.tv_hot_search_name)
    TextView tvHotSearchName;
    @BindView(R.id.iv_hot_search_type)
    ImageView ivHotSearchType;
    @BindView(R.id.tv_hot_search_cnt)
    TextView tvHotSearchCnt;

    /**
     * The seven bound lists are index-aligned: position 0, 1 and 2 of each list hold the views of
     * the first, second and third card.
     */
    @BindViews({R.id.iv_top_one_img, R.id.iv_top_two_img, R.id.iv_top_three_img})
    List<SelectableRoundedImageView> ivTops;
    @BindView(R.id.cly_hot_search_contend)
    ConstraintLayout clyHotSearchContent;
    @BindViews({R.id.tv_hot_top_one_name, R.id.tv_hot_top_two_name, R.id.tv_hot_top_three_name})
    List<TextView> tvTopName;
    @BindViews({R.id.tv_hot_search_top_one_cnt, R.id.tv_hot_search_top_two_cnt, R.id.tv_hot_search_top_three_cnt})
    List<TextView> tvTopHotCnts;
    @BindViews({R.id.tv_hot_top_one_desc, R.id.tv_hot_top_two_desc, R.id.tv_hot_top_three_desc})
    List<TextView> tvTopDesc;
    @BindViews({R.id.view_shaow_search_one, R.id.view_shaow_search_two, R.id.view_shaow_search_three})
    List<View> viewShaows;
    @BindViews({R.id.cly_top_one, R.id.cly_top_two, R.id.cly_top_three})
    List<ConstraintLayout> clyTops;
    @BindViews({R.id.iv_hot_search_top_one_index, R.id.iv_hot_search_top_two_index, R.id.iv_hot_search_top_three_index})
    List<ImageView> ivTopIndexs;
    @BindView(R.id.ll_top_three_layout)
    LinearLayout llTopThreeLayout;

    /**
     * The argument is not used, and the constructor keeps no state.
     */
    public ItemNewSearchTrend(int mDataSize) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_new_hot_search_trend;
    }

    @Override
    public void bindData(NewSearchTrend item, int position) {
        // The content container is made visible in both branches; only the single row and the
        // top-three strip swap visibility.
        if (EmptyUtil.isEmpty(item.getTops())) {
            clyHotSearchContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(clyHotSearchContent, View.VISIBLE);
            llTopThreeLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llTopThreeLayout, View.GONE);
            clyNormal.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(clyNormal, View.VISIBLE);
            ImageLoader.loadImage(ivIndex, item.getIndexUrl());
            tvHotSearchName.setText(item.getTargetName());
            tvHotSearchCnt.setText(item.getViewCountStr());
            ImageLoader.loadImage(ivHotSearchType, item.getTagTypeUrl());
            clyNormal.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // Apart from the context and the leading "1", only the target id, turned into
                // text, varies with the item; every other argument is a fixed string.
                ProductNavigator.openProductList(getContext(), "1",
                        Integer.toString(item.getTargetId()), "", "-",
                        "-", "-", "-", "-", "-", "-", "-",
                        "-", "\u641c\u7d22", "\u641c\u7d22", "\u641c\u7d22", "\u641c\u7d22", "\u9996\u9875",
                        "\u9996\u9875", "\u9996\u9875");
            });
        } else {
            clyHotSearchContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(clyHotSearchContent, View.VISIBLE);
            llTopThreeLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llTopThreeLayout, View.VISIBLE);
            clyNormal.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(clyNormal, View.GONE);

            // As an example, if the screen is 1080 px wide and the three dp2px calls return 90, 72
            // and 60 px, the budget is 858 px.
            int width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dp2px(getContext(), 30.0F) - ScreenUtil.dp2px(getContext(), 24.0F) - ScreenUtil.dp2px(getContext(), 20.0F);
            for (ConstraintLayout item1 : clyTops) {
                // This cast requires each card's parent to use LinearLayout params; any other
                // parent type would throw ClassCastException.
                LinearLayout.LayoutParams linearLp = (LinearLayout.LayoutParams) item1.getLayoutParams();
                // Integer division drops the remainder, so in the 858 px example each card gets
                // 286 px.
                linearLp.width = width / 3;
                item1.setLayoutParams(linearLp);
                // All three cards are resized and given rounded corners, however many entries tops
                // holds.
                ViewStyleUtil.setRoundBackground(item1, ScreenUtil.dp2px(getContext(), 8.0F), "", 0, "");
            }

            // Index i picks the i-th view from lists that each hold three views, so tops must hold
            // at most three entries; a fourth would make get(i) throw IndexOutOfBoundsException.
            for (int i = 0; i < item.getTops().size(); i++) {
                ImageLoader.loadImage(ivTops.get(i), item.getTops().get(i).getImage());
                ImageLoader.loadImage(ivTopIndexs.get(i), item.getTops().get(i).getIndexUrl());
                ViewStyleUtil.setRoundBackground(tvTopHotCnts.get(i), ScreenUtil.dp2px(getContext(), 8.0F), "#80000000", 0, "");
                tvTopHotCnts.get(i).setText(item.getTops().get(i).getViewCountStr());
                tvTopName.get(i).getPaint().setFakeBoldText(true);
                tvTopName.get(i).setText(item.getTops().get(i).getTargetName());
                tvTopDesc.get(i).setText(item.getTops().get(i).getDesc());
                // The gradient runs top to bottom, from fully transparent black to black with
                // alpha 0xe0 (224 of 255).
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{Color.parseColor("#00000000"), Color.parseColor("#e0000000")});
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                // Corner radii come as x,y pairs in the order top-left, top-right, bottom-right,
                // bottom-left. The four leading zeros keep the top corners square, and only the
                // bottom two corners are rounded by 8 dp.
                gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0,
                        DensityUtil.dp2px(getContext(), 8.0F), DensityUtil.dp2px(getContext(), 8.0F),
                        DensityUtil.dp2px(getContext(), 8.0F), DensityUtil.dp2px(getContext(), 8.0F)});
                viewShaows.get(i).setBackground(gradientDrawable);
                // The lambda needs an effectively final copy of i. The tops entry is looked up
                // again from item when the card is clicked.
                final int index = i;
                clyTops.get(i).setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    ProductNavigator.openProductList(getContext(), "1",
                            Integer.toString(item.getTops().get(index).getTargetId()), "", "-",
                            "-", "-", "-", "-", "-", "-", "-",
                            "-", "\u641c\u7d22", "\u641c\u7d22", "\u641c\u7d22", "\u641c\u7d22", "\u9996\u9875",
                            "\u9996\u9875", "\u9996\u9875");
                });
            }
        }
    }

}
