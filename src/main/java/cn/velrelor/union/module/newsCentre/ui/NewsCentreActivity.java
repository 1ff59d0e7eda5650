/*
 * Hosts a two-page pager, comments first and system messages second, under a tab strip whose tabs
 * use a custom layout with a title, a divider line and a red dot. afterPostCreate injects the
 * presenter, sets the toolbar title and calls initView. initView links the pager to its fragments,
 * attaches the tabs, installs a selection listener and then fills each tab with its custom view.
 * Selection is shown by toggling the title's selected flag. updateRedPoints shows a dot on each
 * tab whose counts are non-zero, and pressing back notifies the presenter after the default
 * handling.
 */
package cn.velrelor.union.module.newsCentre.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindString;
import butterknife.BindView;

import cn.velrelor.sdk.base.ui.activity.BaseRecyclerActivity;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.NewsCentreMsgNumBean;
import cn.velrelor.union.helper.InjectHelper;
import cn.velrelor.union.module.newsCentre.mvp.NewsCentrePresenter;
import cn.velrelor.union.module.newsCentre.mvp.NewsCentreView;
import cn.velrelor.union.module.newsCentre.ui.adapter.BaseViewPageFragmentAdapter;

import com.google.android.material.tabs.TabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;
import rx.Subscriber;

public class NewsCentreActivity extends BaseRecyclerActivity implements NewsCentreView {

    @Inject
    NewsCentrePresenter presenter;
    BaseViewPageFragmentAdapter adapter;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.news_centre_vp)
    ViewPager viewPager;
    @BindString(R.string.news_centre_title)
    String title;
    @BindString(R.string.news_centre_comment)
    String comment;
    @BindString(R.string.news_centre_system_news)
    String news;
    /**
     * Position of the tab being filled by setupTabs; it starts at 0 and is advanced once per
     * emitted view, so the map step also reads it to know which tab its view belongs to.
     */
    int tabIndex = 0;

    /**
     * Relies on the tab already carrying the custom view from setupTabs, since getCustomView
     * returns null for a tab without one.
     */
    void setTabTitleSelected(TabLayout.Tab tabView, boolean isSelected) {
        TextView titleTv = tabView.getCustomView().findViewById(R.id.tab_title_tv);
        titleTv.setSelected(isSelected);
    }

    /**
     * Hides only this tab's dot; no counts are changed, so a later updateRedPoints can show it
     * again.
     */
    void hideTabRedPoint(TabLayout.Tab tabView) {
        View redPoint = tabView.getCustomView().findViewById(R.id.tab_red_point);
        redPoint.setVisibility(View.GONE);
        // Every visibility change in this class is passed to VdsAgent with the same view and
        // value.
        VdsAgent.onSetViewVisibility(redPoint, View.GONE);
    }

    void setupTabs() {

        // Index 0 is the comment tab and index 1 the system-message tab, matching the fragment
        // order in initView and the positions read by updateRedPoints.
        final List<String> tabTitles = new ArrayList<>();
        tabTitles.add(comment);
        tabTitles.add(news);

        // Builds a custom view for each tab title and attaches it to the matching tab
        Observable.from(tabTitles)

                .map(new Func1<String, View>() {
                    @Override
                    public View call(String s) {
                        View view = LayoutInflater.from(NewsCentreActivity.this).inflate(R.layout.news_centre_tab_view, null);
                        TextView titleTv = view.findViewById(R.id.tab_title_tv);
                        View line = view.findViewById(R.id.tab_line);
                        titleTv.setText(s);

                        // Observable.from emits synchronously, so for each title map runs and then
                        // onNext increments tabIndex before the next title arrives. Trace:
                        // "comment" arrives with tabIndex 0, which is not size-1 (1), so its title
                        // starts selected; "news" arrives with tabIndex 1, equal to size-1, so its
                        // divider is hidden. With a single title the first branch would win and
                        // that title would not start selected.
                        if (tabIndex == tabTitles.size() - 1) {
                            line.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(line, View.GONE);
                        } else if (tabIndex == 0) {
                            titleTv.setSelected(true);
                        }
                        return view;
                    }
                }).subscribe(new Subscriber<View>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(View view) {
                // getTabAt only finds tabs that setupWithViewPager created from the adapter, so
                // this must run after the pager is linked.
                tabLayout.getTabAt(tabIndex).setCustomView(view);
                tabIndex++;
            }
        });
    }

    @Override
    public void updateRedPoints(NewsCentreMsgNumBean bean) {
        // The comment tab sums post and item replies, and the system tab sums feedback, report and
        // oper_msg counts. For example, post 2 plus item 0 gives 2 and shows the comment dot,
        // while 0 + 0 + 0 hides the system dot. Both tabs must already have their custom views.
        int commentTotal = bean.getPost_reply_count() + bean.getItem_reply_count();
        int newsTotal = bean.getFeedback_reply_count() + bean.getReport_reply_count() + bean.getOper_msg_count();
        TabLayout.Tab commentTab = tabLayout.getTabAt(0);
        View redPointForComment = commentTab.getCustomView().findViewById(R.id.tab_red_point);
        int commentVisibility = commentTotal == 0 ? View.GONE : View.VISIBLE;
        redPointForComment.setVisibility(commentVisibility);
        VdsAgent.onSetViewVisibility(redPointForComment, commentVisibility);
        TabLayout.Tab newsTab = tabLayout.getTabAt(1);
        View redPointForNews = newsTab.getCustomView().findViewById(R.id.tab_red_point);
        int newsVisibility = newsTotal == 0 ? View.GONE : View.VISIBLE;
        redPointForNews.setVisibility(newsVisibility);
        VdsAgent.onSetViewVisibility(redPointForNews, newsVisibility);
    }

    void initView() {
        List<Fragment> fragments = new ArrayList<>();
        NewsCentreCommentFragment commentFragment = NewsCentreCommentFragment.getInstance();
        NewsCentreMsgFragment newsMsgFragment = NewsCentreMsgFragment.getInstance();

        fragments.add(commentFragment);
        fragments.add(newsMsgFragment);

        // Fragment order in this list fixes the pager positions that the tabs and red dots rely
        // on.
        adapter = new BaseViewPageFragmentAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);
        // Creates one tab per adapter page, here two, which setupTabs and updateRedPoints later
        // address by position.
        tabLayout.setupWithViewPager(viewPager);

        // The listener moves the pager itself and keeps the custom title's selected flag in step
        // with the tab; reselecting a tab does nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabTitleSelected(tab, true);
                viewPager.setCurrentItem(tab.getPosition());
                // Opening the system-message tab clears its dot at once; the comment tab's dot
                // stays until updateRedPoints hides it.
                if (tab.getPosition() == 1) {
                    hideTabRedPoint(tab);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabTitleSelected(tab, false);
            }
        });

        // Runs last because it needs the tabs created by setupWithViewPager.
        setupTabs();
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the presenter is told the screen is exiting.
        super.onBackPressed();
        presenter.onExit();
    }

    @Override
    public void onReplySuccess() {

    }

    @Override
    public void onReplyFailure() {

    }

    @Override
    public void loadData(boolean isRefresh) {

    }

    @Override
    public void onDataLoaded(List list, boolean isRefresh) {

    }

    @Override
    public int getLayout() {
        return R.layout.act_newscentre;
    }

    @Override
    public void afterPostCreate(Bundle savedInstanceState) {
        // Injection comes first so presenter is set before onBackPressed can use it; the toolbar
        // title is the bound string.
        InjectHelper.getComponent(this).inject(this);
        setupToolbar(title);
        initView();
    }
}
