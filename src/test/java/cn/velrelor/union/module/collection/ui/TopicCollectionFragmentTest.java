/*
 * Shows that the collected-topics tab fetches from a ShopServer started for each test once it is
 * marked visible, and then binds its first topic row. Host adds the fragment to a FrameLayout with
 * a generated id, using commitNow during onCreate, so the fragment's views exist as soon as
 * Robolectric's setup() returns. setUp points the api host at the server, initialises ApiClient
 * and gives the active network the internet capability through Robolectric's shadows. The test
 * waits for one adapter item, then lays the list out so that a row view exists to inspect.
 */
package cn.velrelor.union.module.collection.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.config.AppConfig;

/** The collected-topics tab loads when shown: each topic with its participants and views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopicCollectionFragmentTest {
    public static class Host extends RxFragmentActivity {
        /**
         * Created along with the activity, so the test can reach the same fragment instance
         * through host.tab after setup.
         */
        TopicCollectionFragment tab = TopicCollectionFragment.newInstance("我的收藏", "我的", "MyUnionFragment", "我的", "我的", "我的收藏页", "我的收藏页", "我的收藏页");

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout box = new FrameLayout(this);
            // A fragment transaction needs a container id, and generateViewId supplies one that no
            // layout id clashes with.
            box.setId(View.generateViewId());
            setContentView(box);
            // commitNow runs the transaction synchronously, so rv_topic_collection is already in
            // the view tree when the test calls findViewById.
            getSupportFragmentManager().beginTransaction().add(box.getId(), tab).commitNow();
        }
    }

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
        // the device is online: its network reaches the internet
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A capabilities object with only the internet capability is set on the active network, so
        // the connectivity manager reports that network as reaching the internet.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), online);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void collectedTopicIsShownWhenTheTabIsShown() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RecyclerView list = host.findViewById(R.id.rv_topic_collection);
        // The fragment is already attached, but it loads only once it is shown as visible; the
        // wait ends when its adapter holds exactly one topic.
        host.tab.setUserVisibleHint(true);
        await(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates child views only during layout, so without this exact 1080x1920
        // pass getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertEquals("你的店里哪款围巾卖得最好", ((TextView) row.findViewById(R.id.tv_topic_collection_title)).getText().toString());
        // The participant count is shown with its text suffix, so 126 participants appear as
        // "126人参与".
        assertEquals("126人参与", ((TextView) row.findViewById(R.id.tv_topic_participants_amount)).getText().toString());
        // For this topic only the first label icon is shown and the second is removed from layout.
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_topic_lable_one).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_topic_lable_two).getVisibility());
    }
}
