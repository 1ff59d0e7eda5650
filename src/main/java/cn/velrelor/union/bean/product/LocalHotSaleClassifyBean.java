/*
 * Wraps one list of LocalHotSaleClassifyListBean entries; the list is null until setList stores
 * one, and it is kept by reference.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class LocalHotSaleClassifyBean {

    private List<LocalHotSaleClassifyListBean> list;

    public List<LocalHotSaleClassifyListBean> getList() {
        return list;
    }

    public void setList(List<LocalHotSaleClassifyListBean> list) {
        this.list = list;
    }
}
