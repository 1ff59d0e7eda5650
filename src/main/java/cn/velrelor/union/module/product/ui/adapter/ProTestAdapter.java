/*
 * Returns a new ProTestItem for every createItem call over String data, ignoring the type argument
 * and keeping no state.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.module.product.ui.item.ProTestItem;

public class ProTestAdapter extends CommonRcvAdapter<String> {
    @Override
    public AdapterItem<String> createItem(Object o) {
        return new ProTestItem();
    }
}
