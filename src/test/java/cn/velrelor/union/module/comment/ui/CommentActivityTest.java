/*
 * Opens a product's comments through CommentNavigator from a plain Activity, after clicks are
 * enabled and a user is signed in on the application's ShopServer. The screen is built from the
 * intent the navigator started, and with no comments it shows the empty view in place of
 * refresh_layout. Sending a comment from the editor then brings back the list holding that
 * comment; tearDown stops the server.
 */
package cn.velrelor.union.module.comment.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.module.comment.CommentNavigator;

/** A product's comments: none shows the empty view; the first comment sent shows the list in its place. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class)
public class CommentActivityTest {
    @Before
    public void setUp() throws Exception {
        TestShop.enableClicks();
        // Signs in first, so sending a comment is done as a signed-in user.
        TestShop.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ((ShopServerApplication) RuntimeEnvironment.getApplication()).server.stop();
    }

    @Test
    public void theFirstCommentReplacesTheEmptyView() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommentNavigator.openComment(host, "101");
        // Built from the started intent, so the screen receives the product id the navigator
        // wrote.
        CommentActivity screen = Robolectric.buildActivity(CommentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The list is held now because refresh_layout, which contains it, leaves the tree while
        // the empty view shows.
        RecyclerView list = screen.mRecyclerView;
        await(() -> screen.findViewById(R.id.refresh_layout) == null); // the empty view took the list's place

        ((EditText) screen.findViewById(R.id.comment_list_editor_edt)).setText("杯子保温一整天");
        // Sends the text just placed in the editor.
        screen.findViewById(R.id.comment_list_editor_send_txt).performClick();
        // Both must hold: the adapter has the one comment and refresh_layout is back in the view
        // tree.
        await(() -> list.getAdapter().getItemCount() == 1 && screen.findViewById(R.id.refresh_layout) != null);
        assertTrue(list.isAttachedToWindow()); // the list, with the comment sent
    }
}
