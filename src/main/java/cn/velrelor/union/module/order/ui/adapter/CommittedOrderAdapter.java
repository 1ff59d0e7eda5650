/*
 * Lists scenes with every row built as a recommendation item; the package-private constructor
 * means only code in this package can create it.
 */
package cn.velrelor.union.module.order.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.Scene;
import cn.velrelor.union.module.order.ui.item.RecommendItem;

public class CommittedOrderAdapter extends CommonRcvAdapter<Scene> {
    CommittedOrderAdapter() {
    }

    @Override
    public AdapterItem<Scene> createItem(Object o) {
        return new RecommendItem();
    }
}
