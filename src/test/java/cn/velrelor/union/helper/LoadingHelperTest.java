/*
 * Shows the loading twice through the static call and closes it through a helper built on the same
 * fragment manager. Both shows must end as one fragment whose text is the later one, and the
 * helper's dismiss must remove that fragment even though the helper did not show it.
 */
package cn.velrelor.union.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.velrelor.union.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** One loading a screen: showing it again changes its text; a screen's helper closes the loading the static call showed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingHelperTest {

    @Test
    public void secondShowChangesTheTextAndTheScreensHelperClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is set before anything is shown, so the loading's layout inflates with the
        // app's own style attributes.
        activity.setTheme(R.style.AppTheme);
        LoadingHelper helper = new LoadingHelper(activity.getSupportFragmentManager());

        LoadingHelper.showLoading(activity, "提交中...");
        LoadingHelper.showLoading(activity, "删除中...");
        // Fragment transactions are committed on the main looper, so it is drained before looking
        // the loading up by its tag.
        ShadowLooper.idleMainLooper();
        Fragment loading = activity.getSupportFragmentManager().findFragmentByTag(LoadingHelper.TAG_LOADING);
        assertEquals("删除中...", ((TextView) loading.getView().findViewById(R.id.dialog_loading_txt)).getText().toString());
        // A count of one proves the second show reused the first fragment rather than stacking a
        // second one.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        helper.dismiss();
        // The removal is also queued on the main looper, so the tag lookup is null only after
        // idling again.
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(LoadingHelper.TAG_LOADING));
    }
}
