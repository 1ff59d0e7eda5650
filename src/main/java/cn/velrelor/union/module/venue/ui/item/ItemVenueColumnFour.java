/*
 * Binds a venue row to up to four image tiles in one line. bindData first gives the four tile
 * containers a shared height derived from the screen width. It then hides the tiles that have no
 * block, shows the rest, loads each block's image with Glide and installs one click listener per
 * tile. A click sends two tracking events and then passes the tapped block to VenueClickHandler
 * with the helper, source page and seven extras from the constructor. The block at list index n
 * fills slot n, following the order of the bound view ids.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.view.View;
import android.widget.ImageView;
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

import com.bumptech.glide.Glide;

import java.util.List;

public class ItemVenueColumnFour extends AdapterItem<VenueRowBean> {

    /**
     * List order follows the id order, so index 0 is rl_img_1; bindData pairs rlList and ivList by
     * the same index.
     */
    @BindViews({R.id.rl_img_1, R.id.rl_img_2, R.id.rl_img_3, R.id.rl_img_4})
    List<RelativeLayout> rlList;
    @BindViews({R.id.iv_1, R.id.iv_2, R.id.iv_3, R.id.iv_4})
    List<ImageView> ivList;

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
     * Arguments are stored as given, replacing the "未定义" defaults.
     */
    public ItemVenueColumnFour(UserHelper helper, String sourcePage,String one,String two ,String three ,String four ,String five ,String six ,String seven) {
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
        return R.layout.item_venue_type_four;
    }


    @Override
    public void bindData(final VenueRowBean bean, int i) {

        // Both fields get the same value: "首页" when sourcePage is empty, "外链" otherwise.
        sourceTypeA = EmptyUtil.isEmpty(sourcePage) ? "首页" : "外链";
        sourceTypeB = !EmptyUtil.isEmpty(sourcePage) ? "外链" : "首页";

        LinearLayout.LayoutParams layoutParams;
        screenWidth = ScreenUtil.getScreenWidth(getContext()); //一行宽度
        for (RelativeLayout rl : rlList) {
            // Sizing runs before the try, so it happens even when the row or its block list is
            // null; the cast requires each tile's parent to be a LinearLayout.
            layoutParams = (LinearLayout.LayoutParams) rl.getLayoutParams();
            // Integer division runs left to right: for 1080 px, (1080 - 30 - 18) / 4 = 258, then
            // 258 * 136 / 82 = 427, so every tile is 427 px high; only the height changes.
            if (layoutParams != null) {
                //(每一個四分之一大小)
                layoutParams.height = (screenWidth - 30 - 9 * 2) / 4 * 136 / 82;
                rl.setLayoutParams(layoutParams);
            }
        }

        // A null row or block list, or more than four blocks, throws inside this block. The
        // exception is printed and binding stops there, so with five blocks the first four are
        // already shown.
        try {

            // Slots without a block are hidden so a recycled row shows none of its old tiles.
            for (int index = bean.getBlockList().size(); index < rlList.size(); index++){
                rlList.get(index).setVisibility(View.INVISIBLE);
            }
            for (int index = 0; index < bean.getBlockList().size(); index++){
                rlList.get(index).setVisibility(View.VISIBLE);
                // Glide shows img_loading while the image loads and again if loading fails.
                Glide.with(getContext())
                        .load(bean.getBlockList().get(index).getImgUrl()).placeholder(R.mipmap.img_loading)
                        .error(R.mipmap.img_loading)
                        .into(ivList.get(index));
                // A new final local is taken on each iteration, so each listener keeps its own
                // block.
                final VenueBlockBean module = bean.getBlockList().get(index);
                ivList.get(index).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        TrackUtil.trackResourceClick(getContext(), "落地页", module.getLandingSourceName(), module.getFloorArea(), module.getFloor(), module.getPositionID(), module.getPositionName(), sourceTypeA, sourceTypeB,module.getFilterType(),module.getFilterName(),module.getFilterID(),module.getLandingSourceType(),module.getLandingSourceName(),module.getLandingSourceID(),module.getPostID(),module.getPostName());
                        // The last argument is the target id only when the link type equals
                        // "LOOK_VIDEO_PAGE", otherwise "-".
                        TrackUtil.trackPositionClick(getContext(), module.getLandingSourceID(), module.getLandingSourceName(), module.getFloorArea(), module.getFloor(), module.getPositionID(), module.getPositionName(), sourceTypeA, sourceTypeB,module.getFilterType(),module.getFilterName(),module.getFilterID(),module.getLandingSourceType(),module.getLandingSourceName(),module.getLandingSourceID(),module.getPostID(),module.getPostName(), ("LOOK_VIDEO_PAGE".equals(module.getLinkType())) ? String.valueOf(module.getTargetId()) : "-");
                        // Navigation follows the two tracking calls and uses the constructor's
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
