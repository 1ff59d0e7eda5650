/*
 * Binds a venue row to up to three image tiles. bindData gives the three tile containers a common
 * height from the screen width. It then hides the slots beyond the row's block count and removes
 * their click listeners. Each used slot is shown, gets its image through LmDraweeView.loadImage
 * and receives a click listener. A click sends a resource-click and a position-click tracking
 * event, then hands the block to VenueClickHandler with the helper, source page and seven
 * constructor extras. Slots map to blocks by index in left, middle, right order.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindViews;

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

import java.util.List;

public class ItemVenueColumnThree extends AdapterItem<VenueRowBean> {

    /**
     * The left, middle, right order here fixes which slot receives each block index.
     */
    @BindViews({R.id.rl_img_left, R.id.rl_img_middle, R.id.rl_img_right})
    List<RelativeLayout> rlList;
    @BindViews({R.id.iv_left, R.id.iv_middle, R.id.iv_right})
    List<LmDraweeView> ivList;

    private UserHelper helper;
    private int screenWidth;
    private String sourcePage = "";
    private String sourceTypeA;
    private String sourceTypeB;
    private String extraOne = "未定义";
    private String extraTwo = "未定义";
    private String extraThree = "未定义";
    private String extraFour = "未定义";
    private String extraFive ="未定义";
    private String extraSix ="未定义";
    private String extraSeven ="未定义";


    /**
     * The stored arguments overwrite the "未定义" initializers, including when an argument is null.
     */
    public ItemVenueColumnThree(UserHelper helper, String sourcePage,String one,String two ,String three ,String four ,String five ,String six ,String seven) {
        this.helper = helper;
        this.sourcePage = sourcePage;
        this.extraOne = one;
        this.extraTwo = two;
        this.extraThree = three;
        this.extraFour = four;
        this.extraFive = five;
        this.extraSix = six;
        this.extraSeven = seven;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_venue_type_three;
    }


    @Override
    public void bindData(final VenueRowBean bean, int i) {

        // The two source-type fields always match: "首页" for an empty sourcePage and "外链"
        // otherwise.
        sourceTypeA = EmptyUtil.isEmpty(sourcePage) ? "首页" : "外链";
        sourceTypeB = !EmptyUtil.isEmpty(sourcePage) ? "外链" : "首页";


        LinearLayout.LayoutParams layoutParams;
        screenWidth = ScreenUtil.getScreenWidth(getContext()); //一行宽度
        for (RelativeLayout rl : rlList) {
            // The cast needs each container's parent to be a LinearLayout; this loop is outside
            // the try, so a mismatch propagates to the caller.
            layoutParams = (LinearLayout.LayoutParams) rl.getLayoutParams();
            // For a 1080 px screen: (1080 - 30 - 12) / 3 = 346, then 346 * 186 / 111 = 579 after
            // truncation.
            if (layoutParams != null) {
                //(媽的每一個的大小)
                layoutParams.height = (screenWidth - 30 - 6 * 2) / 3 * 186 / 111;
                rl.setLayoutParams(layoutParams);
            }
        }

        // A null row or block list, or more than three blocks, throws here; the catch prints it
        // and leaves any slots bound so far in place.
        try {
            for (int index = bean.getBlockList().size(); index < rlList.size(); index++){
                rlList.get(index).setVisibility(View.INVISIBLE);
                // The listener from an earlier bind is removed, so the hidden slot no longer
                // refers to that row's block.
                ivList.get(index).setOnClickListener(null);
            }
            for (int index = 0; index < bean.getBlockList().size(); index++){
                // Slots with a block are made visible here; unused slots are hidden above.
                rlList.get(index).setVisibility(View.VISIBLE);
                // img_loading is passed as the placeholder resource together with the block's
                // image URL.
                ivList.get(index).loadImage(bean.getBlockList().get(index).getImgUrl(), R.mipmap.img_loading);
                // A fresh final local per iteration gives each listener its own block.
                final VenueBlockBean module = bean.getBlockList().get(index);
                ivList.get(index).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TrackUtil.trackResourceClick(getContext(), "落地页", module.getLandingSourceName(), module.getFloorArea(), module.getFloor(), module.getPositionID(), module.getPositionName(), sourceTypeA, sourceTypeB,module.getFilterType(),module.getFilterName(),module.getFilterID(),module.getLandingSourceType(),module.getLandingSourceName(),module.getLandingSourceID(),module.getPostID(),module.getPostName());
                        // The last argument is the target id only for link type "LOOK_VIDEO_PAGE",
                        // and "-" otherwise.
                        TrackUtil.trackPositionClick(getContext(), module.getLandingSourceID(), module.getLandingSourceName(), module.getFloorArea(), module.getFloor(), module.getPositionID(), module.getPositionName(), sourceTypeA, sourceTypeB,module.getFilterType(),module.getFilterName(),module.getFilterID(),module.getLandingSourceType(),module.getLandingSourceName(),module.getLandingSourceID(),module.getPostID(),module.getPostName(), ("LOOK_VIDEO_PAGE".equals(module.getLinkType())) ? String.valueOf(module.getTargetId()) : "-");
                        // Navigation runs after both tracking calls and uses the constructor's
                        // helper, sourcePage and extras.
                        VenueClickHandler.handleBlockClick(getContext(), module, helper, sourcePage,extraOne,extraTwo,extraThree,extraFour,extraFive,extraSix,extraSeven);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
