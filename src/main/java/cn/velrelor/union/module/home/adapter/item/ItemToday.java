/*
 * Binds a single full-width banner image to a NewHomeItem. bindData rounds and clips the view,
 * sizes it from the screen width, loads each data entry's image into that one view, and sets a
 * click handler. A click uses only the first data entry: it sends a homepage_group_click_n event,
 * reports the resource and position through TrackUtil, posts a HomeOperationEvent on the default
 * EventBus, and then jumps via HomeJumpHelper.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.HomeOperationEvent;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class ItemToday extends AdapterItem<NewHomeItem> {

    @BindView(R.id.iv_today)
    ImageView ivToday;
    /**
     * Page name and type passed to trackResourceClick on each click.
     */
    private String pageName = "首页";
    private String pageType = "首页";
    /**
     * Recreated on every bind and handed to HomeJumpHelper.jump.
     */
    private UserHelper clickTracker;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_type_four;
    }

    @Override
    public void bindData(NewHomeItem item, int position) {
        // A null item skips all styling, sizing and the click handler.
        if (EmptyUtil.isNull(item)) {
            return;
        }
        ViewStyleUtil.setRoundBackground(ivToday, DensityUtil.dp2px(getContext(), 12.0F), "", 0, "");
        // Clipping to the outline makes the image follow the 12dp rounded background set above.
        ivToday.setClipToOutline(true);
        clickTracker = new UserHelper(getContext());
        try {
            int screenWidth = ScreenUtil.getScreenWidth(getContext());
            int inset = DensityUtil.dp2px(getContext(), 24.0F);

            int ivWidth = screenWidth - inset;

            // On a 1080px screen at density 3, the inset is 72px. That makes ivWidth 1008 and
            // ivHeight 1008 / 3.51 truncated to 287.
            int ivHeight = (int) (ivWidth / 3.51F);

            // New ConstraintLayout params replace any constraints the layout file gave the view,
            // keeping only the computed size.
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ivWidth, ivHeight);
            ivToday.setLayoutParams(layoutParams);
            // Every entry is loaded into the same view, one call after another, while the click
            // handler below only reads entry 0.
            for (int a = 0; a < item.getData().size(); a++) {
                ImageLoader.loadImage(ivToday, item.getData().get(a).getImgUrl(), R.mipmap.img_loading);
            }

            // If getData() is null, the loop above throws first, so the catch runs and this
            // listener is never attached.
            ivToday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.lambdaOnClick(v);
                    // An empty list returns here because every following step reads entry 0.
                    if (EmptyUtil.isEmpty(item.getData())) {
                        return;
                    }
                    // The map mixes fields of the first entry with fixed page, entry-source and
                    // referrer labels and the current click time.
                    Map map = new HashMap<>();
                    map.put("modelName_var_n", item.getData().get(0).getModelName());
                    map.put("linestyle_var_n", "一排一个");
                    map.put("floor_var", item.getData().get(0).getFloor());
                    map.put("positionID_var", item.getData().get(0).getPositionId());
                    map.put("positionName_var", item.getData().get(0).getPositionName());
                    map.put("jumptype_var_n", item.getData().get(0).getJumptype());
                    map.put("jumpid_var_n", item.getData().get(0).getJumpid());
                    map.put("label_var_n", item.getData().get(0).getLookVideoTabLabel());
                    map.put("enterSource_var_n", "首页-栏目");
                    map.put("enterSourcePageId_var_n", "首页");
                    map.put("enterSourceName_var_n", "首页");
                    map.put("enterSourceType_var_n", "首页");
                    map.put("referrerpage_var_n", "未定义");
                    map.put("referrerpagename_var_n", "未定义");
                    map.put("referrerpagetype_var_n", "未定义");
                    map.put("clickstarttime_var_n", DateUtil.getCurrentDate());
                    map.put("firstEnter_var_n", AppConfig.firstEnter);
                    TrackUtil.trackEvent(getContext(), "homepage_group_click_n", map);

                    // Unlike ItemSlidingInner, this handler also reports through
                    // trackResourceClick and trackPositionClick, with three fixed "-" arguments.
                    TrackUtil.trackResourceClick(
                            getContext(),
                            pageName,
                            pageType,
                            item.getData().get(0).getFloorArea(),
                            item.getData().get(0).getFloor(),
                            item.getData().get(0).getPositionId(),
                            item.getData().get(0).getPositionName(),
                            item.getData().get(0).getFirstSourceType(),
                            item.getData().get(0).getFirstSourceName(),
                            item.getData().get(0).getFilterType(),
                            item.getData().get(0).getFilterName(),
                            item.getData().get(0).getFilterID(),
                            "-",
                            "-",
                            "-",
                            item.getData().get(0).getPostID(),
                            item.getData().get(0).getPostName()
                    );
                    TrackUtil.trackPositionClick(
                            getContext(),
                            item.getData().get(0).getFloorArea(),
                            item.getData().get(0).getFloor(),
                            item.getData().get(0).getPositionId(),
                            item.getData().get(0).getPositionName(),
                            item.getData().get(0).getFirstSourceType(),
                            item.getData().get(0).getFirstSourceName(),
                            item.getData().get(0).getFilterType(),
                            item.getData().get(0).getFilterName(),
                            item.getData().get(0).getFilterID()
                    );
                    // The event carries a fixed label, an empty second argument, and the first
                    // entry's title, target id as a string, link, link type, name and module name.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new HomeOperationEvent(
                            "首页运营位",
                            "",
                            item.getData().get(0).getTitle(),
                            Integer.toString(item.getData().get(0).getTargetId()),
                            item.getData().get(0).getLinkUrl(),
                            item.getData().get(0).getLinkType(),
                            item.getData().get(0).getName(),
                            item.getData().get(0).getModuleName()
                    ));
                    // Navigation runs last, after all three tracking steps and the event post.
                    HomeDataItemBean bean = item.getData().get(0);
                    HomeJumpHelper.jump(getContext(),"首页-栏目", bean, clickTracker);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
