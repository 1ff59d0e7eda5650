/*
 * Wraps one list of ProVideoListItemBean entries, returned and replaced by reference and null
 * until set.
 */
package cn.velrelor.union.bean.homechild;

import java.util.List;

public class ProVideoListBean {
    private List<ProVideoListItemBean> list;

    public List<ProVideoListItemBean> getList() {
        return list;
    }

    public void setList(List<ProVideoListItemBean> list) {
        this.list = list;
    }
}
