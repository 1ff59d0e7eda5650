/*
 * Wraps a List of IntegralTaskListItemBean; getList returns the same reference setList stored, or
 * null.
 */
package cn.velrelor.union.bean.integral;

import java.util.List;

public class IntegralTaskList {
    private List<IntegralTaskListItemBean> list;

    public List<IntegralTaskListItemBean> getList() {
        return this.list;
    }

    public void setList(List<IntegralTaskListItemBean> list) {
        this.list = list;
    }
}
