/*
 * Links MainTabView to a ViewPager of five blank pages, then checks that the two stay in step in
 * both directions and checks the badge rules. Each tab is a child ViewGroup whose second child is
 * its badge TextView, which badge reads by position, so a change in the tab's child order breaks
 * these lookups.
 */
package cn.velrelor.union.module.main.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainTabViewTest {
    private MainTabView tabs;
    private ViewPager pager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        tabs = new MainTabView(activity);
        pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // There are five pages, one per tab index, so every MainTabView constant used here
                // is a valid page.
                return 5;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page must be added to the container and returned, so that isViewFromObject
                // can match it by identity.
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        tabs.setViewPager(pager);
    }

    private TextView badge(int tab) {
        return (TextView) ((ViewGroup) tabs.getChildAt(tab)).getChildAt(1);
    }

    @Test
    public void tapsAndSwipesKeepTabsAndPagesInStep() {
        // A tap on a tab moves the pager, and a pager move selects the tab.
        tabs.getChildAt(MainTabView.CART).performClick();
        assertEquals(MainTabView.CART, pager.getCurrentItem());

        pager.setCurrentItem(MainTabView.MINE);
        assertEquals(MainTabView.MINE, tabs.getCurrentItem());
    }

    @Test
    public void mineBadgeAddsMessagesAndImAndShowsADotForRedPacketsAlone() {
        // A red packet count alone shows the MINE badge as a dot: visible, with empty text.
        tabs.setRedPackgetCounter(2);
        assertEquals(View.VISIBLE, badge(MainTabView.MINE).getVisibility());
        assertEquals("", badge(MainTabView.MINE).getText().toString());

        // Unread messages 3 plus IM unread 98 make 101, which is over 99 and shows as 99+.
        tabs.setUnreadMessageCounter("3");
        tabs.setImUnreadMessageCounter(98);
        assertEquals("99+", badge(MainTabView.MINE).getText().toString());

        // A non-numeric fresh video count hides the LOOK_AROUND badge instead of throwing.
        tabs.setFreshVideoNum("x");
        assertEquals(View.GONE, badge(MainTabView.LOOK_AROUND).getVisibility());
    }
}
