/*
 * Renders a home-page row of up to two side-by-side image tiles, one per data entry of a
 * NewHomeItem. bindData first hides and blanks both tiles. It then rounds, shows, loads, sizes and
 * wires each tile by index. A tap makes three tracking calls and posts a HomeOperationEvent on the
 * default EventBus for the tapped entry. It then passes that entry to HomeJumpHelper with the
 * UserHelper created in the same bind.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindViews;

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

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemLive extends AdapterItem<NewHomeItem> {

  @BindViews({R.id.iv_live_1, R.id.iv_live_2})
  List<ImageView> ivs;
  /**
   * Replaced on every bind and shared by that bind's click listeners.
   */
  private UserHelper clickHelper;
  /**
   * Fixed source labels passed to trackResourceClick on every tap.
   */
  private String enterSource = "首页";
  private String enterSourcePageId = "首页";

  @Override
  public int getLayoutResId() {
    return R.layout.item_home_live;
  }

  @Override
  public void bindData(NewHomeItem t, int position) {
    if (EmptyUtil.isNull(t)) {
      return;
    }

    clickHelper = new UserHelper(getContext());

    List<HomeDataItemBean> items = t.getData();

    // Resetting both tiles first means a row rebound with fewer entries, or none, does not keep
    // showing an old image.
    for (ImageView iv : ivs) {
      iv.setVisibility(View.INVISIBLE);
      iv.setImageDrawable(null);
    }

    // Entry i is shown in ivs.get(i), and ivs holds two views. A third entry therefore raises an
    // index error, which the catch prints, leaving the first two tiles wired. A null data list
    // ends the bind the same way, with both tiles hidden.
    try {
      for (int i = 0; i < items.size(); i++) {
        ViewStyleUtil.setRoundBackground(ivs.get(i), DensityUtil.dp2px(getContext(), 12f), "", 0, "");
        ivs.get(i).setClipToOutline(true);
        ivs.get(i).setVisibility(View.VISIBLE);

        ImageLoader.loadImage(ivs.get(i), items.get(i).getImgUrl(), R.mipmap.img_loading);

        // Width is (screen width - 31dp) / 2, and height is width / 1.5636364 truncated. For
        // example, a width of 493px gives a height of 315px.
        int width = (ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 31f)) / 2;
        int height = (int) (width / (float) 1.5636364);
        LinearLayout.LayoutParams liveLP = new LinearLayout.LayoutParams(width, height);
        // Only the left tile gets a 7dp right margin, which forms the gap between the two tiles.
        if (i == 0) {
          liveLP.rightMargin = DensityUtil.dp2px(getContext(), 7f);
        } else {
          liveLP.rightMargin = 0;
        }
        ivs.get(i).setLayoutParams(liveLP);

        // The lambda needs an effectively final copy of the loop index.
        int finalI = i;
        ivs.get(i).setOnClickListener(v -> {
          VdsAgent.lambdaOnClick(v);
          Map<String, String> map = new HashMap<>();
          map.put("modelName_var_n", t.getData().get(finalI).getModelName());
          map.put("linestyle_var_n", "两个一排（直播与活动）");
          map.put("floor_var", t.getData().get(finalI).getFloor());
          map.put("positionID_var", t.getData().get(finalI).getPositionId());
          map.put("positionName_var", t.getData().get(finalI).getPositionName());
          map.put("jumptype_var_n", t.getData().get(finalI).getJumptype());
          map.put("jumpid_var_n", t.getData().get(finalI).getJumpid());
          map.put("label_var_n", t.getData().get(finalI).getLookVideoTabLabel());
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
          // The three tracking calls and the event all read the tapped entry. The resource click
          // also receives the fixed source labels and three "-" placeholders.
          TrackUtil.trackResourceClick(getContext(), enterSource, enterSourcePageId,
              t.getData().get(finalI).getFloorArea(),
              t.getData().get(finalI).getFloor(),
              t.getData().get(finalI).getPositionId(),
              t.getData().get(finalI).getPositionName(),
              t.getData().get(finalI).getFirstSourceType(),
              t.getData().get(finalI).getFirstSourceName(),
              t.getData().get(finalI).getFilterType(),
              t.getData().get(finalI).getFilterName(),
              t.getData().get(finalI).getFilterID(),
              "-",
              "-",
              "-",
              t.getData().get(finalI).getPostID(),
              t.getData().get(finalI).getPostName());

          TrackUtil.trackPositionClick(getContext(),
              t.getData().get(finalI).getFloorArea(),
              t.getData().get(finalI).getFloor(),
              t.getData().get(finalI).getPositionId(),
              t.getData().get(finalI).getPositionName(),
              t.getData().get(finalI).getFirstSourceType(),
              t.getData().get(finalI).getFirstSourceName(),
              t.getData().get(finalI).getFilterType(),
              t.getData().get(finalI).getFilterName(),
              t.getData().get(finalI).getFilterID()
          );

          EventBus.getDefault().post(new HomeOperationEvent("首页运营位", "",
              t.getData().get(finalI).getTitle(),
              Integer.toString(t.getData().get(finalI).getTargetId()),
              t.getData().get(finalI).getLinkUrl(),
              t.getData().get(finalI).getLinkType(),
              t.getData().get(finalI).getName(),
              t.getData().get(finalI).getModuleName()));

          // The jump reuses clickHelper rather than creating a new UserHelper on each tap.
          HomeDataItemBean data = t.getData().get(finalI);
          HomeJumpHelper.jump(getContext(), "首页-栏目", data, clickHelper);
        });
      }
    } catch (
        Exception e) {
      e.printStackTrace();
    }
  }
}
