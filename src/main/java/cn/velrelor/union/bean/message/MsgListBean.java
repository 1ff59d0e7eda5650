/*
 * Holds one page of MsgListItemBean entries with a next-page number and a has-more flag, using
 * plain accessors only.
 */
package cn.velrelor.union.bean.message;

import java.util.List;

public class MsgListBean {
    /**
     * Unset values are 0 and false; nothing keeps the two consistent with each other or with the
     * size of data.
     */
    private int nextPage;
    private boolean hasNext;
    private List<MsgListItemBean> data;

    public List<MsgListItemBean> getData() {
        return data;
    }

    public int getNextPage() {
        return nextPage;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<MsgListItemBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }
}
