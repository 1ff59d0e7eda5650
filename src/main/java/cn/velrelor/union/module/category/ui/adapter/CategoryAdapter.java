/*
 * Supplies the category list with one row per CategoryItemBean and picks the row view from the
 * bean's cell type string. Four type strings map to four row views. Any other type makes
 * createItem return null.
 */
package cn.velrelor.union.module.category.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.CategoryItemBean;
import cn.velrelor.union.module.category.ui.item.CategoryBaseView;
import cn.velrelor.union.module.category.ui.item.CategoryCategorieView;
import cn.velrelor.union.module.category.ui.item.CategoryColumnView;
import cn.velrelor.union.module.category.ui.item.CategorySerieView;

public class CategoryAdapter extends CommonRcvAdapter<CategoryItemBean> {
    @Override
    public AdapterItem createItem(Object type) {
        // type is the value returned by getItemType; a null cell type throws here, because equals
        // is called on it.
        if (type.equals("life_channel")) {
            return new CategoryColumnView();
        } else if (type.equals("category")) {
            return new CategoryCategorieView();
        } else if (type.equals("series")) {
            return new CategorySerieView();
        } else if (type.equals("base")) {
            return new CategoryBaseView();
        }
        return null;
    }

    @Override
    public String getItemType(CategoryItemBean categoryBean, int position) {
        return categoryBean.getCell_type();
    }
}
