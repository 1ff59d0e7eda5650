/*
 * One callback for a loaded tracking answer, on top of LoadView's loading and error calls.
 */
package cn.velrelor.union.module.logistics.mvp;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.logistics.LogisticsBean;

/** What {@link LogisticsPresenter} delivers to the tracking screen. */
public interface LogisticsView extends LoadView {
    void showLogistics(LogisticsBean logisticsBean);
}
