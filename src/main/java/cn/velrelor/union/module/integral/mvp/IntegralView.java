package cn.velrelor.union.module.integral.mvp;

import cn.velrelor.union.bean.integral.IntegralBrowseTaskBean;

/** A page that offers a browse task (stay on the page a while, earn points), as {@link IntegralPresenter} fills it. */
public interface IntegralView {
    /** The task offered here; {@code isHasTask()} false when there is none (or it is done). */
    void showIntegralBrowseTask(IntegralBrowseTaskBean task);

    /** Whether the finished browse task earned its points. */
    void onBrowseTaskFinished(boolean finished);
}
