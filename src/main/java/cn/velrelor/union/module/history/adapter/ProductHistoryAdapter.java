/*
 * Recycler adapter that shows product history in grid cells and never reports more than 50 rows,
 * whatever the data size.
 */
package cn.velrelor.union.module.history.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.module.product.ui.item.ProductGridItem;

public class ProductHistoryAdapter extends CommonRcvAdapter<ProductBean> {

    @Override
    public AdapterItem createItem(Object type) {
        // The type argument is ignored, so every row uses the same grid item with these fixed
        // constructor arguments.
        return new ProductGridItem("收藏_", "", "");
    }

    @Override
    public int getItemCount() {
        // With 120 products, getItemCount returns 50.
        if (getData().size() <= 50) {
            return getData().size();
        } else {
            return 50;
        }
    }
}
