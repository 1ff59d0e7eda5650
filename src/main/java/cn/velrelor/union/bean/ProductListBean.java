/*
 * Groups three lists into one mutable holder: products, cover image strings and CategoryClassify
 * entries. Each getter returns the very list instance last passed to its setter.
 */
package cn.velrelor.union.bean;

import cn.velrelor.union.bean.product.ProductBean;
import java.util.List;

public class ProductListBean {
    /**
     * Each list stays null until its setter runs, so callers must check before iterating.
     */
    private List<ProductBean> items;
    private List<String> cover_images;
    private List<CategoryClassify> data_category;

    public List<ProductBean> getItems() {
        return items;
    }

    public void setItems(List<ProductBean> items) {
        this.items = items;
    }

    public List<String> getCover_images() {
        return cover_images;
    }

    public void setCover_images(List<String> cover_images) {
        this.cover_images = cover_images;
    }

    public List<CategoryClassify> getData_category() {
        return data_category;
    }

    public void setData_category(List<CategoryClassify> data_category) {
        this.data_category = data_category;
    }
}
