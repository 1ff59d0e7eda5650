/*
 * Lists cities for selection. createItem ignores the view type, so every row is a plain
 * CityLocationItem, and the item handles the tap itself.
 */
package cn.velrelor.union.module.address.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.address.CityEntity;
import cn.velrelor.union.module.address.ui.item.CityLocationItem;

public class CityLocationAdapter  extends CommonRcvAdapter<CityEntity>{
    @Override
    public AdapterItem<CityEntity> createItem(Object type) {
        return new CityLocationItem();
    }
}
