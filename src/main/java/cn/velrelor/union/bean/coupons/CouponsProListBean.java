/*
 * Holds one page of ProductBean results with its Page data and a hasNext flag.
 */
package cn.velrelor.union.bean.coupons;

import cn.velrelor.union.bean.Page;
import cn.velrelor.union.bean.product.ProductBean;

import java.util.List;

public class CouponsProListBean {
    /**
     * Public as well as exposed by isHasNext and setHasNext, so code may read or write it directly
     * without going through the accessors.
     */
    public boolean hasNext;
    private Page paging;
    private List<ProductBean> data;

    public List<ProductBean> getData() {
        return data;
    }

    public Page getPaging() {
        return paging;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<ProductBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setPaging(Page paging) {
        this.paging = paging;
    }
}
