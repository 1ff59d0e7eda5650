/*
 * Adapter for child topic rows; each ItemHomeChildTopic receives the current listSize when it is
 * created, so setListSize must be called before rows are built.
 */
package cn.velrelor.union.module.home.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.module.home.adapter.item.ItemHomeChildTopic;

public class HomeTopicAdapter extends CommonRcvAdapter<HomeDataItemBean> {
    /**
     * Defaults to 0 until it is set.
     */
    private int listSize;
    @Override
    public AdapterItem<HomeDataItemBean> createItem(Object type) {
        return new ItemHomeChildTopic(this.listSize);
    }

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }
}
