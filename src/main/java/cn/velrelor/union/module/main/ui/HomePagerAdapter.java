/*
 * Feeds a ViewPager five pages, held in the order the constructor adds them, each wrapped in a
 * LazyLoadListener that supplies its fragment when getItem asks. Only the page from MineNavigator
 * receives the unread-count callback passed to the constructor. A page is torn down by also
 * removing its fragment in a separate transaction. No pager state is saved. Every page is reported
 * as changed, so a data-set change rebuilds all fragments from this list.
 */
package cn.velrelor.union.module.main.ui;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import cn.velrelor.union.module.home.HomeNavigator;
import cn.velrelor.union.module.main.MainNavigator;
import cn.velrelor.union.module.mine.MineNavigator;
import cn.velrelor.union.module.cart.CartNavigator;
import cn.velrelor.union.module.lookAround.LookAroundNavigator;
import cn.velrelor.union.module.tab_product.ProductNavigator;

import java.util.ArrayList;

public class HomePagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fragmentManager;
    /**
     * Fixed at construction, so index i here is pager position i; getFragments returns this same
     * list, not a copy.
     */
    private ArrayList<MainNavigator.LazyLoadListener> items;

    public HomePagerAdapter(FragmentManager fm, UnReadVideoCountListener itemCallback) {
        super(fm);
        fragmentManager = fm;
        items = new ArrayList<>();
        items.add(HomeNavigator.getPager());
        items.add(ProductNavigator.getPager());
        items.add(LookAroundNavigator.getPager());
        items.add(CartNavigator.getPager());
        items.add(MineNavigator.createPager(itemCallback));
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The base class's removal clears its page cache; the manager's own transaction methods
        // also drop the fragment and commit.
        super.destroyItem(container, position, object);
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.remove((Fragment) object);
        // Committing while allowing state loss lets the removal go through even after the host has
        // saved its state.
        trans.commitAllowingStateLoss();
    }

    @Override
    public Parcelable saveState() {
        // With null, the pager keeps no saved fragment states, so after recreation pages are built
        // again through getItem rather than restored.
        return null;
    }

    @Override
    public int getItemPosition(Object o) {
        // POSITION_NONE marks every existing page as gone, so notifyDataSetChanged destroys and
        // re-creates each page the pager holds.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // Position must be 0 to 4, one per added item; any other value makes the list throw
        // IndexOutOfBoundsException.
        return items.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public ArrayList<MainNavigator.LazyLoadListener> getFragments() {
        return items;
    }

    /** Told the number of fresh videos the mine tab found, for the tab bar's badge. */
    public interface UnReadVideoCountListener {
        void onUnreadVideoCount(String count);
    }

}
