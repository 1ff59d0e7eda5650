/*
 * Binds a "see more" row to one text view. When the row has at least one block, the text is drawn
 * bold, and a click sends two tracking events built from the first block and then opens a product
 * list for that block's target id. The source name and seven tag strings given to the constructor
 * are kept for the item's life and passed unchanged to navigation. Whether sourceName is empty
 * decides the two page labels sent with every event.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.widget.TextView;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.venue.VenueBlockBean;
import cn.velrelor.union.bean.venue.VenueRowBean;
import cn.velrelor.union.module.product.ProductNavigator;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 查看更多 样式
 */

public class ItemVenueMore extends AdapterItem<VenueRowBean> {

    /**
     * Filled by ItemVenueMore_ViewBinding, so it is null before binding and again after unbind;
     * bindData needs it set.
     */
    @BindView(R.id.tv_more)
    TextView tv_more;

    /**
     * Recomputed on every bindData; the click listener reads this field when the click happens,
     * not a value copied at bind time.
     */
    private String firstLinkType;//一级页面名称
    private String secondLinkType;//二级页面名称

    //===============信息流埋点======================
    private String sourceName = "";//来源
    /**
     * The only constructor assigns every tag, so these defaults are always replaced, even by null
     * if a caller passes null.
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
    public ItemVenueMore(String sourceName, String tagOne, String tagTwo, String tagThree, String tagFour, String tagFive, String tagSix, String tagSeven) {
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
        return R.layout.item_venue_type_more;
    }

    /**
     * A null bean throws below; a null or empty block list leaves the item without a click action.
     */
    @Override
    public void bindData(final VenueRowBean bean, int position) {

        //===============信息流埋点======================
        firstLinkType = EmptyUtil.isEmpty(sourceName) ? "首页" : "外链";//一级页面名称
        // Same test as firstLinkType, so the two labels are always equal: a sourceName that
        // EmptyUtil treats as empty gives "首页", and any other gives "外链".
        secondLinkType = EmptyUtil.isEmpty(sourceName) ? "首页" : "外链";//二级页面名称
        //===============信息流埋点======================

        List<VenueBlockBean> blockList = bean.getBlockList();
        if (blockList == null || blockList.isEmpty()) {
            // Removing the listener stops one set by an earlier bind of this item from firing with
            // that earlier row's block.
            tv_more.setOnClickListener(null);
            return;
        }

        // Only the block at index 0 is used; the check above guarantees it exists, and any further
        // blocks are ignored.
        final VenueBlockBean bean1 = blockList.get(0);
        tv_more.getPaint().setFakeBoldText(true);
        // On click the two tracking calls run first, then openProductList gets the fixed first
        // argument "1", the target id as decimal text, the block's title, filter and landing
        // fields, and the tags.
        tv_more.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            //======================访问埋点===========================
            TrackUtil.trackResourceView(getContext(), "落地页", bean1.getLandingSourceName(), bean1.getFloorArea(), bean1.getFloor(),
                    bean1.getPositionID(), bean1.getPositionName(), firstLinkType, secondLinkType,
                    bean1.getFilterType(), bean1.getFilterName(), bean1.getFilterID(), bean1.getLandingSourceType(),
                    bean1.getLandingSourceName(), bean1.getLandingSourceID(), bean1.getPostID(), bean1.getPostName());
            // The last argument is the target id as text only when the link type is
            // "LOOK_VIDEO_PAGE", else "-"; for example, target id 42 with that link type gives
            // "42".
            TrackUtil.trackPositionClick(getContext(), bean1.getLandingSourceID(), bean1.getLandingSourceName(), bean1.getFloorArea(), bean1.getFloor(),
                    bean1.getPositionID(), bean1.getPositionName(), firstLinkType, secondLinkType,
                    bean1.getFilterType(), bean1.getFilterName(), bean1.getFilterID(), bean1.getLandingSourceType(),
                    bean1.getLandingSourceName(), bean1.getLandingSourceID(), bean1.getPostID(), bean1.getPostName(),
                    "LOOK_VIDEO_PAGE".equals(bean1.getLinkType()) ? String.valueOf(bean1.getTargetId()) : "-");
            //======================访问埋点===========================

            ProductNavigator.openProductList(getContext(), "1", Integer.toString(bean1.getTargetId()), "", bean1.getTitle(),
                    firstLinkType, secondLinkType, bean1.getFilterType(), bean1.getFilterName(), bean1.getFilterID(),
                    bean1.getLandingSourceType(), bean1.getLandingSourceName(), bean1.getLandingSourceID(),
                    tagOne, tagTwo, tagThree, tagFour, tagFive, tagSix, tagSeven);
        });
    }
}
