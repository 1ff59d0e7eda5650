/*
 * Sets the whole operation row's visibility from whether the bound row has any operation entries.
 */
package cn.velrelor.union.module.home.adapter.item;

import android.view.View;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.util.EmptyUtil;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;

/**
 * The "operation" row. Its entries (HomeOperation) carry no fields in this version, so the row shows
 * only whether the shop set any: without entries it takes no room.
 */
public class ItemOperation extends AdapterItem<NewHomeItem> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_home_operation;
    }

    @Override
    public void bindData(NewHomeItem item, int position) {
        // GONE rather than INVISIBLE, so an empty row gives back its height; a later binding that
        // has entries makes the row visible again.
        getView().setVisibility(EmptyUtil.isEmpty(item.getOperation()) ? View.GONE : View.VISIBLE);
    }
}
