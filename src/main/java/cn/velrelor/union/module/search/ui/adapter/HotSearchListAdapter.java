/*
 * Builds one hot-search row per item and gives each row the request id that the adapter held at
 * that moment.
 */
package cn.velrelor.union.module.search.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.search.HotSearchListBean;
import cn.velrelor.union.module.search.ui.item.ItemHotSearch;

public class HotSearchListAdapter extends CommonRcvAdapter<HotSearchListBean> {

    /**
     * Read only in createItem, so setRequestId must run before the rows are built. Rows created
     * earlier keep the id they were given.
     */
    private String requestId;

    @Override
    public AdapterItem<HotSearchListBean> createItem(Object o) {
        return new ItemHotSearch(requestId);
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

}
