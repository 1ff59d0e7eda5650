/*
 * Lists strings and renders every entry with a document number item, whatever the type key.
 */
package cn.velrelor.union.module.order.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.module.order.ui.item.DocumentNumberItem;

public class DocumentNumberAdapter extends CommonRcvAdapter<String> {
    @Override
    public AdapterItem<String> createItem(Object o) {
        return new DocumentNumberItem();
    }
}
