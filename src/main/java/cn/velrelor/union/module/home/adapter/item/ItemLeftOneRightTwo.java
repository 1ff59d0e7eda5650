/*
 * Renders one home-page row with a rotating banner on the left and two stacked image tiles on the
 * right, all fed from one NewHomeItem. bindData sizes the three views from the screen width. It
 * then maps data entry 0 to the banner's detail list and entries 1 and 2 to the right tiles. Each
 * tap records a homepage_group_click_n tracking event with the tapped entry's fields, then hands
 * that entry to HomeJumpHelper.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.component.loopviewpager.CustPagerTransformer;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataDetailListBean;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.helper.ImageLoader;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.module.home.adapter.HomeLeftHalfBannerAdapter;
import cn.velrelor.union.module.home.widget.HomeRollPagerView;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackUtil;
import cn.velrelor.union.util.ViewStyleUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.util.HashMap;
import java.util.Map;

public class ItemLeftOneRightTwo extends AdapterItem<NewHomeItem> {

    @BindView(R.id.pv_left_banner)
    HomeRollPagerView pv_left_banner;

    @BindView(R.id.iv_right_1)
    ImageView iv_right_1;

    @BindView(R.id.iv_right_2)
    ImageView iv_right_2;
    /**
     * Kept across binds of this row. Null means the pager has not been configured yet.
     */
    private HomeLeftHalfBannerAdapter bannerAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.item_home_left_one_right_two;
    }

    /**
     * Runs again each time the row is reused. Each branch therefore sets both the shown and the
     * hidden state, for example clearing a listener when its tile has no image.
     */
    @Override
    public void bindData(NewHomeItem t, int position) {
        if (EmptyUtil.isNull(t)) {
            return;
        }
        // Gives the tile a background with an 8dp corner radius. Clipping to the outline then
        // trims the loaded image to that rounded shape, because the outline follows the background
        // by default.
        ViewStyleUtil.setRoundBackground(iv_right_1, DensityUtil.dp2px(getContext(), 8f), "", 0, "");
        iv_right_1.setClipToOutline(true);

        ViewStyleUtil.setRoundBackground(iv_right_2, DensityUtil.dp2px(getContext(), 8f), "", 0, "");
        iv_right_2.setClipToOutline(true);

        // Each column takes half of the screen width minus 31dp. For a 1080px screen where 31dp is
        // 93px, width is (1080 - 93) / 2 = 493 after integer division.
        int width = (ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 31f)) / 2;
        // Heights are width divided by fixed ratios, then truncated. A width of 493 gives a 656px
        // banner and two 315px right tiles. The two tiles plus the 8dp gap (24px at that density)
        // come to 654px, close to the banner.
        int heightTemp = (int) (width / (float) 0.7510917);
        int heightRight = (int) (width / (float) 1.5636364);

        //重新设置轮播图的尺寸
        LinearLayout.LayoutParams bannerLP = new LinearLayout.LayoutParams(width, heightTemp);
        bannerLP.rightMargin = ScreenUtil.dp2px(getContext(), 7f);
        pv_left_banner.setLayoutParams(bannerLP);

        LinearLayout.LayoutParams rightOneLP = new LinearLayout.LayoutParams(width, heightRight);
        // Only the upper tile gets a bottom margin, which forms the gap between the two stacked
        // tiles.
        rightOneLP.bottomMargin = ScreenUtil.dp2px(getContext(), 8f);
        iv_right_1.setLayoutParams(rightOneLP);

        LinearLayout.LayoutParams rightTwoLp = new LinearLayout.LayoutParams(width, heightRight);
        iv_right_2.setLayoutParams(rightTwoLp);
        // Any exception from the data access below, such as an empty list or a null field, is
        // printed and ends the bind early. The views not yet reached keep their previous state.
        try {
            // Entry 1 feeds the upper tile only if it exists and has an image URL. Otherwise the
            // tile becomes INVISIBLE, which keeps its space so the layout does not shift.
            if (t.getData().size() >= 2 && !EmptyUtil.isEmpty(t.getData().get(1).getImgUrl())) {
                iv_right_1.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(iv_right_1, t.getData().get(1).getImgUrl(), R.mipmap.img_loading);
                // The listener reads t.getData().get(1) at tap time. It builds the tracking map
                // from that entry's fields plus fixed source and referrer labels, then jumps.
                iv_right_1.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    Map<String, String> map = new HashMap<>();
                    map.put("modelName_var_n", t.getData().get(1).getModelName());
                    map.put("linestyle_var_n", "左一右二栏目");
                    map.put("floor_var", t.getData().get(1).getFloor());
                    map.put("positionID_var", t.getData().get(1).getPositionId());
                    map.put("positionName_var", t.getData().get(1).getPositionName());
                    map.put("jumptype_var_n", t.getData().get(1).getJumptype());
                    map.put("jumpid_var_n", t.getData().get(1).getJumpid());
                    map.put("label_var_n", t.getData().get(1).getLookVideoTabLabel());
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
                    HomeJumpHelper.jump(getContext(), "首页-栏目", t.getData().get(1), new UserHelper(getContext()));
                });
            } else {
                iv_right_1.setVisibility(View.INVISIBLE);
                // Clearing the listener stops a reused row from jumping to an entry it no longer
                // shows.
                iv_right_1.setOnClickListener(null);
            }
            // Entry 2 drives the lower tile by the same rules, so a list of exactly two entries
            // shows only the upper tile.
            if (t.getData().size() >= 3 && !EmptyUtil.isEmpty(t.getData().get(2).getImgUrl())) {
                iv_right_2.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(iv_right_2, t.getData().get(2).getImgUrl(), R.mipmap.img_loading);
                iv_right_2.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    Map<String, String> map = new HashMap<>();
                    map.put("modelName_var_n", t.getData().get(2).getModelName());
                    map.put("linestyle_var_n", "左一右二栏目");
                    map.put("floor_var", t.getData().get(2).getFloor());
                    map.put("positionID_var", t.getData().get(2).getPositionId());
                    map.put("positionName_var", t.getData().get(2).getPositionName());
                    map.put("jumptype_var_n", t.getData().get(2).getJumptype());
                    map.put("jumpid_var_n", t.getData().get(2).getJumpid());
                    map.put("label_var_n", t.getData().get(2).getLookVideoTabLabel());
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
                    HomeJumpHelper.jump(getContext(), "首页-栏目", t.getData().get(2), new UserHelper(getContext()));
                });
            } else {
                iv_right_2.setVisibility(View.INVISIBLE);
                iv_right_2.setOnClickListener(null);
            }
            // Looping and the dot indicator are enabled only when entry 0 holds more than one
            // banner. With one banner or none, the hint view is removed.
            pv_left_banner.setLoopEnabled(t.getData().get(0).getDetailList().size() > 1);
            //设置指示器
            pv_left_banner.setHintView((t.getData().get(0).getDetailList().size() <= 1) ? null : new ColorPointHintView(getContext(), Color.parseColor("#FFFFFF"), Color.parseColor("#7F000000")));
            // On the first bind the adapter is built and the pager is configured once. It gets its
            // page transformer, child clipping turned off so neighbouring pages can draw outside
            // their bounds, three offscreen pages, and an animation duration of 1200.
            if (bannerAdapter == null) {
                bannerAdapter = new HomeLeftHalfBannerAdapter(pv_left_banner, t.getData().get(0).getDetailList());
                pv_left_banner.setAdapter(bannerAdapter);
                pv_left_banner.getViewPager().setPageTransformer(true, new CustPagerTransformer(getContext()));
                pv_left_banner.getViewPager().setClipChildren(false);
                pv_left_banner.getViewPager().setOffscreenPageLimit(3);
                pv_left_banner.setClipChildren(false);
                pv_left_banner.setAnimationDurtion(1200);

            } else {
                // Later binds only swap the adapter's list and notify it, so the settings above
                // are not applied again.
                bannerAdapter.setmBanners(t.getData().get(0).getDetailList());
                bannerAdapter.notifyDataSetChanged();
            }

            //如果只有一个就不轮播
            if (t.getData().get(0).getDetailList().size() > 1) {
                pv_left_banner.resume();
                pv_left_banner.setPlayDelay(4000);
            } else {
                pv_left_banner.pause();
                pv_left_banner.setPlayDelay(0);
            }
            // A banner tap looks up the detail at the tapped position in entry 0's list. It tracks
            // and jumps with that detail rather than with entry 0 itself.
            if (!EmptyUtil.isEmpty(t.getData().get(0).getDetailList())) {
                pv_left_banner.setOnItemClickListener(position1 -> {
                    HomeDataDetailListBean data = t.getData().get(0).getDetailList().get(position1);
                    Map<String, String> map = new HashMap<>();
                    map.put("modelName_var_n", data.getModelName());
                    map.put("linestyle_var_n", "左一右二栏目");
                    map.put("floor_var", data.getFloor());
                    map.put("positionID_var", data.getPositionId());
                    map.put("positionName_var", data.getPositionName());
                    map.put("jumptype_var_n", data.getJumptype());
                    map.put("jumpid_var_n", data.getJumpid());
                    map.put("label_var_n", data.getLookVideoTabLabel());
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
                    HomeJumpHelper.jump(getContext(), "首页-栏目", data, new UserHelper(getContext()));
                });

            } else {
                // An empty banner list removes any listener left from an earlier bind.
                pv_left_banner.setOnItemClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
