/*
 * Wraps one SelectShopBean, stored by reference as given to the constructor and returned by its
 * getter.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.SelectShopBean;

public class SelectShopEvent {
    private SelectShopBean selectShopBean;

    public SelectShopEvent(SelectShopBean selectShopBean) {
        this.selectShopBean = selectShopBean;
    }

    public SelectShopBean getSelectShopBean() {
        return selectShopBean;
    }
}
