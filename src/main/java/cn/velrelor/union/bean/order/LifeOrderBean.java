/*
 * One page of order results: the item list, paging state, a total count, message strings and a
 * search request id. Values are only stored and returned. Nothing here checks that hasNext,
 * nextPage and total agree with the size of data.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class LifeOrderBean {
    /**
     * Null until set, so callers must check it before iterating. The setter keeps the caller's
     * reference.
     */
    private List<LifeOrderItemBean> data;
    private String errorMsg;
    /**
     * Exposed through isHasNext, following the bean naming rule for boolean getters.
     */
    private boolean hasNext;
    private String msg;
    /**
     * nextPage and total are ints, so a payload that omits them leaves both at 0.
     */
    private int nextPage;
    private String openSearchRequestId;
    private int total;

    public List<LifeOrderItemBean> getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getMsg() {
        return msg;
    }

    public int getNextPage() {
        return nextPage;
    }

    public String getOpenSearchRequestId() {
        return openSearchRequestId;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<LifeOrderItemBean> data) {
        this.data = data;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setOpenSearchRequestId(String openSearchRequestId) {
        this.openSearchRequestId = openSearchRequestId;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
