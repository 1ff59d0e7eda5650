/*
 * IntegralPresenter2 passes this LoadView to RxSubscribers.create and calls its showError when a
 * finish or a claim fails.
 */
package cn.velrelor.union.module.integral.mvp;

import java.util.List;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.integral.IntegralDetailBean;
import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;
import cn.velrelor.union.bean.order.PointLotteryBean;

/** A screen with the points tasks (home, "mine"), as {@link IntegralPresenter2} fills it. */
public interface IntegralView2 extends LoadView {
    /**
     * Receives null when the task list answer itself was null.
     */
    void showIntegralTasks(List<IntegralTaskListItemBean> tasks);

    /**
     * Serves both loadIntegralDetail and loadIntegralInfo, so the parts that the flags left out
     * may be missing.
     */
    void showIntegralDetail(IntegralDetailBean detail);

    void showPointLottery(PointLotteryBean pointLottery);

    /** A task finished in place: when {@code finished}, the screen goes on to the task's page. */
    void onTaskJumpResult(boolean finished, IntegralTaskListItemBean bean);

    /** Whether claiming the points waiting went through. */
    void onGetPointsResult(boolean success);
}
