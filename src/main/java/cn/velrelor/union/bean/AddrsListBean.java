/*
 * Holds a list of AddrBean entries, null until setList stores one.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class AddrsListBean {

    List<AddrBean> list;

    public List<AddrBean> getList() {
        return list;
    }


    public void setList(List<AddrBean> list) {
        this.list = list;
    }
}
