/*
 * Lays out one row of up to three product columns. Each bind first sizes every column frame and
 * image from the screen width and bolds its texts. It then fills the column at each block's index
 * with that block's image, split price, sale alpha, buy or off-shelf text and name, plus a click
 * that opens product detail and then sends two tracking events. Columns past the block count turn
 * invisible. Sizing and filling each sit in their own try/catch, so an exception is printed and
 * ends only the rest of that phase.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.venue.VenueBlockBean;
import cn.velrelor.union.bean.venue.VenueRowBean;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.image.LmDraweeView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 商品列表
 */

public class ItemVenueProductList extends AdapterItem<VenueRowBean> {

    private String firstLinkType;//一级页面名称
    private String secondLinkType;//二级页面名称

    /**
     * Pixel width from ScreenUtil, refreshed on each bind and used only by the sizing loop.
     */
    private int screenWidth;

    /**
     * The six view lists are used in step by index (0 left, 1 middle, 2 right); both loops index
     * all of them with the same i.
     */
    @BindViews({R.id.fl_img_left, R.id.fl_img_middle, R.id.fl_img_right})
    List<FrameLayout> flList;

    @BindViews({R.id.iv_list_left, R.id.iv_list_middle, R.id.iv_list_right})
    List<LmDraweeView> ivList;

    @BindViews({R.id.tv_price_left, R.id.tv_price_middle, R.id.tv_price_right})
    List<TextView> tvPriceList;

    @BindViews({R.id.tv_product_name_left, R.id.tv_product_name_middle, R.id.tv_product_name_right})
    List<TextView> tvProductNameList;

    @BindViews({R.id.tv_buy_left, R.id.tv_buy_middle, R.id.tv_buy_right})
    List<TextView> tvBuyList;

    @BindViews({R.id.tv_price_label_left, R.id.tv_price_label_middle, R.id.tv_price_label_right})
    List<TextView> tvPriceLabelList;

    /**
     * One view for the whole row, not one per column.
     */
    @BindView(R.id.tv_off_shelf)
    TextView tvOffShelf;//已下架

    //===============信息流埋点======================
    private String sourceName = "";//来源
    /**
     * The constructor always assigns all seven tags, so these defaults never survive.
     */
    private String tagOne = "未定义";//坑位一级名称
    private String tagTwo = "未定义";//坑位二级名称
    private String tagThree = "未定义";//坑位三级名称
    private String tagFour = "未定义";//坑位四级名称
    private String tagFive = "未定义";//坑位五级名称
    private String tagSix = "未定义";//坑位六级名称
    private String tagSeven = "未定义";//坑位七级名称
    //===============信息流埋点======================

    // tagOne 一级 tagTwo 二级 tagThree 三级 tagFour 四级 tagFive 五级
    // tagSix 六级 tagSeven 七级
    public ItemVenueProductList(String sourceName, String tagOne, String tagTwo, String tagThree, String tagFour, String tagFive, String tagSix, String tagSeven) {
        this.sourceName = sourceName;
        this.tagOne = tagOne;
        this.tagTwo = tagTwo;
        this.tagThree = tagThree;
        this.tagFour = tagFour;
        this.tagFive = tagFive;
        this.tagSix = tagSix;
        this.tagSeven = tagSeven;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_venue_type_product_list;
    }

