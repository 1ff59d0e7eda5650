/*
 * Starts a bare ShopServer, points the API client at it, and replaces two notification routes: the
 * count route reports one unread reply and one unread system notice until the system-read route
 * has been hit, after which it reports no unread system notice. A centre screen opens and both
 * tabs' red points show; selecting the system tab hides its point at once and sends the read; a
 * second screen then loads counts again and shows only the reply tab's point.
 */
package cn.velrelor.union.module.newsCentre;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.R;
import cn.velrelor.union.api.ApiClient;
import cn.velrelor.union.config.AppConfig;
import cn.velrelor.union.module.newsCentre.ui.NewsCentreActivity;

/** The news centre: its tabs' red points follow the unread counts; showing the system tab reads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsCentreActivityTest {
    private ShopServer server;
    /**
     * Every screen opened is kept so tearDown can destroy it.
     */
    private final List<ActivityController<NewsCentreActivity>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        // The host is set before ApiClient.init, so the client is built against the local server.
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // the screens' answers still on their way are dropped with them, not run in the next test's set-up
        for (ActivityController<NewsCentreActivity> screen : screens) screen.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void systemTabShownClearsItsUnreadCount() {
        // the seeded notifications are read: here a comment reply and a system notice come in unread
        boolean[] systemRead = {false};
        // Only the system count depends on systemRead; the reply count stays 1 throughout.
        server.route("GET /v1/notifications/count", (s, r) -> {
            JSONObject counts = new JSONObject();
            counts.put("post_reply_count", 1);
            counts.put("oper_msg_count", systemRead[0] ? 0 : 1);
            return counts;
        });
        // The read route only flips the flag that the count route reads.
        server.route("POST /v1/notifications/system/read", (s, r) -> systemRead[0] = true);
        NewsCentreActivity screen = open();
        TabLayout tabs = screen.findViewById(R.id.tablayout);
        // Index 1 is the system tab and index 0 the replies tab; the wait covers the counts'
        // answer.
        await(() -> redPoint(tabs, 1).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, redPoint(tabs, 0).getVisibility());

        tabs.getTabAt(1).select();
        // The point is hidden as soon as the tab is selected, without waiting for the server.
        assertEquals(View.GONE, redPoint(tabs, 1).getVisibility());
        // the read reaches the server before the centre opens again (it failed under load)
        await(() -> systemRead[0]);

        // A new screen asks for the counts again and now gets 0 system notices.
        NewsCentreActivity again = open();
        TabLayout tabsAgain = again.findViewById(R.id.tablayout);
        await(() -> redPoint(tabsAgain, 0).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, redPoint(tabsAgain, 1).getVisibility());
    }

    private NewsCentreActivity open() {
        screens.add(Robolectric.buildActivity(NewsCentreActivity.class).setup());
        // The screen just added is the last in the list.
        return screens.get(screens.size() - 1).get();
    }

    private static View redPoint(TabLayout tabs, int index) {
        return tabs.getTabAt(index).getCustomView().findViewById(R.id.tab_red_point);
    }
}
