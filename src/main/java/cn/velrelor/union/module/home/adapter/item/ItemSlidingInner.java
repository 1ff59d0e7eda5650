/*
 * Binds one image card of a horizontally scrolling row to a HomeDataItemBean. bindData rounds and
 * clips the image view, sets its side margins from the card's position and the row size given to
 * the constructor, loads the image, and installs a click handler. A click first sends a
 * homepage_group_click_n analytics event built from the item and fixed labels, then hands the item
 * to HomeJumpHelper for navigation.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.HashMap;
import java.util.Map;

public class ItemSlidingInner extends AdapterItem<HomeDataItemBean> {

    /**
     * Number of cards in the row. bindData compares the position against itemCount - 1 to find the
     * last card, so this must match the list being shown.
     */
    private int itemCount = 0;

    public ItemSlidingInner(int count) {
        this.itemCount = count;
    }

    @BindView(R.id.iv_sliding_inner)
    ImageView iv_sliding_inner;

    @Override
    public int getLayoutResId() {
        return R.layout.item_sliding_inner;
    }

    @Override
    public void bindData(HomeDataItemBean item, int i) {
        // A null item returns before any styling, margins or click handler are applied.
        if (EmptyUtil.isNull(item)) {
            return;
        }
        ViewStyleUtil.setRoundBackground(iv_sliding_inner, DensityUtil.dp2px(getContext(), 12.0F), "", 0, "");
        // Clipping to the outline makes the loaded image follow the 12dp rounded corners of the
        // background set just above.
        iv_sliding_inner.setClipToOutline(true);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) iv_sliding_inner.getLayoutParams();
        // first item gets a wider left margin, last item gets a right margin
        int marginLeft = i == 0 ? ScreenUtil.dp2px(getContext(), 12.0F) : ScreenUtil.dp2px(getContext(), 7.0F);
        // With itemCount 3, position 0 gets 12dp left and 0 right, position 1 gets 7dp and 0, and
        // position 2 gets 7dp and 12dp. With a single card, both sides are 12dp.
        int marginRight = i == itemCount - 1 ? ScreenUtil.dp2px(getContext(), 12.0F) : 0;
        params.setMargins(marginLeft, 0, marginRight, 0);
        iv_sliding_inner.setLayoutParams(params);
        ImageLoader.loadImage(iv_sliding_inner, item.getImgUrl(), R.mipmap.img_loading);
        // The lambda captures the item, so a click reports and opens the item bound at this time.
        iv_sliding_inner.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            Map map = new HashMap<>();
            map.put("modelName_var_n", item.getModelName());
            map.put("linestyle_var_n", "可滑动栏目");
            map.put("floor_var", item.getFloor());
            map.put("positionID_var", item.getPositionId());
            map.put("positionName_var", item.getPositionName());
            map.put("jumptype_var_n", item.getJumptype());
            map.put("jumpid_var_n", item.getJumpid());
            map.put("label_var_n", item.getLookVideoTabLabel());
            map.put("enterSource_var_n", "首页-栏目");
            map.put("enterSourcePageId_var_n", "首页");
            map.put("enterSourceName_var_n", "首页");
            map.put("enterSourceType_var_n", "首页");
            map.put("referrerpage_var_n", "未定义");
            map.put("referrerpagename_var_n", "未定义");
            map.put("referrerpagetype_var_n", "未定义");
            map.put("clickstarttime_var_n", DateUtil.getCurrentDate());
            map.put("firstEnter_var_n", AppConfig.firstEnter);
            // The analytics event is sent before HomeJumpHelper.jump. The jump receives the same
            // fixed entry-source label that the map uses.
            TrackUtil.trackEvent(getContext(), "homepage_group_click_n", map);
            HomeJumpHelper.jump(getContext(), "首页-栏目", item, new UserHelper(getContext()));
        });
    }
}
