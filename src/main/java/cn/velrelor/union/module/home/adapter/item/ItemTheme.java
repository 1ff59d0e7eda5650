/*
 * Binds a home-page row of up to three rounded images to a NewHomeItem, whose data entries map by
 * index onto the three bound image views. bindData clears the old drawables, then for each entry
 * loads its image with Glide, sizes the view so three fit across the screen, and attaches a click
 * handler. A click reports the entry through two TrackUtil calls, posts a HomeOperationEvent on
 * the default EventBus, and then jumps via HomeJumpHelper using clickTracker.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindViews;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.event.HomeOperationEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public class ItemTheme extends AdapterItem<NewHomeItem> {

    /**
     * Created anew on every bindData and passed to HomeJumpHelper.jump when an image is clicked.
     */
    private UserHelper clickTracker;
    /**
     * Page name and type sent with every resource-click report.
     */
    private String pageName = "首页";
    private String pageType = "首页";

    /**
     * The order of these ids sets the list order, so data entry 0 goes to iv_type_three_1, entry 1
     * to iv_type_three_2, and so on.
     */
    @BindViews({R.id.iv_type_three_1, R.id.iv_type_three_2, R.id.iv_type_three_3})
    List<SelectableRoundedImageView> ivs;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_type_three;
    }

    @Override
    public void bindData(NewHomeItem item, int i) {
        clickTracker = new UserHelper(getContext());
        // Views are reused across binds, so old images are cleared first. A view with no matching
        // entry stays empty.
        for (ImageView imageView : ivs) {
            imageView.setImageDrawable(null);
        }
        try {
            // A null data list, or more entries than the three views, throws inside this loop. The
            // catch below prints the exception and stops, leaving the views already handled in
            // place.
            for (int a = 0; a < item.getData().size(); a++) {
                com.bumptech.glide.Glide.with(getContext()).load(item.getData().get(a).getImgUrl())
                        .placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading).centerCrop().into(ivs.get(a));

                // three images share the screen width minus the side and gap margins
                int totalMargin = ScreenUtil.dp2px(getContext(), 10) * 2 + ScreenUtil.dp2px(getContext(), 4.0F) * 2;
                int parentWidth = ScreenUtil.getScreenWidth(getContext()) - totalMargin;
                int imgWidth = parentWidth / 3;
                // At density 3 on a 1080px screen, the margins total 84px. That gives parentWidth
                // 996, imgWidth 332, and imgHeight 332 / 1.7361112 truncated to 191.
                int imgHeight = (int) (imgWidth / 1.7361112F);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imgWidth, imgHeight);
                // Only the first two images get a right gap, so the gaps fall between images and
                // the third has none.
                if (a < 2) {
                    params.rightMargin = ScreenUtil.dp2px(getContext(), 4.0F);
                }
                params.bottomMargin = ScreenUtil.dp2px(getContext(), 4.0F);
                ivs.get(a).setLayoutParams(params);

                // The listener needs an effectively final copy of the loop index so it reads the
                // same entry when clicked.
                int finalA = a;
                ivs.get(a).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.lambdaOnClick(v);
                        // The three "-" arguments are fixed values. Every other argument comes
                        // from the clicked entry.
                        TrackUtil.trackResourceClick(
                                getContext(),
                                pageName,
                                pageType,
                                item.getData().get(finalA).getFloorArea(),
                                item.getData().get(finalA).getFloor(),
                                item.getData().get(finalA).getPositionId(),
                                item.getData().get(finalA).getPositionName(),
                                item.getData().get(finalA).getFirstSourceType(),
                                item.getData().get(finalA).getFirstSourceName(),
                                item.getData().get(finalA).getFilterType(),
                                item.getData().get(finalA).getFilterName(),
                                item.getData().get(finalA).getFilterID(),
                                "-",
                                "-",
                                "-",
                                item.getData().get(finalA).getPostID(),
                                item.getData().get(finalA).getPostName()
                        );
                        TrackUtil.trackPositionClick(
                                getContext(),
                                item.getData().get(finalA).getFloorArea(),
                                item.getData().get(finalA).getFloor(),
                                item.getData().get(finalA).getPositionId(),
                                item.getData().get(finalA).getPositionName(),
                                item.getData().get(finalA).getFirstSourceType(),
                                item.getData().get(finalA).getFirstSourceName(),
                                item.getData().get(finalA).getFilterType(),
                                item.getData().get(finalA).getFilterName(),
                                item.getData().get(finalA).getFilterID()
                        );
                        org.greenrobot.eventbus.EventBus.getDefault().post(new HomeOperationEvent(
                                "首页运营位",
                                "",
                                item.getData().get(finalA).getTitle(),
                                Integer.toString(item.getData().get(finalA).getTargetId()),
                                item.getData().get(finalA).getLinkUrl(),
                                item.getData().get(finalA).getLinkType(),
                                item.getData().get(finalA).getName(),
                                item.getData().get(finalA).getModuleName()
                        ));
                         // Navigation happens last, after both tracking calls and the event post.
                         HomeDataItemBean bean = item.getData().get(finalA);
                        HomeJumpHelper.jump(getContext(),"首页-栏目", bean, clickTracker);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
