/*
 * Creates trend rows, and each row receives the top size that the adapter held when the row was
 * created.
 */
package cn.velrelor.union.module.search.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.search.NewSearchTrend;
import cn.velrelor.union.module.search.ui.item.ItemNewSearchTrend;

public class NewSearchTrendAdapter extends CommonRcvAdapter<NewSearchTrend> {

    /**
     * Copied by value into each row that createItem builds. Changing it later reaches only rows
     * built after the change.
     */
    private int topSize;

    @Override
    public AdapterItem<NewSearchTrend> createItem(Object o) {
        return new ItemNewSearchTrend(topSize);
    }

    public int getTopSize() {
        return topSize;
    }

    public void setTopSize(int topSize) {
        this.topSize = topSize;
    }

}
