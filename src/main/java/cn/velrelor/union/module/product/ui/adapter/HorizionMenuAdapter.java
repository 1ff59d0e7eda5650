/*
 * Adapter for SelectBean.LabelsBean menu labels. The listener given to the constructor is handed
 * to every HorizionMenuItem that createItem builds, so all labels report selection to one
 * callback.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.SelectBean;

public class HorizionMenuAdapter extends CommonRcvAdapter<SelectBean.LabelsBean> {

    private HorizionMenuItem.MenuItemClickListener listener;

    public HorizionMenuAdapter(HorizionMenuItem.MenuItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public AdapterItem createItem(Object type) {
        return new HorizionMenuItem(listener);
    }
}
