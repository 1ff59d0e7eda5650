/*
 * Binds a top poster row in the same way as the middle poster. When there is at least one block,
 * the first block's image is loaded, and a click reports a resource view and a position click for
 * that block, then hands the block, user helper, source name and seven tags to VenueClickHandler.
 * A null bean or empty block list returns before any view or label changes. The page labels are
 * "首页" for an empty sourceName and "外链" otherwise.
 */
package cn.velrelor.union.module.venue.ui.item;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.venue.VenueBlockBean;
import cn.velrelor.union.bean.venue.VenueRowBean;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.venue.VenueClickHandler;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.image.LmDraweeView;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 顶部海报
 */

public class ItemVenuePosterTop extends AdapterItem<VenueRowBean> {

    @BindView(R.id.iv_top_poster)
    LmDraweeView iv_top_poster;

    /**
     * Held only to be passed to VenueClickHandler on click.
     */
    private UserHelper helper;
    private String firstLinkType;//一级页面名称
    private String secondLinkType;//二级页面名称

    //===============信息流埋点======================
    private String sourceName = "";//来源
    /**
     * The constructor always overwrites these defaults, even with null.
     */
    private String tagOne = "未定义";//坑位一级名称
    private String tagTwo = "未定义";//坑位二级名称
    private String tagThree = "未定义";//坑位三级名称
    private String tagFour = "未定义";//坑位四级名称
    private String tagFive = "未定义";//坑位五级名称
    private String tagSix = "未定义";//坑位六级名称
    private String tagSeven = "未定义";//坑位七级名称
    //===============信息流埋点======================

    // helper 用户信息
    // tagOne 一级 tagTwo 二级 tagThree 三级 tagFour 四级 tagFive 五级
    // tagSix 六级 tagSeven 七级
    public ItemVenuePosterTop(UserHelper helper, String sourceName, String tagOne, String tagTwo, String tagThree, String tagFour, String tagFive, String tagSix, String tagSeven) {
        this.helper = helper;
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
        return R.layout.item_venue_type_poster_top;
    }

    @Override
    public void bindData(VenueRowBean bean, int position) {
        // Runs before get(0) below, so that call always has a block to read.
        if (EmptyUtil.isNull(bean) || EmptyUtil.isEmpty(bean.getBlockList())) {
            return;
        }

        //===============信息流埋点======================
        firstLinkType = EmptyUtil.isEmpty(sourceName) ? "首页" : "外链";//一级页面名称
        // Always equal to firstLinkType, since both come from the same test.
        secondLinkType = EmptyUtil.isEmpty(sourceName) ? "首页" : "外链";//二级页面名称
        //===============信息流埋点======================

        final VenueBlockBean bean1 = bean.getBlockList().get(0);

        ScreenUtil.getScreenWidth(getContext());

        // bean1 supplies both the image and the click data, so the poster and its target always
        // refer to the same block.
        iv_top_poster.loadImage(bean1.getImgUrl(), R.mipmap.img_loading);

        // The listener uses the bean1 captured at this bind, and reads the label and tag fields
        // when clicked.
        iv_top_poster.setOnClickListener(view -> {
            // Tells the GrowingIO agent about the click before the app's own tracking runs.
            VdsAgent.lambdaOnClick(view);

            //======================访问埋点===========================
            TrackUtil.trackResourceView(getContext(), "落地页", bean1.getLandingSourceName(), bean1.getFloorArea(), bean1.getFloor(),
                    bean1.getPositionID(), bean1.getPositionName(), firstLinkType, secondLinkType,
                    bean1.getFilterType(), bean1.getFilterName(), bean1.getFilterID(), bean1.getLandingSourceType(),
                    bean1.getLandingSourceName(), bean1.getLandingSourceID(), bean1.getPostID(), bean1.getPostName());
            // The last argument is the target id as text only for link type "LOOK_VIDEO_PAGE",
            // else "-".
            TrackUtil.trackPositionClick(getContext(), bean1.getLandingSourceID(), bean1.getLandingSourceName(), bean1.getFloorArea(), bean1.getFloor(),
                    bean1.getPositionID(), bean1.getPositionName(), firstLinkType, secondLinkType,
                    bean1.getFilterType(), bean1.getFilterName(), bean1.getFilterID(), bean1.getLandingSourceType(),
                    bean1.getLandingSourceName(), bean1.getLandingSourceID(), bean1.getPostID(), bean1.getPostName(),
                    "LOOK_VIDEO_PAGE".equals(bean1.getLinkType()) ? String.valueOf(bean1.getTargetId()) : "-");
            //======================访问埋点===========================

            VenueClickHandler.handleBlockClick(getContext(), bean1, helper, sourceName, tagOne, tagTwo, tagThree, tagFour, tagFive, tagSix, tagSeven);
        });
    }
}
