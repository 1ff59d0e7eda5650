/*
 * Wraps a list of dated ProNewItemBean groups, each holding ProductBean entries, together with a
 * Page object for paging.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class ProductNewTestBean {
    private List<ProNewItemBean> items;
    private Page paging;

    public List<ProNewItemBean> getItems() {
        return items;
    }

    public Page getPaging() {
        return paging;
    }

    public void setItems(List<ProNewItemBean> items) {
        this.items = items;
    }

    public void setPaging(Page paging) {
        this.paging = paging;
    }
}
