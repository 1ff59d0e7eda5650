/*
 * Checks the favourite list, the collected products tab and the history tab against the server
 * that ListScreens sets up, reading product names from each list's rows. Activities are opened
 * through ListScreens.open with a navigator call. The two tabs are mounted in Host, which adds
 * whatever fragment is in its static tab field during onCreate. The last test collects product
 * 5001 on its details page, confirms through CollectionApi that it is stored, and then opens each
 * tab in turn to find it ahead of the earlier entry.
 */
package cn.velrelor.union.module.product.ui;

import static cn.velrelor.union.TestShop.await;
import static cn.velrelor.union.module.product.ui.ListScreens.texts;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.module.collection.CollectionApi_Factory;
import cn.velrelor.union.module.collection.ui.ProductCollectionFragment;
import cn.velrelor.union.module.favorite.FavoriteNavigator;
import cn.velrelor.union.module.favorite.activity.FavoriteDetailsActivity;
import cn.velrelor.union.module.history.ui.ProductHistoryFragment;
import cn.velrelor.union.module.product.ProductNavigator;

/**
 * The products the user keeps: a favourite list's products, the collected products tab, the browsing history tab;
 * a product collected on its details page heads the collected tab, and the history as viewed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollectedProductListsTest {
    /** Hosts one tab as the collection and history screens do. */
    public static class Host extends RxFragmentActivity {
        /**
         * Static because Robolectric creates Host itself; it must be set before the activity is
         * built, which tab() does.
         */
        static Fragment tab;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout box = new FrameLayout(this);
            // The container needs an id for the fragment transaction to target.
            box.setId(View.generateViewId());
            setContentView(box);
            // commitNow attaches the fragment inside onCreate, so its view exists once setup
            // returns.
            getSupportFragmentManager().beginTransaction().add(box.getId(), tab).commitNow();
        }
    }

    private ShopServer server;
    /**
     * Holds the latest Host for tearDown; a test that builds a second one destroys the first
     * itself.
     */
    private ActivityController<Host> host;

    @Before
    public void setUp() throws Exception {
        server = ListScreens.shop();
    }

    @After
    public void tearDown() {
        if (host != null) host.pause().stop().destroy();
        ListScreens.closeAll(server);
    }

    /** The names the tab's list shows once it shows its list (it shows its loading state until the answer). */
    private List<String> names(Fragment fragment) {
        // rlv_list is absent while the tab shows its loading state, so null yields an empty list
        // and await keeps polling.
        RecyclerView list = fragment.getView().findViewById(R.id.rlv_list);
        return list == null ? Collections.emptyList() : texts(list, R.id.product_name_txt);
    }

    private Fragment tab(Fragment fragment) {
        // Set before the activity is built, because Host.onCreate reads it.
        Host.tab = fragment;
        host = Robolectric.buildActivity(Host.class).setup();
        return fragment;
    }

    @Test
    public void favouriteListShowsItsProducts() {
        FavoriteDetailsActivity screen = ListScreens.open(FavoriteDetailsActivity.class, from -> FavoriteNavigator.open(from, "501"));
        RecyclerView list = screen.findViewById(R.id.rlv_list);
        await(() -> texts(list, R.id.product_name_txt).size() == 3);
        // The three names, in the order the list shows them.
        assertEquals(Arrays.asList("羊毛混纺围巾", "加厚珊瑚绒毛毯", "儿童防滑棉袜 5双装"), texts(list, R.id.product_name_txt));
    }

    @Test
    public void collectedProductsTabListsWhatWasCollected() {
        Fragment tab = tab(ProductCollectionFragment.newInstance("", "", "", "", "", "", ""));
        await(() -> names(tab).equals(Collections.singletonList("不锈钢保温杯 500ml")));
    }

    @Test
    public void historyTabListsWhatWasViewed() {
        Fragment tab = tab(ProductHistoryFragment.newInstance("", "", "", "", "", "", ""));
        await(() -> names(tab).equals(Collections.singletonList("加厚珊瑚绒毛毯")));
    }

    @Test
    public void aProductCollectedOnItsPageThenHeadsTheCollectedAndHistoryTabs() {
        NewProductDetailsActivity page = ListScreens.open(NewProductDetailsActivity.class,
                from -> ProductNavigator.openProductDetail(from, "5001"));
        await(() -> ListScreens.shows(page, "羊毛围巾"));
        // Tapping the collection control sends the collect request.
        page.findViewById(R.id.ll_common_collection).performClick();
        // the page tells nothing when the stand-in has it: ask the collection as the tab will
        await(() -> "5001".equals(CollectionApi_Factory.create().get().getCollectedProducts(1).toBlocking().first()
                .getItems().get(0).getId()));

        Fragment collected = tab(ProductCollectionFragment.newInstance("", "", "", "", "", "", ""));
        await(() -> names(collected).equals(Arrays.asList("羊毛围巾", "不锈钢保温杯 500ml")));
        // The first Host is destroyed here, because tab() overwrites host and tearDown only
        // reaches the second.
        host.pause().stop().destroy();
        Fragment viewed = tab(ProductHistoryFragment.newInstance("", "", "", "", "", "", ""));
        // History also lists the product first, because opening its page counted as a view.
        await(() -> names(viewed).equals(Arrays.asList("羊毛围巾", "加厚珊瑚绒毛毯")));
    }
}
