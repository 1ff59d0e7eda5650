/*
 * Groups a description, a SKU count and a list of ProductGroupListBean rows. skuCount is an
 * Integer stored apart from the list, so it is not derived from the list's size and may be null.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class ProductGroupBean {
    private String description;

    private Integer skuCount;
    private List<ProductGroupListBean> list;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ProductGroupListBean> getList() {
        return list;
    }

    public void setList(List<ProductGroupListBean> list) {
        this.list = list;
    }

    public Integer getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(Integer skuCount) {
        this.skuCount = skuCount;
    }
}
