/*
 * Recycler adapter for third-level category rows. getItemType reports the current showStyle for
 * every row.
 */
package cn.velrelor.union.module.pick.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.category.NewSortCategoryBean;
import cn.velrelor.union.module.pick.ui.item.ProductSortItem;

public class ProductSortAdapter extends CommonRcvAdapter<NewSortCategoryBean.ThirdCategoryBean> {

    private int showStyle;//显示风格


    @Override
    public AdapterItem<NewSortCategoryBean.ThirdCategoryBean> createItem(Object o) {
        // The unboxing cast relies on getItemType returning an Integer. Both branches build a
        // ProductSortItem, so showStyle does not change the item class.
        int type = (int)o;
        if (type==0){
            return new ProductSortItem();
        } else {
            return new ProductSortItem();
        }
    }

    public int getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    /**
     * Every row gets the same type, so changing showStyle changes the type of all rows together.
     */
    @Override
    public Object getItemType(NewSortCategoryBean.ThirdCategoryBean bean, int position) {
        return showStyle;
    }
}
