/*
 * Lists nearby points of interest. createItem ignores the view type, so every row is a plain
 * PoiNearByItem, and the item handles the tap itself.
 */
package cn.velrelor.union.module.address.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.address.PoiItemEntity;
import cn.velrelor.union.module.address.ui.item.PoiNearByItem;

public class PoiNearByAdapter extends CommonRcvAdapter<PoiItemEntity> {
    @Override
    public AdapterItem<PoiItemEntity> createItem(Object type) {
        return new PoiNearByItem();
    }
}
