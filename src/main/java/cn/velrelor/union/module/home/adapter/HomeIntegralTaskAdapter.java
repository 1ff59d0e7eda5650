/*
 * Adapter for home integral-task rows with one row kind. Each ItemHomeChildIntegralTask receives
 * the value of lastPosition at the moment it is created, so setLastPosition must be called before
 * rows are built for the value to reach them.
 */
package cn.velrelor.union.module.home.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.integral.IntegralTaskListItemBean;
import cn.velrelor.union.module.home.adapter.item.ItemHomeChildIntegralTask;

public class HomeIntegralTaskAdapter extends CommonRcvAdapter<IntegralTaskListItemBean> {

    /**
     * Defaults to 0 until it is set.
     */
    private int lastPosition;

    @Override
    public AdapterItem<IntegralTaskListItemBean> createItem(Object type) {
        return new ItemHomeChildIntegralTask(lastPosition);
    }

    public int getLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }
}
