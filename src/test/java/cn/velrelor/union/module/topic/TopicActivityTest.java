/*
 * Opens TopicActivity with a topic id extra against a local ShopServer, then checks that the post
 * list and the title fill in once the asynchronous load has run.
 */
package cn.velrelor.union.module.topic;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** A topic's page: its name over its posts; sharing waits for the topic to load. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopicActivityTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = new ShopServer().start();
        // Set before ApiClient.init runs, so requests go to the local server.
        AppConfig.apiHost = server.url();
        ApiClient.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheTopicsNameAndPosts() {
        // The extra key is the exact string the activity reads; id "1" selects a topic the server
        // holds, with two posts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicActivity.class)
                .putExtra("cn.velrelor.union.module.topic.TopicManager.topicId", "1");
        TopicActivity screen = Robolectric.buildActivity(TopicActivity.class, intent).setup().get();
        RecyclerView posts = screen.findViewById(R.id.rlv_list);
        // Polls until both posts arrive.
        await(() -> posts.getAdapter().getItemCount() == 2);
        // The title is read only after the await, so the load has had time to run.
        assertEquals("春季好物", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }
}
