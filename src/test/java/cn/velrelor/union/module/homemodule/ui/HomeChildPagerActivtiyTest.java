/*
 * Tests the home module's child list page and the product video page, with a ShopServer that
 * TestShop starts before each test and that is stopped after it. The first test fetches the seeded
 * home feed through HomeApi, binds its last title row into an ItemHomeSubTitle and clicks its jump
 * link, so the child page is built from the intent the feed item itself produces. The other two
 * tests drive ProductVideoActivtiy's search box through onEditorAction with the search action and
 * then wait on the adapter count, since results arrive asynchronously.
 */
package cn.velrelor.union.module.homemodule.ui;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.sdk.widget.ClearEditText;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;
import cn.velrelor.union.module.home.HomeApi;
import cn.velrelor.union.module.home.adapter.item.ItemHomeSubTitle;

/** The home feed's module link opens the module's rows page by page; the product videos narrow to a search (none found: the empty state). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeChildPagerActivtiyTest {
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void moduleOpenedFromTheFeedListsItsRowsUntilThePagesEnd() {
        NewHomeItem titleRow = null;
        // The loop keeps the last row whose cell type is "title"; if the feed had none, titleRow
        // would stay null and be bound as null.
        for (NewHomeItem row : new HomeApi().getHomeList(1).toBlocking().first().getHome_list()) {
            if ("title".equals(row.getCell_type())) titleRow = row;
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ItemHomeSubTitle item = new ItemHomeSubTitle();
        // The row is inflated without a parent, which is enough to bind it and click its link.
        item.bindViews(LayoutInflater.from(host).inflate(item.getLayoutResId(), null));
        item.bindData(titleRow, 0);
        item.getView().findViewById(R.id.tv_type_jump).performClick();
        // The click only records the intent on host; that intent then builds the child page below.
        Intent opened = shadowOf(host).getNextStartedActivity();

        HomeChildPagerActivtiy page = Robolectric.buildActivity(HomeChildPagerActivtiy.class, opened).setup().get();
        // The short list asks for the next pages by itself (paginator) until an empty page ends them.
        await(() -> page.adapter.getItemCount() == 7 && page.isHasMore());
        // measure(0, 0) passes UNSPECIFIED in both directions; the layout call then fixes the
        // bounds at 1080 by 4000 so rows are created.
        page.rlList.measure(0, 0);
        page.rlList.layout(0, 0, 1080, 4000);
        assertTrue(page.rlList.getChildCount() > 0);
        // The title extra is read back from the intent, showing the feed row handed its module's
        // title to the page.
        assertEquals("热卖推荐", page.getIntent().getStringExtra("cn.velrelor.union.module.home_child_page_title"));
    }

    @Test
    public void searchedVideosAreListedAndOpenTheirDetail() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductVideoActivtiy.class);
        ProductVideoActivtiy videos = Robolectric.buildActivity(ProductVideoActivtiy.class, intent).setup().get();
        await(() -> videos.adapter.getItemCount() == 3);
        ClearEditText search = videos.findViewById(R.id.edt_search);
        // The query is padded with spaces, and the later wait for exactly one result shows that
        // the padding does not stop the match.
        search.setText(" 围巾 ");
        // Calling onEditorAction with IME_ACTION_SEARCH goes through the same editor-action
        // listener that the keyboard's search key would reach.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> videos.adapter.getItemCount() == 1);

        videos.rlvList.measure(0, 0);
        videos.rlvList.layout(0, 0, 1080, 2000);
        View first = videos.rlvList.getChildAt(0).findViewById(R.id.iv_pro_video);
        first.performClick();
        Intent detail = shadowOf(videos).getNextStartedActivity();
        assertEquals("cn.velrelor.union.module.homemodule.ui.VideoDetailActivity", detail.getComponent().getClassName());
        // The defaults 0 and -1 differ from the expected 701 and 1, so a missing extra fails these
        // checks instead of passing by accident.
        assertEquals(701, detail.getIntExtra("video_id", 0));
        assertEquals(1, detail.getIntExtra("video_direction", -1));
    }

    @Test
    public void aSearchWithoutVideosSaysSoAndTheNextSearchListsItsVideos() {
        ProductVideoActivtiy videos = Robolectric.buildActivity(ProductVideoActivtiy.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductVideoActivtiy.class)).setup().get();
        await(() -> videos.adapter.getItemCount() == 3);
        ClearEditText search = videos.findViewById(R.id.edt_search);
        search.setText("火箭");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waiting for the list to have no parent as well as no items checks that the empty state
        // has taken the list's place in the layout.
        await(() -> videos.adapter.getItemCount() == 0 && videos.rlvList.getParent() == null);
        java.util.ArrayList<View> empty = new java.util.ArrayList<>();
        // Exactly one view shows the empty-state text.
        videos.getWindow().getDecorView().findViewsWithText(empty, videos.getString(R.string.sdk_vary_empty), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, empty.size());
        search.setText("围巾");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The second search must put the list back into the layout, so its parent becomes non-null
        // again.
        await(() -> videos.adapter.getItemCount() == 1 && videos.rlvList.getParent() != null);
    }
}
