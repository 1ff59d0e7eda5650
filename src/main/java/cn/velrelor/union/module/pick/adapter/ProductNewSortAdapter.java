/*
 * Recycler adapter for home data rows. Each new ProductNewSortItem receives the two category names
 * held at the moment it is created, and both names start as "-".
 */
package cn.velrelor.union.module.pick.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.module.pick.ui.item.ProductNewSortItem;

public class ProductNewSortAdapter extends CommonRcvAdapter<HomeDataItemBean> {

    private String firstCategoryName = "-";
    private String secondCategoryName = "-";

    public ProductNewSortAdapter() {
    }

    @Override
    public AdapterItem<HomeDataItemBean> createItem(Object o) {
        // The names are copied in when the item is built, so a setter call only reaches rows
        // created after it; the adapter does not refresh rows on its own.
        return new ProductNewSortItem(firstCategoryName,secondCategoryName);
    }

    public String getFirstCategoryName() {
        return firstCategoryName;
    }

    public void setFirstCategoryName(String firstCategoryName) {
        this.firstCategoryName = firstCategoryName;
    }

    public String getSecondCategoryName() {
        return secondCategoryName;
    }

    public void setSecondCategoryName(String secondCategoryName) {
        this.secondCategoryName = secondCategoryName;
    }
}
