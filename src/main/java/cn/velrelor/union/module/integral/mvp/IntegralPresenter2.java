/*
 * Reads go through the private request helper, which binds each call to the screen's lifecycle and
 * hands the result to one view method through RxSubscribers.create. The two writes, finishTask and
 * batchGetIntegral, subscribe by hand so that a failure can also report false. No state is kept
 * between calls.
 */
package cn.velrelor.union.module.integral.mvp;

import com.trello.rxlifecycle.LifecycleProvider;

import cn.velrelor.sdk.helper.rxjava.RxSubscribers;
import cn.velrelor.sdk.helper.rxjava.RxTransformers;
import cn.velrelor.union.bean.integral.GetIntegralBean;
import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;
import cn.velrelor.union.module.integral.IntegralApi;
import rx.Observable;
import rx.functions.Action1;

/**
 * The points tasks of the home and "mine" tabs: asks {@link IntegralApi} and hands each answer to the
 * {@link IntegralView2} on the main thread while the screen lives; failures go to {@code showError}. A task
 * finished or points claimed bring the tasks and the points shown up to date.
 */
public class IntegralPresenter2 {
    private final IntegralView2 view;
    private final IntegralApi api;
    private final LifecycleProvider<?> provider;

    public IntegralPresenter2(IntegralView2 view, IntegralApi api, LifecycleProvider<?> provider) {
        this.view = view;
        this.api = api;
        this.provider = provider;
    }

    public void getIntegralTaskList() {
        // A null answer reaches the view as a null list instead of being skipped, so
        // showIntegralTasks must accept null.
        request(api.getTaskList(), list -> view.showIntegralTasks(list == null ? null : list.getList()));
    }

    /** The points held, with what waits to be claimed and when points expire. */
    public void loadIntegralDetail() {
        loadIntegralInfo(true, true);
    }

    /** The points held; {@code claimable} adds the entries waiting to be claimed, {@code expiring} the expiry note. */
    public void loadIntegralInfo(boolean claimable, boolean expiring) {
        request(api.getIntegralDetail(claimable, expiring), view::showIntegralDetail);
    }

    public void getPointLottery() {
        request(api.getPointLottery(), view::showPointLottery);
    }

    /** Finishes a task done in place (type 4); the screen then goes on to the task's page, or hears false. */
    public void finishTask(int taskId, IntegralTaskListItemBean bean) {
        // The answer's content is ignored, and any success counts as finished.
        api.finishTask(taskId).compose(RxTransformers.bind(provider)).subscribe(answer -> {
            // The view is told first. Then the task list and the points are reloaded as two
            // separate requests, and their answers may arrive in either order.
            view.onTaskJumpResult(true, bean);
            getIntegralTaskList();
            loadIntegralDetail();
        }, error -> {
            // On failure showError comes before onTaskJumpResult(false), and nothing is reloaded.
            view.showError(error);
            view.onTaskJumpResult(false, bean);
        });
    }

    /** Claims the points waiting (the detail the screen was shown). */
    public void batchGetIntegral(GetIntegralBean detail) {
        // Unlike finishTask, a successful claim reloads nothing here, so the screen has to ask for
        // the points again itself.
        api.claim(detail).compose(RxTransformers.bind(provider)).subscribe(answer -> view.onGetPointsResult(true), error -> {
            view.showError(error);
            view.onGetPointsResult(false);
        });
    }

    private <T> void request(Observable<T> call, Action1<? super T> onNext) {
        call.compose(RxTransformers.<T>bind(provider)).subscribe(RxSubscribers.create(view, onNext));
    }
}
