/*
 * Pairs a single CommentBean with its list of DetailBean entries. This is the element type of
 * PostCommentListBean's data list.
 */
package cn.velrelor.union.bean.post;

import java.util.List;

public class DataBean {

    private CommentBean comment;
    private List<DetailBean> detail;

    public CommentBean getComment() {
        return comment;
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public void setDetail(List<DetailBean> detail) {
        this.detail = detail;
    }
}