    @Override
    public void bindData(final VenueRowBean bean, int position) {

        //===============信息流埋点======================
        firstLinkType = EmptyUtil.isEmpty(sourceName) ? "首页" : "外链";//一级页面名称
        secondLinkType = EmptyUtil.isEmpty(sourceName) ? "首页" : "外链";//二级页面名称

        //===============信息流埋点======================
        screenWidth = ScreenUtil.getScreenWidth(getContext());
        try {
            for (int i = 0; i < flList.size(); i++) {
                //修改布局参数
                LinearLayout.LayoutParams params0 = (LinearLayout.LayoutParams) flList.get(i).getLayoutParams();
                // The cast expects the frame's parent to be a LinearLayout; a failed cast is
                // caught below and ends sizing for the remaining columns.
                if (params0 != null) {
                    // Column width is the screen minus 15 dp on each side and two 6 dp gaps, split
                    // three ways. The height is that width times 188/111, multiplied before
                    // dividing to keep integer precision. At 1080 px and 3x density:
                    // (1080−90−36)/3 = 318, and 188×318/111 = 538.
                    params0.height = 188 * ((screenWidth - DensityUtil.dp2px(getContext(), 15) * 2 - DensityUtil.dp2px(getContext(), 6) * 2) / 3) / 111;
                    flList.get(i).setLayoutParams(params0);
                }

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivList.get(i).getLayoutParams();
                if (params != null) {
                    // The image height also subtracts six 1 dp; with the same numbers,
                    // (1080−90−36−18)/3 = 312 px.
                    params.height = (screenWidth - DensityUtil.dp2px(getContext(), 15) * 2 - DensityUtil.dp2px(getContext(), 6) * 2 - DensityUtil.dp2px(getContext(), 1) * 6) / 3;
                    ivList.get(i).setLayoutParams(params);
                }

                tvPriceLabelList.get(i).getPaint().setFakeBoldText(true);
                tvPriceList.get(i).getPaint().setFakeBoldText(true);
                tvProductNameList.get(i).getPaint().setFakeBoldText(true);
                tvBuyList.get(i).getPaint().setFakeBoldText(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Starts at the block count, so with one block, indices 1 and 2 are hidden; with three
            // or more blocks it does nothing. A null bean or block list throws here and skips all
            // filling.
            for (int i = bean.getBlockList().size(); i < flList.size(); i++) {
                // INVISIBLE keeps each hidden column's space, so the visible columns stay where
                // they are.
                flList.get(i).setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(flList.get(i), View.INVISIBLE);
            }
            for (int i = 0; i < bean.getBlockList().size(); i++) {
                // A new final variable on each pass, so each column's listener keeps its own
                // block.
                final VenueBlockBean bean1 = bean.getBlockList().get(i);

                // A fourth block makes flList.get(3) throw; that is caught below, after the first
                // three columns have been filled.
                FrameLayout layout = flList.get(i);
                // Columns with a block are made visible here; columns without one are hidden
                // above.
                layout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(layout, View.VISIBLE);
                // Unlike the poster items, this listener opens the detail page before sending the
                // tracking events.
                flList.get(i).setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    // Only the target id, page labels, filter and landing fields and tags carry
                    // values; the other positions get empty strings.
                    ProductNavigator.openProductDetail(getContext(), Integer.toString(bean1.getTargetId()), "", "", "",
                            "", "", "", "", "", firstLinkType, secondLinkType, bean1.getFilterType(), bean1.getFilterName(),
                            bean1.getFilterID(), "", bean1.getLandingSourceType(), bean1.getLandingSourceName(), bean1.getLandingSourceID(),
                            "", "", "", "", tagOne, tagTwo, tagThree, tagFour, tagFive, tagSix, tagSeven);

                    //======================访问埋点===========================
                    TrackUtil.trackResourceView(getContext(), "落地页", bean1.getLandingSourceName(), bean1.getFloorArea(), bean1.getFloor(),
                            bean1.getPositionID(), bean1.getPositionName(), firstLinkType, secondLinkType,
                            bean1.getFilterType(), bean1.getFilterName(), bean1.getFilterID(), bean1.getLandingSourceType(),
                            bean1.getLandingSourceName(), bean1.getLandingSourceID(), bean1.getPostID(), bean1.getPostName());
                    // The last argument is the target id as text only for link type
                    // "LOOK_VIDEO_PAGE", else "-".
                    TrackUtil.trackPositionClick(getContext(), bean1.getLandingSourceID(), bean1.getLandingSourceName(), bean1.getFloorArea(), bean1.getFloor(),
                            bean1.getPositionID(), bean1.getPositionName(), firstLinkType, secondLinkType,
                            bean1.getFilterType(), bean1.getFilterName(), bean1.getFilterID(), bean1.getLandingSourceType(),
                            bean1.getLandingSourceName(), bean1.getLandingSourceID(), bean1.getPostID(), bean1.getPostName(),
                            "LOOK_VIDEO_PAGE".equals(bean1.getLinkType()) ? String.valueOf(bean1.getTargetId()) : "-");
                    //======================访问埋点===========================
                });

                ivList.get(i).loadImage(bean.getBlockList().get(i).getImgUrl(), R.mipmap.img_loading);

                // The first character of the price goes to the label and the rest to the price
                // text. For example, "¥29.9" gives the label "¥" and the price "29.9". When the
                // price is empty, both texts are cleared.
                if (!EmptyUtil.isEmpty(bean.getBlockList().get(i).getPrice())) {
                    // A one-character price such as "¥" leaves the price text empty and sets only
                    // the label.
                    tvPriceList.get(i).setText(bean.getBlockList().get(i).getPrice().substring(1));
                    tvPriceLabelList.get(i).setText(bean.getBlockList().get(i).getPrice().substring(0, 1));
                } else {
                    tvPriceList.get(i).setText("");
                    tvPriceLabelList.get(i).setText("");
                }

                ivList.get(i).setAlpha(bean.getBlockList().get(i).getOnSale() ? 255 : 60);

                // An off-shelf product's own column says so where its buy word is.
                int offShelfVisibility = bean.getBlockList().get(i).getOnSale() ? View.GONE : View.VISIBLE;
                tvBuyList.get(i).setText(offShelfVisibility == View.VISIBLE ? R.string.venue_off_shelf : R.string.venue_buy);
                // tvOffShelf is shared by all columns, so with several blocks the last block's
                // value is the final one reported.
                VdsAgent.onSetViewVisibility(tvOffShelf, offShelfVisibility);

                tvProductNameList.get(i).setText(bean.getBlockList().get(i).getItemName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
