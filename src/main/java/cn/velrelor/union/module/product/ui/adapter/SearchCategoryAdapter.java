/*
 * Creates a SearchCategoryItem for each SearchInterveneListBean row, ignoring the type argument
 * and holding no configuration on the adapter itself.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.search.SearchCategoryBean;
import cn.velrelor.union.module.product.ui.item.SearchCategoryItem;

public class SearchCategoryAdapter extends CommonRcvAdapter<SearchCategoryBean.SearchInterveneListBean>{


    @Override
    public AdapterItem<SearchCategoryBean.SearchInterveneListBean> createItem(Object o) {
        return new SearchCategoryItem();
    }
}
