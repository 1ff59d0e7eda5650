/*
 * Builds a RollPagerView inside a Robolectric activity, with a three-page looping adapter and a
 * 1000 ms play delay, then moves the main looper's clock forward to watch it turn. setUp runs
 * before each test, so each test gets a fresh pager, and realPage maps the view pager's item onto
 * the three real pages.
 */
package com.jude.rollviewpager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The banners rest on these: pages turn by themselves every play delay, looping, and pause stops them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RollPagerViewTest {
  private RollPagerView pager;

  @Before
  public void setUp() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    pager = new RollPagerView(activity);
    activity.setContentView(pager);
    pager.setPlayDelay(1000);
    pager.setAdapter(new LoopPagerAdapter(pager) {
      @Override
      public View getView(ViewGroup container, int position) {
        return new View(container.getContext());
      }

      @Override
      public int getRealCount() {
        return 3;
      }
    });
  }

  private int realPage() {
    // Takes the item modulo the real count of 3, so the check holds wherever the loop starts; for
    // example, item 301 reads as page 1.
    return pager.getViewPager().getCurrentItem() % 3;
  }

  @Test
  public void pagesTurnAndLoopEveryPlayDelay() {
    assertEquals(0, realPage());
    for (int expected : new int[] {1, 2, 0}) {
      // idleFor runs the main-looper tasks that fall due within the next 1000 ms, which is one
      // play delay, so each step expects one turn: 0 to 1, 1 to 2, then 2 back to 0.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
      assertEquals(expected, realPage());
    }
  }

  @Test
  public void pauseStopsTheTurning() {
    pager.pause();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
    assertEquals(0, realPage());
  }
}
