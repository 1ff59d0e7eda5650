/*
 * One page of detail entries for a single comment: the CommentBean itself, its DetailBean list,
 * and the paging fields nextPage, total and hasNext. hasNext is stored as given rather than
 * derived, so it is never checked against total or the list size.
 */
package cn.velrelor.union.bean.post;

import java.util.List;

public class PostCommentDetailListBean {
    /**
     * nextPage : 0
     * total : 0
     * hasNext : true
     * pages : []
     */

    private CommentBean comment;
    private int nextPage;
    private int total;
    private boolean hasNext;
    private List<DetailBean> detail;
    /**
     * Because the element type is a wildcard, items read back only as Object, and nothing but null
     * can be added without a cast.
     */
    private List<?> pages;

    public CommentBean getComment() {
        return comment;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public int getNextPage() {
        return nextPage;
    }

    public List<?> getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setPages(List<?> pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
