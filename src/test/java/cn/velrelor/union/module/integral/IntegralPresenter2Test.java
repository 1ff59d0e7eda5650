/*
 * Tests IntegralPresenter2 against a ShopServer started per test, with a Screen that records each
 * callback the presenter makes. The tests poll those records with TestShop.await. Screen is also
 * the lifecycle provider and stays at RESUME, so bound requests are not cut short during a test.
 * The helpers clear a field, trigger a load and wait for it to fill, so each read comes from a
 * fresh response. Point totals are compared before and after finishing tasks and claiming points,
 * and refusals are checked through ServerException codes.
 */
package cn.velrelor.union.module.integral;

import static cn.velrelor.union.TestShop.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.ArrayList;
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
import cn.velrelor.union.bean.integral.GetIntegralBean;
import cn.velrelor.union.bean.integral.IntegralDetailBean;
import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;
import cn.velrelor.union.bean.order.PointLotteryBean;
import cn.velrelor.union.module.integral.mvp.IntegralPresenter2;
import cn.velrelor.union.module.integral.mvp.IntegralView2;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/** The points tasks through IntegralPresenter2, IntegralApi and the network layer, against the shop stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntegralPresenter2Test {
    private ShopServer server;
    private final Screen screen = new Screen();
    private IntegralPresenter2 presenter;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = TestShop.start(app);
        // Screen is passed both as the view and as the lifecycle provider the presenter binds its
        // requests to.
        presenter = new IntegralPresenter2(screen, new IntegralApi(), screen);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The daily sign-in pays once: the task shows done, the points grow by its amount, a second try is refused. */
    @Test
    public void signingInAddsItsPointsOnlyOnceToday() {
        // Index 0 is taken as the daily sign-in task in the list the server returns.
        IntegralTaskListItemBean signIn = loadTasks().get(0);
        assertFalse(signIn.isCompleteFlag());
        int before = loadPoints();

        presenter.finishTask(signIn.getTaskId(), signIn);
        // tasks is not cleared first, so the wait ends only when a later task list shows the task
        // complete.
        await(() -> screen.jumps.size() == 1 && screen.tasks != null && screen.tasks.get(0).isCompleteFlag());
        assertTrue(screen.jumps.get(0));
        // pointStr is a numeric string. For example, a task worth "10" on 200 points should leave
        // 210.
        assertEquals(before + Integer.parseInt(signIn.getPointStr()), loadPoints());

        presenter.finishTask(signIn.getTaskId(), signIn);
        await(() -> screen.jumps.size() == 2);
        assertFalse(screen.jumps.get(1));
        // The repeat is refused with code 409, and the total below stays where the first sign-in
        // left it.
        assertEquals(409, ((ServerException) screen.error).getCode());
        assertEquals(before + Integer.parseInt(signIn.getPointStr()), loadPoints());
    }

    /** A task done elsewhere (here: placing an order) can't be finished by asking. */
    @Test
    public void aTaskDoneElsewhereIsNotFinishedByAsking() {
        // Index 3 is the order-placing task, which the server does not let a plain finish request
        // complete.
        IntegralTaskListItemBean order = loadTasks().get(3);
        presenter.finishTask(order.getTaskId(), order);
        await(() -> screen.jumps.size() == 1);
        assertFalse(screen.jumps.get(0));
        assertEquals(422, ((ServerException) screen.error).getCode());
    }

    /** Claiming the points waiting adds them once; claiming the same entries again is refused. */
    @Test
    public void claimedPointsJoinOnce() {
        // Cleared so the await below sees the detail from this load rather than an older one.
        screen.detail = null;
        presenter.loadIntegralInfo(true, false);
        await(() -> screen.detail != null);
        IntegralDetailBean waiting = screen.detail;
        GetIntegralBean claim = new GetIntegralBean();
        // The claim carries the waiting detail as its data, and the second claim reuses the same
        // entries.
        claim.setData(waiting);

        presenter.batchGetIntegral(claim);
        await(() -> screen.claims.size() == 1);
        assertTrue(screen.claims.get(0));
        // After claiming, the total equals the detail's point plus its effectivePoint, both read
        // before the claim.
        assertEquals(waiting.getPoint() + waiting.getEffectivePoint(), loadPoints());

        presenter.batchGetIntegral(claim);
        await(() -> screen.claims.size() == 2);
        assertFalse(screen.claims.get(1));
    }

    private List<IntegralTaskListItemBean> loadTasks() {
        // Cleared first so the await waits for this request's list.
        screen.tasks = null;
        presenter.getIntegralTaskList();
        await(() -> screen.tasks != null);
        return screen.tasks;
    }

    private int loadPoints() {
        screen.detail = null;
        presenter.loadIntegralDetail();
        await(() -> screen.detail != null);
        // Returns the point field of a freshly loaded detail.
        return screen.detail.getPoint();
    }

    /** A tab with the points tasks, as the presenter sees it, alive for the whole test. */
    private static class Screen implements IntegralView2, LifecycleProvider<ActivityEvent> {
        /**
         * Starts at RESUME and never emits again, so DESTROY never arrives and no subscription is
         * ended during a test.
         */
        private final BehaviorSubject<ActivityEvent> lifecycle = BehaviorSubject.create(ActivityEvent.RESUME);
        List<IntegralTaskListItemBean> tasks;
        IntegralDetailBean detail;
        final List<Boolean> jumps = new ArrayList<>();
        final List<Boolean> claims = new ArrayList<>();
        /**
         * Holds only the latest error shown, so each check reads the error from the call just
         * made.
         */
        Throwable error;

        @Override public void showIntegralTasks(List<IntegralTaskListItemBean> list) { tasks = list; }
        @Override public void showIntegralDetail(IntegralDetailBean bean) { detail = bean; }
        @Override public void showPointLottery(PointLotteryBean pointLottery) { }
        @Override public void onTaskJumpResult(boolean finished, IntegralTaskListItemBean bean) { jumps.add(finished); }
        @Override public void onGetPointsResult(boolean success) { claims.add(success); }
        @Override public void showLoading() { }
        @Override public void showContent() { }
        @Override public void showEmpty() { }
        @Override public void showError(Throwable throwable) { error = throwable; }

        @Override public Observable<ActivityEvent> lifecycle() { return lifecycle.asObservable(); }
        @Override public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
            return RxLifecycle.bindUntilEvent(lifecycle, event);
        }
        @Override public <T> LifecycleTransformer<T> bindToLifecycle() {
            // Both bindings end at DESTROY, which this lifecycle never emits.
            return RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY);
        }
    }
}
