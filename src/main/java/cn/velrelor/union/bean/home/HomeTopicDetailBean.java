/*
 * Extends HomeDataItemBean with three String fields for the latest comment: its text, an image and
 * the commenter's name, each null until set.
 */
package cn.velrelor.union.bean.home;

/**
 * Every other field and accessor comes from HomeDataItemBean, so a list typed to the parent can
 * hold these instances.
 */
public class HomeTopicDetailBean extends HomeDataItemBean{
    //最新评论
    private String latestComment;
    //最新评论图片
    private String latestCommentImg;
    //最新评论人名字
    private String latestCommentName;

    public String getLatestComment() {
        return latestComment;
    }

    public String getLatestCommentImg() {
        return latestCommentImg;
    }

    public String getLatestCommentName() {
        return latestCommentName;
    }

    public void setLatestComment(String latestComment) {
        this.latestComment = latestComment;
    }

    public void setLatestCommentImg(String latestCommentImg) {
        this.latestCommentImg = latestCommentImg;
    }

    public void setLatestCommentName(String latestCommentName) {
        this.latestCommentName = latestCommentName;
    }
}
