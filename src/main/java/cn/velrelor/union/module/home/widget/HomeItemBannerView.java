/*
 * Shows a rolling banner pager sized to the screen width and fills it from a list of banner items.
 * setData hides the view for an empty list. Otherwise it shows the view, creates the adapter and
 * pager styling on the first call and only swaps the data on later calls. Scrolling, dot hints and
 * autoplay are turned on only when there is more than one item. A page click sends several
 * tracking events, posts a HomeOperationEvent on the default EventBus, then passes the item to
 * HomeJumpHelper with the shared UserHelper.
 */
package cn.velrelor.union.module.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.velrelor.sdk.component.loopviewpager.CustPagerTransformer;
import cn.velrelor.sdk.util.DensityUtil;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.sdk.util.ScreenUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.HomeOperationEvent;
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.home.HomeJumpHelper;
import cn.velrelor.union.module.home.adapter.HomeBannerAdapter;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackUtil;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jude.rollviewpager.hintview.ColorPointHintView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeItemBannerView extends RelativeLayout {


    /**
     * Bound by ButterKnife in initView, where its size is also set.
     */
    @BindView(R.id.banner)
    HomeRollPagerView banner;

    /**
     * Created on the first non-empty setData and reused afterwards, so the pager setup runs once.
     */
    private HomeBannerAdapter adapter;

    //user信息
    private UserHelper helper;
    //page信息，track用
    private String pageName = "首页", pageId = "首页";

    public HomeItemBannerView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_banner, this, true);
        ButterKnife.bind(this, view);


        // The width is the screen width minus 24 dp, and the height keeps a 3.375:1 ratio.
        // Example: a 1080 px screen at 3x density gives 1080 - 72 = 1008 wide, and 1008 / 3.375 =
        // 298.67, cast down to 298 tall.
        int width = ScreenUtil.getScreenWidth(getContext()) - DensityUtil.dp2px(getContext(), 24.0F);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams
                (width, (int) (width / 3.375f));
        // New params replace whatever size the inflated layout gave the banner.
        banner.setLayoutParams(params);

        // Created once per view and handed to every jump.
        helper = new UserHelper(getContext());

    }

    /**
     * May be called repeatedly; each call sets a new click listener, which reads from the list
     * passed in that call.
     */
    public void setData(final List<HomeDataItemBean> banners) {
        if (EmptyUtil.isEmpty(banners)) {
            setVisibility(GONE);
            // Reports the visibility change to the analytics agent alongside the normal
            // setVisibility.
            VdsAgent.onSetViewVisibility(this, GONE);
        } else {
            setVisibility(VISIBLE);
            VdsAgent.onSetViewVisibility(this, VISIBLE);
            // A single item cannot be swiped and gets no dot indicator, because the hint view is
            // null.
            banner.setScrollEnabled(banners.size() > 1);
            banner.setHintView(
                    banners.size() > 1 ?
                            new ColorPointHintView(getContext(), Color.parseColor("#FFFFFF"), Color.parseColor("#7F000000"))
                            : null
            );
            // The page transformer, unclipped children and an offscreen limit of 3 keep
            // neighbouring pages alive and let them draw outside the pager bounds; these are
            // applied only on first use.
            if (adapter == null) {
                adapter = new HomeBannerAdapter(banner, banners);
                banner.setAdapter(adapter);
                banner.getViewPager().setPageTransformer(true, new CustPagerTransformer(getContext()));
                banner.getViewPager().setClipChildren(false);
                banner.getViewPager().setOffscreenPageLimit(3);
                banner.setClipChildren(false);
                banner.setAnimationDurtion(1200);
            } else {
                adapter.setmBanners(banners);
                adapter.notifyDataSetChanged();
            }
            // A single page is paused with delay 0; two or more pages autoplay with delay 3500.
            // Both branches run on every call, so a list that shrinks to one item stops playing.
            if (banners.size() <= 1) {
                banner.pause();
                banner.setPlayDelay(0);
            } else {
                banner.resume();
                banner.setPlayDelay(3500);
            }
            // position indexes the list captured by this call; the reported position is 1-based,
            // so the first page gives "1".
            banner.setOnItemClickListener(position -> {
                String position2 = String.valueOf(position + 1);

                HomeDataItemBean bean = banners.get(position);

                // trackMap feeds the _n event. trackParamMap feeds the _u event and adds
                // entry-source, referrer and click-time fields.
                Map trackMap = new HashMap();
                Map trackParamMap = new HashMap();

                trackMap.put("modelName_var_n", bean.getModelName());
                trackMap.put("linestyle_var_n", "banner");
                //模块layer
                trackMap.put("floor_var", bean.getFloor());
                //模块position
                trackMap.put("positionID_var", bean.getPositionId());
                //模块名称
                trackMap.put("positionName_var", bean.getPositionName());
                //跳转来源标签
                trackMap.put("jumptype_var_n", bean.getJumptype());

                //跳转来源ID
                trackMap.put("jumpid_var_n", bean.getJumpid());
                //标签
                trackMap.put("label_var_n", bean.getLookVideoTabLabel());


                trackParamMap.put("enterSource_var_n", "首页-Banner");//入口说明
                trackParamMap.put("enterSourcePageId_var_n", "首页");//入口页面层级
                trackParamMap.put("enterSourceName_var_n", "首页");//入口页面名称
                trackParamMap.put("enterSourceType_var_n", "首页");//入口类型
                trackParamMap.put("referrerpage_var_n", "未定义");//前一页面层级
                trackParamMap.put("referrerpagename_var_n", "未定义");//前一页面名称
                trackParamMap.put("referrerpagetype_var_n", "未定义");//前一页面类型

                // The click time is taken when the listener runs, not when the banner was shown.
                trackParamMap.put("clickstarttime_var_n", DateUtil.getCurrentDate());//点击开始时间
                trackParamMap.put("modelName_var_n", bean.getModelName());
                //模块layer
                trackParamMap.put("floor_var", bean.getFloor());
                //模块position
                trackParamMap.put("positionID_var", bean.getPositionId());
                //模块名称
                trackParamMap.put("positionName_var", bean.getPositionName());


                //跳转来源标签
                trackParamMap.put("jumptype_var_n", bean.getJumptype());
                //跳转来源ID
                trackParamMap.put("jumpid_var_n", bean.getJumpid());
                //是否首次进入
                trackParamMap.put("firstEnter_var_n", AppConfig.firstEnter);


                // Order of sends: the _u event, the _n event, the resource click, then the
                // position click, all before the jump.
                TrackUtil.trackEvent(
                        getContext(), "homepage_banner_click_u", trackParamMap
                );

                TrackUtil.trackEvent(getContext(),
                        "homepage_banner_click_n", trackMap
                );
                TrackUtil.trackResourceClick(getContext(),
                        HomeItemBannerView.this.pageName, HomeItemBannerView.this.pageId
                        , bean.getFloorArea(), bean.getFloor(), bean.getPositionId(), bean.getPositionName(),
                        bean.getFirstSourceType(), bean.getFirstSourceName(),
                        bean.getFilterType(), bean.getFilterName(), bean.getFilterID(),
                        "-", "-",
                        "-",
                        bean.getPostID(), bean.getPostName()
                );
                TrackUtil.trackPositionClick(getContext(), bean.getFloorArea(), bean.getFloor(), bean.getPositionId(), bean.getPositionName(),
                        bean.getFirstSourceType(), bean.getFirstSourceName(),
                        bean.getFilterType(), bean.getFilterName(),
                        bean.getFilterID()
                );

                // position2 is the 1-based position; the four empty strings leave those event
                // fields blank.
                EventBus.getDefault().post(
                        new HomeOperationEvent("banner", position2, "", "", "", "",
                                bean.getName(), bean.getModuleName()));
                // The jump runs last, after every tracking call and the event post, and is
                // labelled with the same entry-source text used in tracking.
                HomeJumpHelper.jump(
                        getContext(),
                        "首页-Banner",
                        bean,
                        helper
                );


            });
        }
    }
}
