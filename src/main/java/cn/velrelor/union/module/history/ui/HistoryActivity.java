/*
 * Browsing-history screen with three pages in a ViewPager: products, videos and topics.
 * afterPostCreate reads the entry-source and referrer extras from the intent and passes them into
 * each page fragment. It then builds tabs with custom text views whose style follows the
 * selection, and keeps the tabs and pages in step through two listeners. On page 0 a toolbar icon
 * switches the product list between grid and list layouts by posting EventBus events. onResume
 * sends the stored source values to TrackUtil and records this screen as the current page in
 * AppConfig.
 */
package cn.velrelor.union.module.history.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.velrelor.sdk.base.ui.activity.BaseEventActivity;
import cn.velrelor.sdk.base.ui.adapter.PageAdapter;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.event.GridViewEvent;
import cn.velrelor.union.event.ListViewEvent;
import cn.velrelor.union.event.PanelCloseEvent;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.collection.ui.TopicCollectionFragment;
import cn.velrelor.union.module.collection.ui.VideoCollectionFragment;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackUtil;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的-浏览记录
 */
public class HistoryActivity extends BaseEventActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.v_pager)
    ViewPager vPager;
    @BindView(R.id.iv_add_cart) ImageView ivAddCart;
    @BindView(R.id.toolbar_iv_menu)
    ImageView sortImg;

    @BindView(R.id.rl_app_bar)
    RelativeLayout rl_app_bar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Starts false in afterPostCreate and flips on each tap of the sort icon, but only while page
     * 0 is showing.
     */
    private boolean gridMode;
    private String fromWhere = ""; //入口来源，决定默认选中的标签页
    //上一级页面ID
    private String referrerPageId = "未定义";
    //上一级页面名称
    private String referrerPageName = "未定义";
    /**
     * This field and the four enterSource fields below hold 未定义 until afterPostCreate replaces
     * them from intent extras. If onResume runs before that, the defaults are what gets tracked.
     */
    private String referrerPageType = "未定义";
    private String enterSource="未定义";
    private String enterSourcePageId="未定义";
    private String enterSourceName="未定义";
    private String enterSourceType="未定义";
    /**
     * 设置标题
     */
    private void initTitleBar() {
        setStatusBarColor(Color.WHITE);
        // On API 21 and up, the app bar is pushed below the status bar by its height. On API 19
        // and 20 the margin is set to 0. Below 19 the layout params are left as they are. The cast
        // assumes the app bar's parent is a LinearLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) rl_app_bar.getLayoutParams();
            l.topMargin = StatusBarUtils.getStatusBarHeight(this);
            rl_app_bar.setLayoutParams(l);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams l = (LinearLayout.LayoutParams) rl_app_bar.getLayoutParams();
            l.topMargin = 0;
            rl_app_bar.setLayoutParams(l);
        }
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setText("浏览记录");
    }

    @OnClick({R.id.iv_back})
    @Instrumented
    public void onClick(View view) {
        // The VdsAgent hook runs before the switch, so every bound click is reported, even though
        // only the back button does anything here.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPanelCloseRevisePageAtrsEvent(PanelCloseEvent event) {
        // Sets the same page id, name and type that onResume sets, so AppConfig points at this
        // screen again after the panel closes.
        AppConfig.currentPageId = HistoryActivity.class.getSimpleName();
        AppConfig.currentPageName = "浏览记录页";
        AppConfig.currentPageType = "浏览记录页";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any exception from tracking is caught and printed, so a failure here never stops the
        // screen from resuming.
        try {
            Map<String,String> enterMap = new HashMap<>();
            enterMap.put("enterSource_var_n",enterSource);
            enterMap.put("enterSourcePageId_var_n",enterSourcePageId);
            enterMap.put("enterSourceName_var_n",enterSourceName);
            enterMap.put("enterSourceType_var_n",enterSourceType);
            enterMap.put("referrerpage_var_n", referrerPageId);
            enterMap.put("referrerpagename_var_n", referrerPageName);
            enterMap.put("referrerpagetype_var_n", referrerPageType);
            // Each resume sends a fresh timestamp under this key together with the seven source
            // values stored in afterPostCreate.
            enterMap.put("clickstarttime_var_n",DateUtil.getCurrentDate());
            TrackUtil.trackEvent(this,"mybrowsinglist_u", enterMap);
            TrackUtil.trackPageView(this, "mybrowsinglist_n", getClass().getSimpleName(), "浏览记录页", "浏览记录页");
            AppConfig.currentPageId = getClass().getSimpleName();
            AppConfig.currentPageName = "浏览记录页";
            AppConfig.currentPageType = "浏览记录页";

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        initTitleBar();
        // Read before the pages are built, because the video fragment receives fromWhere. A
        // missing extra leaves it null, which later selects page 0.
        fromWhere = getIntent().getStringExtra("EXTRA_FROM_WHERE");
        ivAddCart.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CartNavigator.openCart(this);
        });

        List<Fragment> fragments = new ArrayList<>();
        gridMode = false;
        // Each extra falls back to 未定义 when EmptyUtil reports it empty. These values feed both the
        // fragments below and the tracking in onResume.
        enterSource=EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源"))?"未定义":getIntent().getStringExtra("进入来源");
        enterSourcePageId=EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id"))?"未定义":getIntent().getStringExtra("进入来源页面id");
        enterSourceName=EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称"))?"未定义":getIntent().getStringExtra("进入来源名称");
        enterSourceType=EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型"))?"未定义":getIntent().getStringExtra("进入来源类型");
        referrerPageId=EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID"))?"未定义":getIntent().getStringExtra("上级页面ID");
        referrerPageName=EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称"))?"未定义":getIntent().getStringExtra("上级页面名称");
        referrerPageType=EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型"))?"未定义":getIntent().getStringExtra("上级页面类型");
        // The order of fragments must match titleList: index 0 is products, 1 is videos and 2 is
        // topics. The sort icon and the video entry point rely on these indexes.
        fragments.add(ProductHistoryFragment.newInstance(enterSource,enterSourcePageId,enterSourceName,enterSourceType,"我的浏览页","我的浏览页","我的浏览页"));
        fragments.add(VideoCollectionFragment.newInstanceWithPageType(fromWhere, "我的浏览",enterSource,enterSourcePageId,enterSourceName,enterSourceType,"我的"
                +"浏览页","我的浏览页","我的浏览页"));
        fragments.add(TopicCollectionFragment.newInstance("我的浏览", enterSource,enterSourcePageId,enterSourceName,enterSourceType,"我的浏览页","我的浏览页","我的浏览页"));

        List<String> titleList = new ArrayList<>();
        titleList.add("商品");
        titleList.add("视频");
        titleList.add("话题");
        PageAdapter adapter = new PageAdapter(getSupportFragmentManager(), fragments, titleList);
        vPager.setAdapter(adapter);
        // With three pages the limit is 3, so all pages stay alive and keep their state when the
        // user swipes between them.
        vPager.setOffscreenPageLimit(fragments.size());
        for (int i = 0; i < titleList.size(); i++) {
            // TabLayout selects the first tab added, so only tab 0 gets the selected style (size
            // 15, product_color, bold). The others get size 14, grey and not bold.
            tabLayout.addTab(tabLayout.newTab());

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tabView = new TextView(tabLayout.getContext());
                tabView.setText(titleList.get(i));
                tabView.setTextSize(tab.isSelected() ? 15 : 14);
                tabView.setGravity(Gravity.CENTER);
                tabView.setTextColor(tab.isSelected() ? getResources().getColor(R.color.product_color) : getResources().getColor(R.color.sort_text_gray));
                tabView.getPaint().setFakeBoldText(tab.isSelected());
                tab.setCustomView(tabView);
            }
        }
        // Added after the loop, so the initial selection of tab 0 does not trigger this listener.
        // Its effect is reached through the starting style set in the loop instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vPager.setCurrentItem(tab.getPosition());
                // The cast relies on every tab having the TextView set as its custom view in the
                // loop above.
                TextView tabView = (TextView) tab.getCustomView();
                tabView.setTextColor(getResources().getColor(R.color.product_color));
                tabView.setTextSize(15);
                tabView.getPaint().setFakeBoldText(true);

                // The sort icon is shown only on the product page, matching the click handler,
                // which acts only when the current item is 0.
                if (tab.getPosition() == 0) {
                    sortImg.setVisibility(View.VISIBLE);
                } else {
                    sortImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabView = (TextView) tab.getCustomView();
                tabView.setTextColor(getResources().getColor(R.color.sort_text_gray));
                tabView.setTextSize(14);
                tabView.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, which calls onTabSelected. That call's
                // setCurrentItem targets the page already shown, so the two listeners do not loop.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both listeners are registered first, so opening the video page from this entry also
        // selects tab 1 and hides the sort icon. "equals" on the constant side handles a null
        // fromWhere.
        if("FROM_FLUTTER_VIDEO_PLAYER".equals(fromWhere)){
            vPager.setCurrentItem(1);
        }else {
            vPager.setCurrentItem(0);
        }
        sortImg.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            if (vPager.getCurrentItem() == 0) {
                // Starting from gridMode false, the first tap shows the grid icon, posts
                // ListViewEvent and sets gridMode to true. The next tap shows the list icon, posts
                // GridViewEvent and sets it back to false. The icon always shows the layout the
                // next tap will switch to.
                if (gridMode) {
                    sortImg.setImageResource(R.mipmap.img_search_list);
                    EventBus.getDefault().post(new GridViewEvent());
                } else {
                    sortImg.setImageResource(R.mipmap.img_search_grid);
                    EventBus.getDefault().post(new ListViewEvent());
                }
                gridMode = !gridMode;
            }
        });
    }


    @Override public int getLayout() {
        return R.layout.act_history;
    }
}
