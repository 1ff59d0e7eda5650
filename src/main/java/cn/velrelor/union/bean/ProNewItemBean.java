/*
 * Pairs a date string with the list of ProductBean entries under it, and the getters return the
 * stored references unchanged.
 */
package cn.velrelor.union.bean;

import cn.velrelor.union.bean.product.ProductBean;

import java.util.List;

public class ProNewItemBean {
    private String date;
    private List<ProductBean> item;

    public String getDate() {
        return date;
    }

    public List<ProductBean> getItem() {
        return item;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setItem(List<ProductBean> item) {
        this.item = item;
    }
}
