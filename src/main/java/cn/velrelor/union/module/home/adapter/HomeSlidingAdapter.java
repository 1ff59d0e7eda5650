/*
 * Adapter for inner sliding cards; each ItemSlidingInner receives the current listSize when it is
 * created, so setListSize must be called before rows are built.
 */
package cn.velrelor.union.module.home.adapter;

import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.union.bean.home.HomeDataItemBean;
import cn.velrelor.union.module.home.adapter.item.ItemSlidingInner;

public class HomeSlidingAdapter extends CommonRcvAdapter<HomeDataItemBean> {

    /**
     * Defaults to 0 until setListSize is called.
     */
    private int listSize;

    @Override
    public AdapterItem<HomeDataItemBean> createItem(Object type) {
        return new ItemSlidingInner(this.listSize);
    }

    public int getListSize() {
        return listSize;
    }

    public void setListSize(int listSize) {
        this.listSize = listSize;
    }
}
