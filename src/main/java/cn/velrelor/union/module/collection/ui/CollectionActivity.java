/*
 * Hosts four collection pages (products, videos, topics, posts) in a ViewPager, with a TabLayout
 * that stays in step with it. It also reports a tracking event each time the screen resumes.
 * afterPostCreate reads the entry-source and referrer extras from the intent and passes the
 * entry-source values into every page. The referrer values go only into the onResume tracking map.
 * Tab taps and page swipes each drive the other, and the sort icon in the toolbar switches the
 * product page between list and grid layouts by posting events on the default EventBus.
 */
package cn.velrelor.union.module.collection.ui;

import android.graphics.Color;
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

import cn.velrelor.sdk.base.ui.activity.BaseActivity;
import cn.velrelor.sdk.base.ui.adapter.PageAdapter;
import cn.velrelor.sdk.component.statusBar.StatusBarUtils;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.event.GridViewEvent;
import cn.velrelor.union.event.ListViewEvent;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.util.DateUtil;
import cn.velrelor.union.util.TrackUtil;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionActivity extends BaseActivity {
    @BindView(R.id.rl_app_bar)
    RelativeLayout rl_app_bar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.v_pager)
    ViewPager vPager;
    @BindView(R.id.iv_add_cart)
    ImageView ivAddCart;
    @BindView(R.id.toolbar_iv_menu)
    ImageView sortImg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Flipped by each tap on the sort icon while page 0 shows. It starts false, so the first tap
     * posts a ListViewEvent and shows the grid icon, and the second tap posts a GridViewEvent.
     */
    private boolean gridMode;
    /**
     * Overwritten from the intent in afterPostCreate, where it can become null. It is only
     * compared through a constant's equals and is forwarded to the video page.
     */
    private String fromWhere = "";
    /**
     * These tracking values keep the default label until afterPostCreate replaces them with
     * non-empty intent extras.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPageId = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    @OnClick({R.id.iv_back})
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the VdsAgent hook before the back button is handled.
        VdsAgent.onClick(this, view);
        if (view.getId() == R.id.iv_back)
            finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh map is built on every resume, so each return to this screen logs its own event
        // with a new start time.
        Map<String, String> map = new HashMap<>();
        map.put("enterSource_var_n", enterSource);
        map.put("enterSourcePageId_var_n", enterSourcePageId);
        map.put("enterSourceName_var_n", enterSourceName);
        map.put("enterSourceType_var_n", enterSourceType);

        map.put("referrerpage_var_n", referrerPageId);
        map.put("referrerpagename_var_n", referrerPageName);
        map.put("referrerpagetype_var_n", referrerPageType);
        map.put("clickstarttime_var_n", DateUtil.getCurrentDate());
        TrackUtil.trackEvent(this, "myFavoritelist_u", map);
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // The status bar is made transparent, so the app bar below is pushed down by the status
        // bar height to avoid drawing under it.
        setStatusBarColor(Color.TRANSPARENT);
        fromWhere = getIntent().getStringExtra("EXTRA_FROM_WHERE");
        // Each extra is read twice: once for the emptiness test and once for the value. A null or
        // empty extra falls back to the default label.
        enterSource = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源")) ? "未定义" : getIntent().getStringExtra("进入来源");
        enterSourcePageId = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源页面id")) ? "未定义" : getIntent().getStringExtra("进入来源页面id");
        enterSourceName = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源名称")) ? "未定义" : getIntent().getStringExtra("进入来源名称");
        enterSourceType = EmptyUtil.isEmpty(getIntent().getStringExtra("进入来源类型")) ? "未定义" : getIntent().getStringExtra("进入来源类型");

        referrerPageId = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面ID")) ? "未定义" : getIntent().getStringExtra("上级页面ID");
        referrerPageName = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面名称")) ? "未定义" : getIntent().getStringExtra("上级页面名称");
        referrerPageType = EmptyUtil.isEmpty(getIntent().getStringExtra("上级页面类型")) ? "未定义" : getIntent().getStringExtra("上级页面类型");

        // Assumes the app bar's parent is a LinearLayout; any other parent makes this cast throw
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_app_bar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        rl_app_bar.setLayoutParams(layoutParams);
        tv_title.getPaint().setFakeBoldText(true);
        tv_title.setText("我的收藏");
        ivAddCart.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            CartNavigator.openCart(this);
        });
        gridMode = false;
        // The fragment order must match the titles list. Index 0 is the only page that shows the
        // sort icon, and index 1 is opened when the screen is entered from the video player.
        List<Fragment> fragments = new ArrayList<>();
        // The referrer arguments are this screen's own fixed page label, not the referrer extras
        // from the intent.
        fragments.add(ProductCollectionFragment.newInstance(enterSource, enterSourcePageId, enterSourceName, enterSourceType, "我的收藏页", "我的收藏页", "我的收藏页"));
        fragments.add(VideoCollectionFragment.newInstance(fromWhere, enterSource, enterSourcePageId, enterSourceName, enterSourceType, "我的收藏页", "我的收藏页", "我的收藏页"));
        fragments.add(TopicCollectionFragment.newInstance("我的收藏", enterSource, enterSourcePageId, enterSourceName, enterSourceType, "我的收藏页", "我的收藏页", "我的收藏页"));
        fragments.add(PostCollectionFragment.newInstance(enterSource, enterSourcePageId, enterSourceName, enterSourceType, "我的收藏页", "我的收藏页", "我的收藏页"));
        List<String> titles = new ArrayList<>();
        titles.add("商品");
        titles.add("视频");
        titles.add("话题");
        titles.add("文章");
        PageAdapter taskFragmentAdapter = new PageAdapter(getSupportFragmentManager(), fragments, titles, sortImg);
        vPager.setAdapter(taskFragmentAdapter);
        // With four pages, a limit of 4 keeps every created page attached, so switching tabs never
        // destroys a page's list.
        vPager.setOffscreenPageLimit(4);
        // Tabs are added by hand, one per title, so that each one gets a custom TextView. Only the
        // first tab reports isSelected here, because TabLayout selects a tab added to an empty
        // layout, so it starts at 15sp in the highlight color and bold.
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tview = new TextView(tabLayout.getContext());
                tview.setText(titles.get(i));
                tview.setTextSize(tab.isSelected() ? 15 : 14);
                tview.setGravity(Gravity.CENTER);
                tview.setTextColor(tab.isSelected() ? getResources().getColor(R.color.product_color) : getResources().getColor(R.color.sort_text_gray));
                tview.getPaint().setFakeBoldText(tab.isSelected());
                tab.setCustomView(tview);
            }
        }
        // This listener is registered after the tabs exist, so the initial selection does not
        // reach it, and the loop above styles that tab instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moving the pager fires onPageSelected, which selects this same tab again. That
                // lands in the empty onTabReselected, so the two listeners do not loop.
                vPager.setCurrentItem(tab.getPosition());
                TextView tview = (TextView) tab.getCustomView();
                tview.setTextColor(getResources().getColor(R.color.product_color));
                tview.setTextSize(15);
                tview.getPaint().setFakeBoldText(true);
                // The sort icon applies only to the product page, so it is hidden on the other
                // three.
                if (tab.getPosition() == 0) {
                    sortImg.setVisibility(View.VISIBLE);
                } else {
                    sortImg.setVisibility(View.GONE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tview = (TextView) tab.getCustomView();
                tview.setTextColor(getResources().getColor(R.color.sort_text_gray));
                tview.setTextSize(14);
                tview.getPaint().setFakeBoldText(false);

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
                // Swipes select the matching tab, which runs onTabSelected to restyle the tabs and
                // update the sort icon.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both listeners are already registered, so jumping to page 1 fires onPageSelected, which
        // selects tab 1 and hides the sort icon. Setting page 0 when the pager is already there
        // changes nothing.
        if ("FROM_FLUTTER_VIDEO_PLAYER".equals(fromWhere)) {
            vPager.setCurrentItem(1);
        } else {
            vPager.setCurrentItem(0);
        }
        sortImg.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Taps on the sort icon do nothing unless the product page is current.
            if (vPager.getCurrentItem() == 0) {
                if (gridMode) {
                    sortImg.setImageResource(R.mipmap.img_search_list);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new GridViewEvent());
                } else {
                    sortImg.setImageResource(R.mipmap.img_search_grid);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new ListViewEvent());
                }
                // The flip happens after posting, so the next tap sends the opposite event.
                gridMode = !gridMode;
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_collection;
    }
}
