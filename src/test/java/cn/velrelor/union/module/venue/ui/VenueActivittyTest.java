/*
 * Opens VenueActivitty as VenueNavigator.openVenue opens it, under ShopServerApplication, whose
 * server the tests reach through app.server. setUp signs in, and tearDown takes any built screen
 * through pause, stop and destroy and then stops the server. Each test passes a different venue to
 * openVenue and builds the screen from the intent that was recorded. Venue 5 checks four rows,
 * product cards and a detail intent. Venue 6 checks that share leaves no LoadingDialog once the
 * ended notice is shown, and venue 7, routed here, checks that two rows appear when one of them
 * has no blocks.
 */
package cn.velrelor.union.module.venue.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import cn.velrelor.union.R;
import cn.velrelor.union.ShopServerApplication;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.module.venue.VenueNavigator;
import cn.velrelor.union.widget.dialog.LoadingDialog;

/** A venue opened as the home rows open it: its seeded sections in order, and a product that opens its details. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class)
public class VenueActivittyTest {
    private ShopServerApplication app;
    /**
     * Kept so tearDown can close the screen. It stays null when a test fails before the screen is
     * built, which is why tearDown checks it.
     */
    private ActivityController<VenueActivitty> controller;

    @Before
    public void setUp() throws Exception {
        app = (ShopServerApplication) RuntimeEnvironment.getApplication();
        TestShop.signIn(app);
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        app.server.stop();
    }

    @Test
    public void venueShowsItsSectionsAndAProductOpensItsDetails() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The second argument picks the venue, as the route for GET /v1/venues/7 in the last test
        // shows with 7.
        VenueNavigator.openVenue(host, 5, "LANDING_PAGE", "首页", "首页", "首页", "首页", "首页", "首页", "首页");
        Intent opened = shadowOf(host).getNextStartedActivity();
        controller = Robolectric.buildActivity(VenueActivitty.class, opened).setup();
        VenueActivitty venue = controller.get();
        RecyclerView rows = venue.findViewById(R.id.rlv_list);
        // The rows come from the server, so the test waits for four items before laying them out.
        await(() -> rows.getAdapter().getItemCount() == 4);
        // A 6000 px height lets all four rows be laid out at once. Because the list is not
        // scrolled, child indexes match adapter positions.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 6000);
        assertEquals("分享给好友", ((TextView) venue.findViewById(R.id.tv_share)).getText().toString());
        assertEquals("爆款推荐", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_type_title)).getText().toString());

        View products = rows.getChildAt(2);
        // Row 2 holds product cards. The left card shows the name and the price "89.00" with no
        // currency sign.
        assertEquals("羊毛围巾", ((TextView) products.findViewById(R.id.tv_product_name_left)).getText().toString());
        assertEquals("89.00", ((TextView) products.findViewById(R.id.tv_price_left)).getText().toString());
        // the off-shelf product (the right one) says so on its own card
        assertEquals("抢购", ((TextView) products.findViewById(R.id.tv_buy_left)).getText().toString());
        assertEquals("已下架", ((TextView) products.findViewById(R.id.tv_buy_right)).getText().toString());
        // Tapping the middle image must start NewProductDetailsActivity with product id "5002".
        products.findViewById(R.id.fl_img_middle).performClick();
        Intent detail = shadowOf(venue).getNextStartedActivity();
        assertEquals("cn.velrelor.union.module.product.ui.NewProductDetailsActivity", detail.getComponent().getClassName());
        assertEquals("5002", detail.getStringExtra("cn.velrelor.union.module.product.product_id"));
    }

    @Test
    public void shareOnAnEndedVenueLeavesNoLoadingOnTheScreen() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VenueNavigator.openVenue(host, 6, "LANDING_PAGE", "首页", "首页", "首页", "首页", "首页", "首页", "首页");
        controller = Robolectric.buildActivity(VenueActivitty.class, shadowOf(host).getNextStartedActivity()).setup();
        VenueActivitty venue = controller.get();
        // The share tap waits until the toast "活动已结束" has been shown.
        await(() -> "活动已结束".equals(ShadowToast.getTextOfLatestToast()));
        TestShop.enableClicks();
        venue.findViewById(R.id.tv_share).performClick();
        // Idling the main looper runs anything the click posted before the fragments are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // No LoadingDialog may remain among the support fragment manager's fragments.
        assertTrue(venue.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LoadingDialog));
    }

    @Test
    public void aMoreRowWithoutBlocksShowsWithTheOtherRows() {
        // The routed venue has a type 7 row with one block and a type 9 row with an empty
        // blockList, so exactly two items are expected.
        app.server.route("GET /v1/venues/7", (s, r) -> JSONObject.parseObject("{\"id\": 7, \"title\": \"春季专场\","
                + " \"shareButtonText\": \"\", \"online\": true, \"rowList\": [{\"type\": 7, \"blockList\": [{\"id\": 1,"
                + " \"block\": 1, \"title\": \"春季新品\", \"fontColor\": \"#333333\"}]}, {\"type\": 9, \"blockList\": []}]}"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VenueNavigator.openVenue(host, 7, "LANDING_PAGE", "首页", "首页", "首页", "首页", "首页", "首页", "首页");
        controller = Robolectric.buildActivity(VenueActivitty.class, shadowOf(host).getNextStartedActivity()).setup();
        RecyclerView rows = controller.get().findViewById(R.id.rlv_list);
        await(() -> rows.getAdapter().getItemCount() == 2);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 6000);
        // Both items are laid out as children, and the first one's title is the block's "春季新品".
        assertEquals(2, rows.getChildCount());
        assertEquals("春季新品", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_type_title)).getText().toString());
    }
}
