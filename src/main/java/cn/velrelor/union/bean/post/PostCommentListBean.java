/*
 * One page of comments: a data list of DataBean entries, each pairing a comment with its details,
 * plus nextPage, total and hasNext for paging. The paging fields are stored as given and never
 * computed from data.
 */
package cn.velrelor.union.bean.post;

import java.util.List;

public class PostCommentListBean {
    /**
     * nextPage : 0
     * total : 4
     * hasNext : true
     * pages : []
     */

    private int nextPage;
    private int total;
    private boolean hasNext;
    private List<DataBean> data;
    /**
     * This is a raw List type, so its elements come back as Object and need casts.
     */
    private List pages;

    public List<DataBean> getData() {
        return data;
    }

    public int getNextPage() {
        return nextPage;
    }

    public List getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPages(List pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
