/*
 * Carries a paged product listing: a list of date strings, a list of product lists, and a Page
 * with paging data. All three are set and read unchanged.
 */
package cn.velrelor.union.bean.product;

import cn.velrelor.union.bean.Page;

import java.util.List;

public class NewProductListBean {
    private List<String> date;

    public List<String> getDate() {
        return date;
    }

    public void setDate(List<String> date) {
        this.date = date;
    }

    public List<List<ProductBean>> getItems() {
        return items;
    }

    public void setItems(List<List<ProductBean>> items) {
        this.items = items;
    }

    /**
     * items is a list of lists. Nothing in this class links each inner list to the date at the
     * same index.
     */
    private List<List<ProductBean>> items;
    private Page paging;

    public Page getPaging() {
        return paging;
    }

    public void setPaging(Page paging) {
        this.paging = paging;
    }


}
