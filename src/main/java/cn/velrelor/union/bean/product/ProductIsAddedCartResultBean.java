/*
 * Carries two independent lists: ProductMatchGoodsItemBean entries in list and HomeProductBean
 * entries in itemList. Each is null until set, and neither setter touches the other.
 */
package cn.velrelor.union.bean.product;

import java.util.List;

public class ProductIsAddedCartResultBean {
    private List<ProductMatchGoodsItemBean> list;
    private List<HomeProductBean> itemList;

    public List<HomeProductBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<HomeProductBean> itemList) {
        this.itemList = itemList;
    }

    public void setList(List<ProductMatchGoodsItemBean> list) {
        this.list = list;
    }

    public List<ProductMatchGoodsItemBean> getList() {
        return list;
    }
}
