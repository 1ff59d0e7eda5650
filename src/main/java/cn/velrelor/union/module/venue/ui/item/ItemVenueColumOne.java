/*
 * Binds a venue row to a single banner image. bindData takes the first block of the row, sizes the
 * image to the full screen width at a fixed aspect ratio, loads the block's image with Glide and
 * installs a click listener. A click records a resource-click and a position-click tracking event,
 * then hands the block to VenueClickHandler together with the helper, source page and seven extra
 * strings given to the constructor. The row is bound only when it is non-null and its block list
 * is non-empty; otherwise the view keeps whatever it showed before.
 */
package cn.velrelor.union.module.venue.ui.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

import com.bumptech.glide.Glide;

public class ItemVenueColumOne extends AdapterItem<VenueRowBean> {

    @BindView(R.id.iv_column_one)
    ImageView iv_column_one;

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
     * Every argument is stored as given, so the "未定义" field initializers are replaced on
     * construction and a null argument is kept as null.
     */
    public ItemVenueColumOne(UserHelper helper, String sourcePage,String one,String two ,String three ,String four ,String five ,String six ,String seven) {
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
        return R.layout.item_venue_type_one;
    }

    @Override
    public void bindData(final VenueRowBean bean, int i) {

        if (!EmptyUtil.isNull(bean) && !EmptyUtil.isEmpty(bean.getBlockList())) {

            // Both fields always end up equal: "首页" when EmptyUtil reports sourcePage empty, "外链"
            // otherwise; both go into each tracking call.
            sourceTypeA = EmptyUtil.isEmpty(sourcePage) ? "首页" : "外链";
            sourceTypeB = !EmptyUtil.isEmpty(sourcePage) ? "外链" : "首页";
            // Only the first block is used, and any further blocks in the list are ignored.
            final VenueBlockBean module = bean.getBlockList().get(0);

            screenWidth = ScreenUtil.getScreenWidth(getContext()); //一行宽度
            // The cast requires the image's parent to be a RelativeLayout; other layout params
            // would throw ClassCastException here.
            RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) iv_column_one.getLayoutParams();
            // Height uses integer arithmetic: for a 1080 px screen, (1080 - 30) * 100 / 345 =
            // 105000 / 345 = 304 after truncation; width is set to the whole screen width.
            if (linearLayoutParams != null) {
                // 345:100
                linearLayoutParams.height = (screenWidth - 30) * 100 / 345;
                linearLayoutParams.width = screenWidth;
                iv_column_one.setLayoutParams(linearLayoutParams);
            }

            Glide.with(getContext())
                    .load(module.getImgUrl()).placeholder(R.mipmap.img_loading)
                    .error(R.mipmap.img_loading)
                    .into(iv_column_one);
            // The listener captures this bind's module, and rebinding the view replaces it;
            // sourceTypeA and sourceTypeB are read from the fields at click time.
            iv_column_one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TrackUtil.trackResourceClick(getContext(), "落地页", module.getLandingSourceName(), module.getFloorArea(), module.getFloor(), module.getPositionID(), module.getPositionName(), sourceTypeA, sourceTypeB,module.getFilterType(),module.getFilterName(),module.getFilterID(),module.getLandingSourceType(),module.getLandingSourceName(),module.getLandingSourceID(),module.getPostID(),module.getPostName());
                    // The last argument is the target id only when the link type equals
                    // "LOOK_VIDEO_PAGE", and "-" for any other type, including null.
                    TrackUtil.trackPositionClick(getContext(), module.getLandingSourceID(), module.getLandingSourceName(), module.getFloorArea(), module.getFloor(), module.getPositionID(), module.getPositionName(), sourceTypeA, sourceTypeB,module.getFilterType(),module.getFilterName(),module.getFilterID(),module.getLandingSourceType(),module.getLandingSourceName(),module.getLandingSourceID(),module.getPostID(),module.getPostName(), ("LOOK_VIDEO_PAGE".equals(module.getLinkType())) ? String.valueOf(module.getTargetId()) : "-");
                    // Navigation runs after both tracking calls and receives the constructor's
                    // helper, sourcePage and extras unchanged.
                    VenueClickHandler.handleBlockClick(getContext(), module, helper, sourcePage,extraOne,extraTwo,extraThree,extraFour,extraFive,extraSix,extraSeven);
                }
            });

        }

    }
}
