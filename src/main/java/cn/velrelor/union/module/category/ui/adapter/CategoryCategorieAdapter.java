/*
 * Adapter for the subcategory grid inside a category section. Every row uses
 * CategoryCategorieItem, which gets this adapter so it can read the total item count when it
 * decides whether to show its divider.
 */
package cn.velrelor.union.module.category.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.SubcategorieBean;
import cn.velrelor.union.module.category.ui.item.CategoryCategorieItem;

public class CategoryCategorieAdapter extends CommonRcvAdapter<SubcategorieBean> {

    @Override
    public AdapterItem createItem(Object type) {
        return new CategoryCategorieItem(this);
    }
}
