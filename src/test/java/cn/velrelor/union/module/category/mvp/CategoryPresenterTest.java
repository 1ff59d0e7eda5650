/*
 * Tests CategoryPresenter and ScenePresenter with the real Api client against the ShopServer
 * started for each test. The nested Tab is both the CategoryView and the LifecycleProvider that
 * the presenter binds its requests to, and it stays at RESUME, so no request is cut off. Each test
 * starts one load, then awaits a field that a view callback sets. server.route replaces one
 * endpoint's answer to produce a failure or an edge-case payload.
 */
package cn.velrelor.union.module.category.mvp;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.velrelor.sdk.exception.ServerException;
import cn.velrelor.shopserver.ShopServer;
import cn.velrelor.union.TestShop;
import cn.velrelor.union.api.Api;
import cn.velrelor.union.bean.CategoryItemBean;
import cn.velrelor.union.bean.product.SceneBean;
import cn.velrelor.union.module.tab_product.mvp.ScenePresenter;
import cn.velrelor.union.module.tab_product.mvp.SceneView;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/** The category tab's presenters against the shop server stand-in, through the network layer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CategoryPresenterTest {
    private ShopServer server;
    private final Tab tab = new Tab();
    private CategoryPresenter presenter;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        // tab is passed twice, once as the view and once as the lifecycle provider.
        presenter = new CategoryPresenter(tab, tab, new Api());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabListsOnlyTheRowKindsItCanShow() {
        presenter.loadCategories();
        // rows stays null until setCategory runs, so null means no answer has arrived yet.
        await(() -> tab.rows != null);
        List<String> kinds = new ArrayList<>();
        for (CategoryItemBean row : tab.rows) kinds.add(row.getCell_type());
        // the seed's "screen" row has no view in the tab's adapter
        assertEquals(Arrays.asList("base", "life_channel", "category", "series"), kinds);
        // The third kept row is the category row; its seeded category carries five subcategories.
        assertEquals("美妆个护", tab.rows.get(2).getCategorieBean().getName());
        assertEquals(5, tab.rows.get(2).getCategorieBean().getSubcategories().size());
        assertTrue(tab.content);
    }

    @Test
    public void refusedCategoriesShowTheErrorState() {
        // The route key is the method plus the presenter's path constant; the handler throws
        // ShopServer.Fail, so the request gets a 503 answer.
        server.route("GET " + CategoryPresenter.CATEGORIES, (s, r) -> {
            throw new ShopServer.Fail(503, 503, "down for maintenance");
        });
        presenter.loadCategories();
        await(() -> tab.error != null);
        assertTrue(tab.error instanceof ServerException);
        // setCategory is never reached on failure, so rows keeps its null.
        assertNull(tab.rows);
    }

    @Test
    public void hintFallsBackToTheFirstHotWordWithoutPlaceholder() {
        server.route("GET " + CategoryPresenter.HOT_WORDS, (s, r) ->
                JSONObject.parseObject("{\"hot_words\": [\"保温杯\", \"围巾\"], \"placeholder\": \"\"}"));
        presenter.loadHotWords();
        await(() -> tab.hint != null);
        assertEquals("保温杯", tab.hint);
    }

    @Test
    public void sceneAnswerWithoutScenesShowsTheEmptyState() {
        // A scenes answer whose list is empty.
        server.route("GET /v1/scenes", (s, r) -> JSONObject.parseObject("{\"scenes\": []}"));
        Scenes page = new Scenes();
        // Scenes receives the view callbacks, while tab supplies the lifecycle.
        new ScenePresenter(page, tab, new Api()).getScenes();
        await(() -> page.empty);
        // On an empty list showScenes is not called, so the field stays null.
        assertNull(page.scenes);
    }

    /** Waits for the io thread's answer, letting the main looper deliver it. */
    private static class Scenes implements SceneView {
        /**
         * Set by showEmpty; scenes stays null unless showScenes runs.
         */
        boolean empty;
        SceneBean scenes;

        @Override public void showScenes(SceneBean sceneBean) { scenes = sceneBean; }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { empty = true; }
        @Override public void showError(Throwable throwable) { }
    }

    /** The tab as the presenter sees it, alive (resumed) for the whole test. */
    private static class Tab implements CategoryView, LifecycleProvider<FragmentEvent> {
        /**
         * A BehaviorSubject seeded with RESUME replays that event to each subscriber, and no later
         * event is ever emitted, so bindUntilEvent never completes a bound request.
         */
        private final BehaviorSubject<FragmentEvent> lifecycle = BehaviorSubject.create(FragmentEvent.RESUME);
        List<CategoryItemBean> rows;
        String hint;
        boolean content;
        Throwable error;

        @Override public void setCategory(List<CategoryItemBean> list) { rows = list; }
        @Override public void setHotWords(String hotWord) { hint = hotWord; }
        @Override public void showLoading() { }
        @Override public void showContent() { content = true; }
        @Override public void showEmpty() { }
        @Override public void showError(Throwable throwable) { error = throwable; }

        @Override public Observable<FragmentEvent> lifecycle() { return lifecycle.asObservable(); }
        @Override public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
            return RxLifecycle.bindUntilEvent(lifecycle, event);
        }
        @Override public <T> LifecycleTransformer<T> bindToLifecycle() {
            // Binding until DESTROY never ends here, because DESTROY is never emitted.
            return RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY);
        }
    }
}
