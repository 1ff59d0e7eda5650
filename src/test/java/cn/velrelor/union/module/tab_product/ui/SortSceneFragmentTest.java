/*
 * Hosts a SortSceneFragment in a bare activity against a local ShopServer and waits for the scene
 * grid to load five items. It lays out the grid at 1080 by 1920 and checks titles, row sharing and
 * the intent a sub scene starts. The five positions are a title, two sub scenes, a second title
 * and one sub scene.
 */
package cn.velrelor.union.module.tab_product.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.components.support.RxFragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.config.AppConfig;

/** The scene page: each scene a full-width title over its sub scenes, two a row; a sub scene opens its products. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SortSceneFragmentTest {
    /**
     * commitNow attaches the fragment synchronously, so its grid exists when setup() returns.
     */
    public static class Host extends RxFragmentActivity {
        SortSceneFragment page = new SortSceneFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout box = new FrameLayout(this);
            box.setId(View.generateViewId());
            setContentView(box);
            getSupportFragmentManager().beginTransaction().add(box.getId(), page).commitNow();
        }
    }

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void scenesAreTitledGroupsWhoseScenesOpenTheirProducts() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // The grid is read straight from the fragment's rvList field rather than found by view id.
        RecyclerView grid = host.page.rvList;
        // Polls until the asynchronous load delivers all five items.
        await(() -> grid.getAdapter().getItemCount() == 5);
        // An exact size makes the grid create child views for every position read below.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals("冬季保暖", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_scene_title)).getText().toString());
        assertEquals("保温杯壶", ((TextView) grid.getChildAt(2).findViewById(R.id.tv_scene_name)).getText().toString());
        // the two scenes share a row under their full-width title
        assertEquals(grid.getChildAt(1).getTop(), grid.getChildAt(2).getTop());
        // Position 3 opens the second scene with its own full-width title.
        assertEquals("居家收纳", ((TextView) grid.getChildAt(3).findViewById(R.id.tv_scene_title)).getText().toString());

        // Position 4 is the second scene's only sub scene; its item view starts
        // ProductListActivity with id "71".
        grid.getChildAt(4).performClick();
        Intent list = shadowOf(host).getNextStartedActivity();
        assertEquals("cn.velrelor.union.module.product.ui.ProductListActivity", list.getComponent().getClassName());
        assertEquals("71", list.getStringExtra("cn.velrelor.union.module.productlist_id"));
    }
}
