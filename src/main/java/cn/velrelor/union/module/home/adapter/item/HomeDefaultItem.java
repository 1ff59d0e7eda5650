/*
 * The fallback adapter item for home rows: it inflates item_home_default and binds nothing, so the
 * data and position it is given are ignored.
 */
package cn.velrelor.union.module.home.adapter.item;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.R;
import cn.velrelor.union.bean.home.NewHomeItem;

/** A home row of a cell type this version does not know: shown as an empty row. */
public class HomeDefaultItem extends AdapterItem<NewHomeItem> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_home_default;
    }

    @Override
    public void bindData(NewHomeItem data, int position) {
    }
}
