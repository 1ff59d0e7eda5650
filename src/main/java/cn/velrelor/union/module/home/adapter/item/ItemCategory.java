/*
 * Binds one home-feed row of up to four equally sized tiles from a NewHomeItem. bindData first
 * clears and hides all four image views. Then, for each data entry, it shows the matching view,
 * loads its image, sizes it to a quarter of the usable screen width and attaches a click handler.
 * A click sends two tracking calls, then posts a HomeOperationEvent on the default EventBus, then
 * navigates through HomeJumpHelper, in that order.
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
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.widget.selectableRoundedImageView.SelectableRoundedImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class ItemCategory extends AdapterItem<NewHomeItem> {


    /**
     * ItemCategory_ViewBinding fills this list in the order the ids are listed, so view index 0 to
     * 3 matches the data entry with the same index; there are only four slots.
     */
    @BindViews({R.id.iv_img_1, R.id.iv_img_2, R.id.iv_img_3, R.id.iv_img_4})
    List<SelectableRoundedImageView> ivs;


    /**
     * Recreated on every bindData and passed to HomeJumpHelper.jump when a tile is clicked.
     */
    private UserHelper helper;

    /**
     * Sent as the page and source names with each resource-click tracking call.
     */
    private String pageName = "首页";
    private String sourceName = "首页";

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_type_two;
    }

    @Override
    public void bindData(NewHomeItem item, int position) {
        helper = new UserHelper(getContext());
        // Every slot is reset before binding, so a slot with no data entry stays blank; INVISIBLE
        // rather than GONE keeps its space in the row.
        for (ImageView view :
                ivs) {
            view.setImageDrawable(null);
            view.setVisibility(View.INVISIBLE);
        }

        // Any exception while binding, including an index past the fourth view when data holds
        // more than four entries, is printed and ends the loop; tiles bound before it keep their
        // state.
        try {

            for (int i = 0; i < item.getData().size(); i++) {
                ivs.get(i).setVisibility(View.VISIBLE);
                ImageLoader.loadImage(ivs.get(i), item.getData().get(i).getImgUrl(), R.mipmap.img_loading);
                // Tile width is the screen width minus 10dp on each side and three 4dp gaps, split
                // four ways. For example, if dp2px gives 30 for 10dp and 12 for 4dp on a 1080px
                // screen: (1080 - 60 - 36) / 4 = 246px.
                int horizontal_padding = ScreenUtil.dp2px(getContext(), 10) * 2;//左右边距
                int mid_space_gap = ScreenUtil.dp2px(getContext(), 4.0f) * 3;//三个间隙
                int viewWidth = (ScreenUtil.getScreenWidth(getContext()) - horizontal_padding - mid_space_gap) / 4;//view宽度

                // Height is the width divided by 0.94, truncated: 246 / 0.94 ≈ 261.7, giving
                // 261px, so each tile is slightly taller than wide.
                int viewHeight = (int) (viewWidth / 0.94f);//view高度
                LinearLayout.LayoutParams integralParams = new LinearLayout.LayoutParams(viewWidth, viewHeight);
                // Only the first three tiles get a right margin; these are the three gaps counted
                // in the width, so the fourth tile ends flush.
                if (i < 3) {
                    integralParams.rightMargin = ScreenUtil.dp2px(getContext(), 4.0f);
                }
                integralParams.bottomMargin = ScreenUtil.dp2px(getContext(), 4.0f);

                ivs.get(i).setLayoutParams(integralParams);

                //广告点击监听
                int final_i = i;
                ivs.get(i).setOnClickListener(view -> {
                    VdsAgent.lambdaOnClick(view);
                    TrackUtil.trackResourceClick(getContext(), pageName, sourceName, item.getData().get(final_i).getFloorArea(), item.getData().get(final_i).getFloor(), item.getData().get(final_i).getPositionId(), item.getData().get(final_i).getPositionName(), item.getData().get(final_i).getFirstSourceType(), item.getData().get(final_i).getFirstSourceName(), item.getData().get(final_i).getFilterType(), item.getData().get(final_i).getFilterName(), item.getData().get(final_i).getFilterID(), "-", "-", "-", item.getData().get(final_i).getPostID(), item.getData().get(final_i).getPostName());

                    TrackUtil.trackPositionClick(getContext(), item.getData().get(final_i).getFloorArea(), item.getData().get(final_i).getFloor(), item.getData().get(final_i).getPositionId(), item.getData().get(final_i).getPositionName(), item.getData().get(final_i).getFirstSourceType(), item.getData().get(final_i).getFirstSourceName(), item.getData().get(final_i).getFilterType(), item.getData().get(final_i).getFilterName(), item.getData().get(final_i).getFilterID());
                    // Posted after both tracking calls and before the jump, so subscribers receive
                    // the event before navigation starts.
                    EventBus.getDefault().post(new HomeOperationEvent("首页运营位", "", item.getData().get(final_i).getTitle(), Integer.toString(item.getData().get(final_i).getTargetId()), item.getData().get(final_i).getLinkUrl(), item.getData().get(final_i).getLinkType(), item.getData().get(final_i).getName(), item.getData().get(final_i).getModuleName()));
                    HomeJumpHelper.jump(getContext(), "首页-栏目", item.getData().get(final_i), helper);
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
