/*
 * Drives a SmartRefreshLayout with synthetic touch gestures inside a Robolectric activity and
 * counts how often the refresh and load-more listeners fire. setUp sets the static default header
 * creator, gives the layout one plain child view, then measures and lays it out at 480 by 800 so
 * gestures land inside its bounds. drag replays one gesture as a down, ten moves and an up. A drag
 * from 100 to 600 pulls down toward refresh, and a drag from 600 to 100 pushes up toward
 * load-more.
 */
package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The list screens rest on these rules: a refresh or load-more runs once until the screen finishes it, and
 * load-more turns on with its listener unless the screen switched it by hand (then only setEnableLoadMore opens it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartRefreshLayoutTest {
  private SmartRefreshLayout layout;
  /**
   * The listeners bump these counters; JUnit makes a new instance for each test, so both start at
   * 0.
   */
  private int refreshes;
  private int loads;

  @Before
  public void setUp() {
    SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, l) -> new ClassicsHeader(context));
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    layout = new SmartRefreshLayout(activity);
    layout.addView(new View(activity));
    activity.setContentView(layout);
    layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    layout.layout(0, 0, 480, 800);
  }

  private void drag(float fromY, float toY) {
    long t = SystemClock.uptimeMillis();
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
    for (int i = 1; i <= 10; i++) {
      // Move i of 10 sits i tenths of the way along; from 100 to 600 the moves go 150, 200 and so
      // on up to 600, so the last move matches the up event.
      float y = fromY + (toY - fromY) * i / 10;
      // Every event keeps the down time t, which marks them as one gesture; event times are 10 ms
      // apart and x stays fixed at 100.
      layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, y, 0));
    }
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, toY, 0));
  }

  @Test
  public void refreshRunsOnceUntilFinished() {
    layout.setOnRefreshListener(l -> refreshes++);
    drag(100, 600);
    drag(100, 600);
    assertEquals(1, refreshes);
    layout.finishRefresh();
    drag(100, 600);
    assertEquals(2, refreshes);
  }

  @Test
  public void shortPullDoesNotRefresh() {
    layout.setOnRefreshListener(l -> refreshes++);
    // A 50-pixel pull is expected to stay short of the distance that starts a refresh.
    drag(100, 150);
    assertEquals(0, refreshes);
  }

  @Test
  public void loadMoreSwitchedOffByHandWaitsForEnable() {
    layout.setEnableLoadMore(false);
    layout.setOnLoadMoreListener(l -> loads++);
    drag(600, 100);
    assertEquals(0, loads);
    layout.setEnableLoadMore(true);
    drag(600, 100);
    drag(600, 100);
    assertEquals(1, loads);
    layout.finishLoadMore();
    drag(600, 100);
    assertEquals(2, loads);
  }

  @Test
  public void loadMoreListenerTurnsLoadMoreOn() {
    layout.setOnLoadMoreListener(l -> loads++);
    drag(600, 100);
    assertEquals(1, loads);
  }

  @Test
  public void closeHeaderOrFooterEndsTheRunningRefresh() {
    layout.setOnRefreshListener(l -> refreshes++);
    drag(100, 600);
    layout.closeHeaderOrFooter();
    drag(100, 600);
    assertEquals(2, refreshes);
  }
}
