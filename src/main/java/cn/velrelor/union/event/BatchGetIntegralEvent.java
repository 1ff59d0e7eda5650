/*
 * Wraps one GetIntegralBean; the getter reads getGetIntegralBean because the field name itself
 * already begins with get.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.integral.GetIntegralBean;

public class BatchGetIntegralEvent {
    private GetIntegralBean getIntegralBean;

    public BatchGetIntegralEvent(GetIntegralBean getIntegralBean) {
        this.getIntegralBean = getIntegralBean;
    }

    public GetIntegralBean getGetIntegralBean() {
        return getIntegralBean;
    }
}
