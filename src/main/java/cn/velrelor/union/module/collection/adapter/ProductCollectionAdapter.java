/*
 * Shows collected products as ProductGridItem rows; the type is ignored, and every row gets the
 * literal "收藏_" and two empty strings.
 */
package cn.velrelor.union.module.collection.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.module.product.ui.item.ProductGridItem;

public class ProductCollectionAdapter extends CommonRcvAdapter<ProductBean> {

    @Override
    public AdapterItem createItem(Object type) {
        return new ProductGridItem("收藏_","","");
    }
}
