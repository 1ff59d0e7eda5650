/*
 * Wraps a List of HomeProductBean from the product package; setItems stores the reference and
 * getItems returns it unchanged, or null when unset.
 */
package cn.velrelor.union.bean.live;

import cn.velrelor.union.bean.product.HomeProductBean;

import java.util.List;

public class LiveProductListBean {
    private List<HomeProductBean> items;

    public List<HomeProductBean> getItems() {
        return this.items;
    }

    public void setItems(List<HomeProductBean> items) {
        this.items = items;
    }
}
