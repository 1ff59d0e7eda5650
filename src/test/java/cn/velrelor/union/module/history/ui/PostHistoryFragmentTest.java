/*
 * Checks PostHistoryFragment inside a minimal activity that adds it to a generated container
 * during onCreate. The test starts a local ShopServer and points AppConfig and ApiClient at it
 * before building the activity. It then waits until the fragment's list is attached and holds two
 * rows, lays the list out and reads the first row's caption.
 */
package cn.velrelor.union.module.history.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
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

/** The read-posts page: it opens on its network-error state and shows the posts read, latest first, once loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostHistoryFragmentTest {
    public static class Host extends RxFragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout box = new FrameLayout(this);
            // A generated id gives the fragment transaction a container to target without a layout
            // resource.
            box.setId(View.generateViewId());
            setContentView(box);
            // commitNow attaches the fragment before onCreate returns, so it exists as soon as
            // setup() hands back the activity.
            getSupportFragmentManager().beginTransaction().add(box.getId(), new PostHistoryFragment()).commitNow();
        }
    }

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        AppConfig.apiHost = server.url();
        // Runs after the host is set and before any activity is built, so everything the fragment
        // requests goes to the local server.
        ApiClient.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void readPostsAreShownLatestFirst() {
        // The activity is built in the test, not in setUp, so it is created only after the server
        // and client are ready.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // the list is in the window only once the state view has given way to it
        await(() -> host.findViewById(R.id.rlv_list) != null
                && ((RecyclerView) host.findViewById(R.id.rlv_list)).getAdapter().getItemCount() == 2);
        RecyclerView list = host.findViewById(R.id.rlv_list);
        // An explicit 1080 by 1920 measure and layout makes the RecyclerView create views for its
        // rows; getChildAt(0) is then the first, latest-read post.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("新品上架前要做的准备", ((TextView) list.getChildAt(0).findViewById(R.id.caption)).getText().toString());
    }
}
