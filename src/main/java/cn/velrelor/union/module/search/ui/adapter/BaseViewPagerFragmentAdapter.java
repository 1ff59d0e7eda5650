/*
 * Serves pages to a state-saving fragment pager straight from a list the caller hands in, and both
 * getItem and getCount read that list.
 */
package cn.velrelor.union.module.search.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseViewPagerFragmentAdapter extends FragmentStatePagerAdapter {

    List<Fragment> fragments;

    public BaseViewPagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Must be called before the pager first asks for pages. The list is kept by reference, so
     * later changes to it show up on the next pager query.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

}
