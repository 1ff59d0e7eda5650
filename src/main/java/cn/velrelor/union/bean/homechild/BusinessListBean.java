/*
 * Wraps one list of BusinessListItemBean entries; the getter returns the stored list and the
 * setter replaces it.
 */
package cn.velrelor.union.bean.homechild;

import java.util.List;

public class BusinessListBean {
   private List<BusinessListItemBean> list;

    public List<BusinessListItemBean> getList() {
        return list;
    }

    public void setList(List<BusinessListItemBean> list) {
        this.list = list;
    }
}
