package cn.velrelor.union.module.order.mvp.contract;

import cn.velrelor.sdk.base.mvp.LoadView;
import cn.velrelor.union.bean.cancleOrder.CancleOrderListBean;

/** What {@link cn.velrelor.union.module.order.mvp.CancleOrderSchedulePresenter} delivers to the cancel schedule. */
public interface CancleOrderScheduleView extends LoadView {

    /** The steps of the order's cancelling, newest first. */
    void showScheduleList(CancleOrderListBean bean);
}
