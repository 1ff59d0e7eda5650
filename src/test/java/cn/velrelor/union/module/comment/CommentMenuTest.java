/*
 * Opens a comment's menu through LoadingHelper on a plain FragmentActivity, checks its rows and
 * records the action posted when one is chosen. setUp calls TestShop.enableClicks and registers
 * the test on the default EventBus, so onMenu collects the type of each CommentMenuEvent; tearDown
 * unregisters it. The menu is found as a DialogFragment by its tag after the main looper is idled,
 * and its list is laid out so row views exist.
 */
package cn.velrelor.union.module.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.event.CommentMenuEvent;
import cn.velrelor.union.helper.LoadingHelper;

/** A comment's menu: the entries for another's comment, and a chosen entry sent as its action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommentMenuTest {
    /**
     * Event types in the order they were received.
     */
    private final List<Integer> actions = new ArrayList<>();

    @Subscribe
    public void onMenu(CommentMenuEvent event) {
        actions.add(event.getType());
    }

    @Before
    public void setUp() throws Exception {
        TestShop.enableClicks();
        // EventBus registers this object through its @Subscribe method onMenu; without one,
        // register would throw.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering keeps the shared default bus from holding this instance and delivering
        // events into later tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void anothersCommentOffersCopyReportCancelAndReportOpensTheReasons() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new LoadingHelper(host.getSupportFragmentManager()).showCommentMenu(1, "1");
        // Runs the pending fragment transaction, so findFragmentByTag can see the dialog.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("loading_helper_dialog");
        assertNotNull("no menu shown", menu);
        RecyclerView rows = menu.getDialog().findViewById(R.id.comment_list_bottom_sheet_dialog_rcv);
        // Zero measure specs leave the size unspecified; the layout pass that follows creates the
        // row views that getChildAt reads.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1000);
        // Another user's comment gets three entries: copy, report and cancel, with report second.
        assertEquals(3, rows.getAdapter().getItemCount());
        TextView report = rows.getChildAt(1).findViewById(R.id.comment_item_operator_txt);
        assertEquals("举报", report.getText().toString());
        // The assertion right after the click relies on the event being delivered before
        // performClick returns.
        rows.getChildAt(1).findViewById(R.id.comment_item_ll).performClick();
        assertEquals(List.of(5), actions);
    }
}
