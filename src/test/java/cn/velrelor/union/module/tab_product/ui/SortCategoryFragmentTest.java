/*
 * Tests the category fragment inside Host, which adds it to a FrameLayout in onCreate. setUp
 * starts a ShopServer, points the API at it, signs in, lets clicks through and gives the active
 * network the internet capability; tearDown stops the server. The first test waits for the default
 * category's group, taps the third label, checks the new groups and their tiles, and reads the
 * intent a tile starts. The second test routes an answer with a picture and 100 groups, then
 * checks that only the first group's row shows the picture, including after scrolling reuses rows.
 * groupName and lay run a fixed 1080x1920 layout pass so child views exist to read.
 */
package cn.velrelor.union.module.tab_product.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.config.AppConfig;

/**
 * The category page: the first top-level category is chosen and its groups shown; another one tapped shows
 * its own groups, in the shop's order, and a category tile opens that category's product list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SortCategoryFragmentTest {
    /**
     * A bare activity that holds only the fragment under test. page is created with the activity,
     * so the tests can add it in onCreate.
     */
    public static class Host extends RxFragmentActivity {
        SortCategoryFragment page = new SortCategoryFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout box = new FrameLayout(this);
            // A fragment transaction adds into a container by view id, so the FrameLayout is given
            // one that is unique in the app before it is set as content.
            box.setId(View.generateViewId());
            setContentView(box);
            // commitNow attaches the fragment synchronously, so its views are in the host's tree
            // once setup() returns.
            getSupportFragmentManager().beginTransaction().add(box.getId(), page).commitNow();
        }
    }

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        TestShop.signIn(RuntimeEnvironment.getApplication());
        TestShop.enableClicks();
        // the device is online: its network reaches the internet
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A shadow NetworkCapabilities with NET_CAPABILITY_INTERNET is set on the active network,
        // so the connectivity manager reports that network as reaching the internet.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void chosenCategoryShowsItsGroupsAndATileOpensItsProducts() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // the page shows its network-error state until the categories come
        await(() -> host.findViewById(R.id.rlv_right_list) != null
                && ((RecyclerView) host.findViewById(R.id.rlv_right_list)).getAdapter().getItemCount() == 1);
        RecyclerView labels = host.findViewById(R.id.rv_list);
        RecyclerView groups = host.findViewById(R.id.rlv_right_list);
        assertEquals("食品", groupName(groups, 0));

        lay(labels);
        // Child 2 of the laid-out label list is the third top-level category, and its container is
        // what gets tapped.
        labels.getChildAt(2).findViewById(R.id.rl_container).performClick();
        // groupName returns null until row 0 exists, so the wait keeps polling until the first
        // group reads "服饰家居".
        await(() -> "服饰家居".equals(groupName(groups, 0)));
        // The tiles are a RecyclerView nested inside the first group's row, so they need their own
        // layout pass before their children exist.
        RecyclerView tiles = groups.getChildAt(0).findViewById(R.id.rlv_list);
        lay(tiles);
        assertEquals(2, tiles.getAdapter().getItemCount());
        assertEquals("服饰", ((TextView) tiles.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Tapping the second tile must start HomeProductListActivity with the type id extra "32".
        tiles.getChildAt(1).findViewById(R.id.ll_container).performClick();
        Intent list = shadowOf(host).getNextStartedActivity();
        assertTrue(list.getComponent().getClassName().endsWith("HomeProductListActivity"));
        assertEquals("32", list.getStringExtra("cn.velrelor.union.module.coupons.adapter.home_goods_type_id"));
    }

    @Test
    public void theCategorysPictureShowsAboveItsFirstGroupOnly() {
        // the chosen category comes with a picture of its own and many groups
        JSONArray many = new JSONArray();
        // Groups 1 to 100 each have an empty thirdClassifyList, so only the group rows themselves
        // are built.
        for (int i = 1; i <= 100; i++) {
            JSONObject group = new JSONObject();
            group.put("name", "分组" + i);
            group.put("thirdClassifyList", new JSONArray());
            many.add(group);
        }
        JSONObject picture = new JSONObject();
        picture.put("name", "冬季上新");
        picture.put("imgUrl", "https://img.example.com/home/banner-winter.png");
        JSONObject answer = new JSONObject();
        answer.put("classifyResource", picture);
        answer.put("list", many);
        // The route replaces the server's answer for this GET, so the fragment loads this picture
        // and these 100 groups.
        server.route("GET /v1/categories/sorts", (s, r) -> answer);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        await(() -> host.findViewById(R.id.rlv_right_list) != null
                && ((RecyclerView) host.findViewById(R.id.rlv_right_list)).getAdapter().getItemCount() == 100);
        RecyclerView groups = host.findViewById(R.id.rlv_right_list);
        lay(groups);
        // Before any scroll, row 0 holds group 1 and its picture is VISIBLE.
        assertEquals(View.VISIBLE, groups.getChildAt(0).findViewById(R.id.iv_category).getVisibility());

        // scrolled down, the first group's row is used again for a later group
        for (int step = 0; step < 20; step++) {
            // Twenty steps of 100 px scroll 2000 px, which is more than the list's 1920 px height,
            // so the view that first held group 1 has left the screen and been reused. A layout
            // pass follows each step.
            groups.scrollBy(0, 100);
            lay(groups);
        }
        // Every row still attached must hide the picture. The assertion message is the row's group
        // name, so a failure names the group.
        for (int i = 0; i < groups.getChildCount(); i++) {
            View row = groups.getChildAt(i);
            assertEquals(((TextView) row.findViewById(R.id.tv_cate_name)).getText().toString(), View.GONE,
                    row.findViewById(R.id.iv_category).getVisibility());
        }
    }

    /**
     * Lays the list out before reading from it. It returns null instead of throwing when no child
     * sits at the position, so an await on it keeps polling.
     */
    private static String groupName(RecyclerView groups, int position) {
        lay(groups);
        View row = groups.getChildAt(position);
        return row == null ? null : ((TextView) row.findViewById(R.id.tv_cate_name)).getText().toString();
    }

    private static void lay(RecyclerView list) {
        // EXACTLY specs give the list a fixed 1080x1920 size, so it creates just the children that
        // fit that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }
}
