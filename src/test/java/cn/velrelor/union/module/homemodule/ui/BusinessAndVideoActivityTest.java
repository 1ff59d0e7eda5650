/*
 * Drives the home module's business, lives and video screens in Robolectric, signing in against
 * the app's shop server before each test and stopping that server after it. Each test starts a
 * bare host Activity, calls a HomeModuleRouter method on it, and builds the target activity from
 * the intent the host recorded, so the page receives exactly the extras the router put in. Seeded
 * responses are edited through app.server.stored before the page opens, which is how the
 * two-channel and no-lives cases are set up. The shared controller field lets tearDown take
 * whichever page a test built through its lifecycle.
 */
package cn.velrelor.union.module.homemodule.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.module.homemodule.HomeModuleRouter;
import cn.velrelor.union.module.post.ui.PostDetailsActivity;

/** The business page with its channels and today's posts; the lives list (none: the empty state); a video's page and the products it sells. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class)
public class BusinessAndVideoActivityTest {
    private ShopServerApplication app;
    /**
     * Each test that builds a page stores its controller here; when it stays null, tearDown only
     * stops the server.
     */
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        app = (ShopServerApplication) RuntimeEnvironment.getApplication();
        TestShop.signIn(app);
    }

    @After
    public void tearDown() {
        // Any page is paused, stopped and destroyed first, and the server is stopped last in every
        // case.
        if (controller != null) controller.pause().stop().destroy();
        app.server.stop();
    }

    @Test
    public void businessPageShowsItsChannelsAndTodaysPostsThatOpenTheirDetails() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Only the first two arguments carry text; the other six are passed as empty strings.
        HomeModuleRouter.openBusiness(host, "生意经", "首页", "", "", "", "", "", "");
        // getNextStartedActivity returns the intent the router started from host, so the page is
        // built from what the router actually sent rather than from a hand-made intent.
        ActivityController<BusinessActivity> business = Robolectric.buildActivity(BusinessActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        controller = business;
        BusinessActivity page = business.get();
        // Posts load asynchronously, so await polls until the adapter holds the three seeded
        // posts.
        await(() -> page.postAdapter.getItemCount() == 3);
        RecyclerView list = page.findViewById(R.id.rlv_list);
        // Robolectric does not lay views out on its own, so the list is measured and laid out at
        // 1080 by 8000 pixels to create the child rows that getChildAt reads below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        assertEquals("好物推荐", ((TextView) page.findViewById(R.id.tv_channel_1)).getText().toString());
        assertEquals("一周早餐清单", ((TextView) page.findViewById(R.id.tv_business_2)).getText().toString());
        assertEquals("今日推荐", ((TextView) page.findViewById(R.id.tv_channel_3)).getText().toString());

        // Child 0 holds the channels, so the first post row is child 1.
        View firstPost = list.getChildAt(1); // under the header
        assertEquals("小户型收纳", ((TextView) firstPost.findViewById(R.id.tv_title)).getText().toString());
        firstPost.findViewById(R.id.rl_post).performClick();
        // The click does not launch anything under Robolectric; it records the started intent,
        // whose component must be the post details page.
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(PostDetailsActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void aBusinessListOfTwoChannelsShowsBothWithoutAnError() {
        ((JSONObject) app.server.stored("/v1/home/business")).getJSONArray("list").remove(2);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeModuleRouter.openBusiness(host, "生意经", "首页", "", "", "", "", "", "");
        controller = Robolectric.buildActivity(BusinessActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        BusinessActivity page = (BusinessActivity) controller.get();
        // The second channel still gets its text from the shortened list.
        await(() -> "生活妙招".equals(((TextView) page.findViewById(R.id.tv_channel_2)).getText().toString()));
        // getTextOfLatestToast returns null when no toast was shown, so this proves the missing
        // third channel raised no error message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLivesListWithoutLivesShowsTheEmptyState() {
        ((JSONObject) app.server.stored("/v1/home/lives")).getJSONArray("list").clear();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeModuleRouter.openLiveOrVideo(host, "直播与视频");
        controller = Robolectric.buildActivity(LiveDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        LiveDetailActivity page = (LiveDetailActivity) controller.get();
        await(() -> {
            java.util.ArrayList<View> empty = new java.util.ArrayList<>();
            // findViewsWithText collects every view showing the empty-state string; exactly one
            // match means the empty state is shown once.
            page.getWindow().getDecorView().findViewsWithText(empty, page.getString(R.string.sdk_vary_empty), View.FIND_VIEWS_WITH_TEXT);
            return empty.size() == 1;
        });
    }

    @Test
    public void videoPageShowsItsPlayerAndTheProductsTheVideoSells() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeModuleRouter.openVideo(host, "701", "羊毛围巾的三种系法", "1", "https://video.example.com/701.mp4");
        ActivityController<VideoDetailActivity> video = Robolectric.buildActivity(VideoDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        controller = video;
        VideoDetailActivity page = video.get();
        // Of the two player views, v_video is the one shown for this launch, and h_video is
        // hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.v_video).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.h_video).getVisibility());

        // The products sheet is added as a fragment after the click, so the test waits for its tag
        // before reading it.
        page.findViewById(R.id.rl_order).performClick();
        await(() -> page.getSupportFragmentManager().findFragmentByTag("live_product_item") != null);
        DialogFragment products = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("live_product_item");
        // The rows live in the dialog's own window, not the activity's, so they are found through
        // getDialog.
        RecyclerView rows = products.getDialog().findViewById(R.id.rl_live);
        assertEquals(1, rows.getAdapter().getItemCount());
        // its price as the seed gives it: the sign, then the amount
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        // The price sign and the amount sit in separate text views of the one row.
        assertEquals("¥", ((TextView) rows.getChildAt(0).findViewById(R.id.product_price_sign_txt)).getText().toString());
        assertEquals("59.00", ((TextView) rows.getChildAt(0).findViewById(R.id.product_price_txt)).getText().toString());
    }
}
