/*
 * Wraps a list of ActivityListBean entries; the list is null until setList is called.
 */
package cn.velrelor.union.bean.cart;

import java.util.List;

public class ActivitysBean {

    private List<ActivityListBean> list;

    public List<ActivityListBean> getList() {
        return list;
    }

    public void setList(List<ActivityListBean> list) {
        this.list = list;
    }
}
