/*
 * Returns a new QuickPurchaseOffItem for each SkuListBean row. The adapter keeps no state and
 * ignores the type argument passed to createItem.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.indent.IndentProductDetail;
import cn.velrelor.union.module.product.ui.item.QuickPurchaseOffItem;

public class QuickPurchaseOffAdapter extends CommonRcvAdapter<IndentProductDetail.SkuListBean> {
    @Override
    public AdapterItem<IndentProductDetail.SkuListBean> createItem(Object o) {
        return new QuickPurchaseOffItem();
    }
}
