/*
 * Fixed-page FragmentPagerAdapter that serves fragments and tab titles from the lists given at
 * construction; the lists are held as given.
 */
package cn.velrelor.sdk.base.ui.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles.
 */
public class PageAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public PageAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        // The pages load lazily when told they are visible (setUserVisibleHint), so the pager tells them.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * menuView is the screen's toolbar menu, which the screen itself shows or hides per page.
     */
    public PageAdapter(FragmentManager fm, List<? extends Fragment> fragments, List<String> titles, View menuView) {
        this(fm, fragments, titles);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a page only when its fragment is not already in the
        // FragmentManager, so each listed instance is attached the first time its page is needed.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Missing titles, or a titles list shorter than the pages, give no title instead of an
        // exception; for example, 3 pages and 2 titles leave page 2 without one.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
