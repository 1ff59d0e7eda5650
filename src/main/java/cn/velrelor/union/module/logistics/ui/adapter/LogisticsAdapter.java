/*
 * Supplies the list rows for logistics events: each row gets a LogisticsItem built with the
 * adapter's item count at creation time, which the item uses to find the last row.
 */
package cn.velrelor.union.module.logistics.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.logistics.LogisticsDetailsBean;
import cn.velrelor.union.module.logistics.ui.item.LogisticsItem;

public class LogisticsAdapter extends CommonRcvAdapter<LogisticsDetailsBean> {
    @Override
    public AdapterItem<LogisticsDetailsBean> createItem(Object o) {
        return new LogisticsItem(getItemCount());
    }
}
