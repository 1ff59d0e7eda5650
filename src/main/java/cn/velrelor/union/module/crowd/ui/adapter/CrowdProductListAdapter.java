/*
 * Supplies the crowd product list with one CrowdProductListItem per created item, ignoring the
 * argument, so every row binds its HomeProductBean the same way.
 */
package cn.velrelor.union.module.crowd.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.module.crowd.ui.item.CrowdProductListItem;

public class CrowdProductListAdapter extends CommonRcvAdapter<HomeProductBean> {

    @Override
    public AdapterItem<HomeProductBean> createItem(Object o) {
        return new CrowdProductListItem();
    }
}
