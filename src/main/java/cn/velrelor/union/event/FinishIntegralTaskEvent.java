/*
 * Holds one IntegralTaskListItemBean that is set through a setter, not a constructor, so the bean
 * stays null until setIntegralTaskListItemBean is called.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;

public class FinishIntegralTaskEvent {
    private IntegralTaskListItemBean integralTaskListItemBean;

    public IntegralTaskListItemBean getIntegralTaskListItemBean() {
        return integralTaskListItemBean;
    }

    public void setIntegralTaskListItemBean(IntegralTaskListItemBean integralTaskListItemBean) {
        this.integralTaskListItemBean = integralTaskListItemBean;
    }
}
