/*
 * Wraps one page of list item beans together with a Page object and a hasNext flag.
 */
package cn.velrelor.union.bean.product;

import cn.velrelor.union.bean.Page;

import java.util.List;

public class FlashSaleBean {

    private List<FlashSalesListItemBean> data;

    private Page paging;

    /**
     * A primitive boolean, so it reads false until setHasNext runs; nothing derives it from paging
     * or data.
     */
    private boolean hasNext;

    public List<FlashSalesListItemBean> getData() {
        return data;
    }

    public Page getPaging() {
        return paging;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<FlashSalesListItemBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setPaging(Page paging) {
        this.paging = paging;
    }
}
