/*
 * Wraps one list of LiveDetailItemBean entries, passed in and returned by reference and null until
 * set.
 */
package cn.velrelor.union.bean.homechild;

import java.util.List;

public class LiveDetailBean {
   private List<LiveDetailItemBean> list;

    public List<LiveDetailItemBean> getList() {
        return list;
    }

    public void setList(List<LiveDetailItemBean> list) {
        this.list = list;
    }
}
