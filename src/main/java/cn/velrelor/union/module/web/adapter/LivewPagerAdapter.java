/*
 * Feeds a ViewPager three fixed pages, built once in the constructor from the product, live and
 * talk pager factories, and asks each page's FragmentProvider for its fragment on demand.
 * Destroyed pages are removed from the fragment manager, and saveState keeps nothing, so pages are
 * rebuilt rather than restored. A post id and name, both "-" by default, are held for callers.
 */
package cn.velrelor.union.module.web.adapter;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import cn.velrelor.union.module.web.WebManager;
import cn.velrelor.union.module.web.LivePagerFactory;
import cn.velrelor.union.module.web.ProductPagerFactory;
import cn.velrelor.union.module.web.TalkPagerFactory;

import java.util.ArrayList;

public class LivewPagerAdapter extends FragmentStatePagerAdapter {
    private String postID = "-";
    private String postName = "-";
    private FragmentManager fragmentManager;
    private ArrayList<WebManager.FragmentProvider> fragments;

    public LivewPagerAdapter(FragmentManager fm, String liveID, String eventID) {
        super(fm);
        fragmentManager = fm;
        fragments = new ArrayList<>();
        // List order sets page order: index 0 is products, 1 is live and 2 is talk, and getItem
        // indexes straight into this list.
        fragments.add(ProductPagerFactory.getPager());
        fragments.add(LivePagerFactory.createPager(liveID, eventID));
        fragments.add(TalkPagerFactory.getPager());

    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position).getFragment();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Once the base class has detached the page, a separate transaction removes the fragment
        // from the manager altogether.
        super.destroyItem(container, position, object);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove((Fragment) object);
        transaction.commit();
    }

    public String getPostID() {
        return postID;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    @Override
    public int getCount() {
        // Must equal the three providers added in the constructor, because a larger count would
        // make getItem throw IndexOutOfBoundsException.
        return 3;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes every notifyDataSetChanged destroy and recreate all pages.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
