/*
 * Builds the child rows of a search trend group and hands each row the group title and data size
 * that the adapter held when the row was created.
 */
package cn.velrelor.union.module.search.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.search.SearchTrendChildItemBean;
import cn.velrelor.union.module.search.ui.item.ItemSearchTrendChild;

public class SearchTrendChildAdapter extends CommonRcvAdapter<SearchTrendChildItemBean> {

    /**
     * Both values go into each row at creation, so set them before the list fills. Later changes
     * reach only rows built afterwards.
     */
    private int mDataSize;
    private String searchTrendTitle;

    @Override
    public AdapterItem<SearchTrendChildItemBean> createItem(Object o) {
        return new ItemSearchTrendChild(searchTrendTitle, mDataSize);
    }

    public String getSearchTrendTitle() {
        return searchTrendTitle;
    }

    public int getmDataSize() {
        return mDataSize;
    }

    public void setSearchTrendTitle(String searchTrendTitle) {
        this.searchTrendTitle = searchTrendTitle;
    }

    public void setmDataSize(int mDataSize) {
        this.mDataSize = mDataSize;
    }
}
