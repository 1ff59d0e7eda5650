/*
 * Checks that TrackUtil holds one entry type and one launch type. An entry type set through either
 * overload is reported until release resets it to DIRECT_ENTRY. The launch type reads COLD_LAUNCH
 * when given an empty value and keeps a non-empty one even after release.
 */
package cn.velrelor.union.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TrackUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void entryTypeHoldsUntilThePageIsLeft() {
        TrackUtil.trackEntryType(context, "推广进入");
        assertEquals("推广进入", TrackUtil.getEntryType(context));
        // This overload takes no context, yet getEntryType(context) reads its value next, so both
        // overloads write to the same place.
        TrackUtil.trackEntryType("购物车页", "-");
        assertEquals("购物车页", TrackUtil.getEntryType(context));
        TrackUtil.release(context);
        assertEquals(TrackUtil.DIRECT_ENTRY, TrackUtil.getEntryType(context));
    }

    @Test
    public void launchIsColdUnlessBroughtBack() {
        TrackUtil.trackLaunch(context, "");
        assertEquals(TrackUtil.COLD_LAUNCH, TrackUtil.getLaunchType(context));
        TrackUtil.trackLaunch(context, "热启动");
        // release runs before the read, so the launch type must outlive release, unlike the entry
        // type above.
        TrackUtil.release(context);
        assertEquals("热启动", TrackUtil.getLaunchType(context));
    }
}
