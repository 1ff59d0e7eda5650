/*
 * Wraps one IntegralTaskListItemBean passed to the constructor. Unlike FinishIntegralTaskEvent, it
 * has no setter, so the reference cannot be replaced afterward.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;

public class IntegralBrowseTaskEvent {
    private IntegralTaskListItemBean integralTaskListItemBean;

    public IntegralBrowseTaskEvent(IntegralTaskListItemBean integralTaskListItemBean) {
        this.integralTaskListItemBean = integralTaskListItemBean;
    }

    public IntegralTaskListItemBean getIntegralTaskListItemBean() {
        return integralTaskListItemBean;
    }
}
