/*
 * Creates an ItemProductChildFilter for each createItem call and passes it the Context stored
 * through setContext.
 */
package cn.velrelor.union.module.product.ui.adapter;

import android.content.Context;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ProductLableChildFilterBean;
import cn.velrelor.union.module.product.ui.item.ItemProductChildFilter;

public class ProductChildFilterAdapter extends CommonRcvAdapter<ProductLableChildFilterBean> {
    private Context context;



    @Override
    public AdapterItem<ProductLableChildFilterBean> createItem(Object o) {
        // context is null until setContext runs, so an item built before then receives null.
        return new ItemProductChildFilter(context);
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
