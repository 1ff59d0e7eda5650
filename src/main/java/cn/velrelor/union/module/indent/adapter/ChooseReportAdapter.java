/*
 * RecyclerView adapter for report statistics rows; every row is a ChooseReportItem, and all of
 * them share the one choose listener passed to the constructor.
 */
package cn.velrelor.union.module.indent.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.indent.IndentStatistics;
import cn.velrelor.union.module.indent.item.ChooseReportItem;

public class ChooseReportAdapter extends CommonRcvAdapter<IndentStatistics.StatisticsBean> {

    private ChooseReportItem.OnChooseListener listener;

    public ChooseReportAdapter(ChooseReportItem.OnChooseListener listener) {
        this.listener = listener;
    }

    @Override
    public AdapterItem<IndentStatistics.StatisticsBean> createItem(Object type) {
        // The view type is ignored, so every row gets the same kind of item.
        return new ChooseReportItem(listener);
    }
}
