/*
 * Pager adapter that serves fragment pages by index from a list the caller supplies.
 */
package cn.velrelor.union.module.newsCentre.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseViewPageFragmentAdapter extends FragmentStatePagerAdapter {

    List<Fragment> fragments;

    public BaseViewPageFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Must be called before the pager queries the adapter, since getCount and getItem read this
     * list directly.
     */
    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }
}
