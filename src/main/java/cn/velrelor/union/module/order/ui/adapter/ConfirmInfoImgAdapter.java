/*
 * Lists plain strings and renders every entry with a confirm info image item, whatever the type
 * key.
 */
package cn.velrelor.union.module.order.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.module.order.ui.item.ConfirmInfoImgItem;

public class ConfirmInfoImgAdapter extends CommonRcvAdapter<String> {
    @Override
    public AdapterItem<String> createItem(Object o) {
        return new ConfirmInfoImgItem();
    }
}
