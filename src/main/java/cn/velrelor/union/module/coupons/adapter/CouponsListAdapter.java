/*
 * Recycler adapter that creates CouponsListItem rows; the style is passed into each row's
 * constructor, so setShowStyle affects only rows created after the call.
 */
package cn.velrelor.union.module.coupons.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.coupons.CouponsListItemBean;

public class CouponsListAdapter extends CommonRcvAdapter<CouponsListItemBean> {
    private int showStyle;

    @Override
    public AdapterItem<CouponsListItemBean> createItem(Object type) {
        return new CouponsListItem(showStyle);
    }

    public void setShowStyle(int style) {
        showStyle = style;
    }
}
