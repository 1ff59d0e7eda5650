/*
 * Robolectric tests of the collection screen and the browsing history against the server that
 * ShopServerApplication holds. Both screens are opened through their navigators from a plain host
 * activity, with the same source strings the mine tab passes. A tall screen qualifier and a forced
 * 1080 by 4000 layout let the video lists lay out all their cards at once. The helpers find the
 * video RecyclerViews by walking the view tree, select the second tab, and poll until at least two
 * card names show. Other tests cover the product tab's grid and list switch and its cart icon, the
 * loading dialog closing, the error view when the server is gone, and a video opened by a user
 * with no shop.
 */
package cn.velrelor.union.module.collection.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
import cn.velrelor.union.helper.UserHelper;
import cn.velrelor.union.module.login.LoginApi;
import cn.velrelor.union.module.collection.CollectionNavigator;
import cn.velrelor.union.module.history.HistoryNavigator;
import cn.velrelor.union.widget.dialog.LoadingDialog;

/**
 * The collections and the browsing history, opened as the mine tab opens them: their video tabs list the
 * seeded collected and watched videos, newest first; the collection's loading closes once its tabs have come.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShopServerApplication.class, qualifiers = "w400dp-h2000dp")
public class VideoTabsTest {

    @Before
    public void setUp() {
        // Every test runs signed in; tearDown stops the server that ShopServerApplication holds.
        TestShop.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ((ShopServerApplication) RuntimeEnvironment.getApplication()).server.stop();
    }

    @Test
    public void collectedAndWatchedVideos() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // FROM_MY_UNION is passed as the place the collection is opened from, followed by the
        // title and the source strings.
        CollectionNavigator.openCollection(host, "FROM_MY_UNION", "收藏夹", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页");
        Activity collection = Robolectric.buildActivity(CollectionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The collection lists 货架陈列三步法 first, and the history lists the same two videos the other
        // way round, each newest first.
        assertEquals(List.of("货架陈列三步法", "冬季新品围巾上架"), videos(collection));

        HistoryNavigator.openHistory(host, "FROM_MY_UNION", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页");
        // The history is opened from the same host, so its screen is built from the next intent
        // the host started.
        Activity history = Robolectric.buildActivity(cn.velrelor.union.module.history.ui.HistoryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(List.of("冬季新品围巾上架", "货架陈列三步法"), videos(history));
    }

    /** A signed-in user with no shop chosen: a collected video's card opens the player, told that he has none. */
    @Test
    public void aCollectedVideoOpensForAUserWithNoShopChosen() throws Exception {
        // Signs in through the login API as the seeded account with no shop chosen, and saves that
        // user so the screens read it.
        new UserHelper(RuntimeEnvironment.getApplication()).saveUserInfo(new LoginApi().loginByPassword("13787654321", "union2024").toBlocking().first());
        TestShop.enableClicks();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CollectionNavigator.openCollection(host, "FROM_MY_UNION", "收藏夹", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页");
        Activity collection = Robolectric.buildActivity(CollectionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("货架陈列三步法", videos(collection).get(0));

        // Takes the first video list found and taps the first child that holds a video card.
        RecyclerView list = lists(collection).get(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i).findViewById(R.id.cl_look_around_item);
            if (card != null) {
                card.performClick();
                break;
            }
        }
        // The player's intent is read from the application's shadow, not the collection screen's.
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("VideoPlayerPage", player.getStringExtra("url"));
        // The player is named by the url extra and gets its parameters as a serializable map under
        // url_param; for this user hasShop must be false.
        assertEquals(false, ((Map<?, ?>) player.getSerializableExtra("url_param")).get("hasShop"));
    }

    @Test
    public void theCollectedVideosShowTheErrorWhenTheConnectionIsLost() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The server stops after the intent is made but before the screen is built, so every
        // request the screen makes fails.
        CollectionNavigator.openCollection(host, "FROM_MY_UNION", "收藏夹", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页");
        ((ShopServerApplication) RuntimeEnvironment.getApplication()).server.stop();
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((TabLayout) collection.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 is the video tab, as in videos(). The fragment's root view is taken here because
        // the error view replaces it in the hierarchy, and a null parent then shows the error took
        // its place.
        View videos = collection.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoCollectionFragment).findFirst().get().getView();
        // the error view takes the list's place
        await(() -> videos.getParent() == null);
    }

    @Test
    public void theLoadingClosesOnceTheCollectedProductsShow() {
        CollectionActivity collection = openCollection();
        // each tab shows the one loading while it asks; once all have their answers it is gone
        await(() -> collection.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof LoadingDialog));
    }

    @Test
    public void theCollectedProductsSwitchBetweenGridAndListAndTheCartOpens() {
        CollectionActivity collection = openCollection();
        RecyclerView products = collection.findViewById(R.id.rlv_list);
        // the grid the products start with offers 列表; a tap lays them out as a list and offers 宫格
        android.widget.ImageView menu = collection.findViewById(R.id.toolbar_iv_menu);
        // Icons are compared by the resource they were created from: in grid mode the menu offers
        // the list icon, and in list mode the grid icon.
        assertEquals(R.drawable.iv_product_list, shadowOf(menu.getDrawable()).getCreatedFromResId());
        TestShop.tap(collection.getWindow().getDecorView(), menu);
        assertEquals(R.mipmap.img_search_grid, shadowOf(menu.getDrawable()).getCreatedFromResId());
        // After the switch the product list no longer uses a GridLayoutManager.
        assertFalse(products.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager);
        android.widget.ImageView cart = collection.findViewById(R.id.iv_add_cart);
        assertEquals(R.mipmap.icon_product_list_cart, shadowOf(cart.getDrawable()).getCreatedFromResId());
        TestShop.tap(collection.getWindow().getDecorView(), cart);
        // The tap on the cart icon must start CartActivity.
        assertEquals(cn.velrelor.union.module.cart.ui.CartActivity.class.getName(), shadowOf(collection).getNextStartedActivity().getComponent().getClassName());
    }

    /** 收藏夹 opened from the mine tab, once its 商品 tab lists the collected products. */
    private static CollectionActivity openCollection() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CollectionNavigator.openCollection(host, "FROM_MY_UNION", "收藏夹", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页", "我的联盟页");
        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView products = collection.findViewById(R.id.rlv_list);
        // Polls until the product list has an adapter with at least one item, so the first page of
        // the 商品 tab has arrived.
        await(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        return collection;
    }

    /** The names on the video tab's cards, once the tab is chosen and its page has come. */
    private static List<String> videos(Activity screen) {
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Selecting tab 1, the video tab, makes its page load; the names of its cards are
        // collected below.
        List<String> names = new ArrayList<>();
        await(() -> {
            // names is cleared on every pass so a partial earlier pass is not counted twice.
            names.clear();
            for (RecyclerView list : lists(screen)) {
                // A forced 1080 by 4000 layout gives room for every card, so getChildCount covers
                // all of them.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 4000);
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView name = list.getChildAt(i).findViewById(R.id.tv_item_name);
                    // Children without tv_item_name are skipped.
                    if (name != null) names.add(name.getText().toString());
                }
            }
            // At least two names end the wait; the callers compare the exact list they get back.
            return names.size() >= 2;
        });
        return names;
    }

    /**
     * Breadth-first walk from the decor view that collects every view with id rv_video_collection,
     * since the video lists sit inside the tab fragments and there may be more than one.
     */
    private static List<RecyclerView> lists(Activity screen) {
        List<RecyclerView> found = new ArrayList<>();
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>();
        todo.add(screen.getWindow().getDecorView());
        while (!todo.isEmpty()) {
            View v = todo.poll();
            if (v.getId() == R.id.rv_video_collection) found.add((RecyclerView) v);
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return found;
    }
}
