/*
 * Wraps a single list of MsgTypeListItemBean entries, stored and returned by reference and null
 * until set.
 */
package cn.velrelor.union.bean.message;

import java.util.List;

public class MsgTypeListBean {
    private List<MsgTypeListItemBean> list;

    public List<MsgTypeListItemBean> getList() {
        return list;
    }

    public void setList(List<MsgTypeListItemBean> list) {
        this.list = list;
    }
}
