/*
 * RecyclerView adapter for the cart lines of an indent; every row is rendered by IndentDetailItem.
 */
package cn.velrelor.union.module.indent.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.IndentBean;
import cn.velrelor.union.module.indent.item.IndentDetailItem;

public class IndentDetailAdapter extends CommonRcvAdapter<IndentBean.Cart> {

    @Override
    public AdapterItem<IndentBean.Cart> createItem(Object type) {
        return new IndentDetailItem();
    }
}
