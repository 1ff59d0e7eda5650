/*
 * Holds one comment tied to a post. It carries ids for the comment, the post and the user, plus
 * avatar and nickname, title, content, creation time, floor text and the flags canReply, top, like
 * and postDel. The likeUsers list holds LikeUsersBean entries, each a user id and an avatar URL.
 * DataBean and PostCommentDetailListBean each pair one CommentBean with a list of DetailBean
 * entries. Every accessor only stores or returns its field, with no checks or conversion.
 */
package cn.velrelor.union.bean.post;

import java.util.List;

public class CommentBean {
    /**
     * id : 13
     * postId : 2
     * sourceType : 0
     * status : 0
     * userId : 2
     * title : 9-5楼
     * content :
     * canReply : true
     * top : false
     * floorStr : 第5楼
     * like : false
     * postDel : false
     * detailCount : 2
     * likeCount : 0
     * likeUsers : [{"userId":0,"avatarUrl":"Arbitrary string"},{"userId":0,"avatarUrl":"Arbitrary string"}]
     * count : 0
     */

    private int id;
    private int postId;
    private int sourceType;
    private int status;
    /**
     * The int ids default to 0 when never set, so a 0 here cannot be told apart from a missing
     * value.
     */
    private int userId;
    private String avatarUrl;
    private String nickname;
    private String title;
    private String content;
    /**
     * createdAt is kept as text, and no date parsing or time zone handling happens here.
     */
    private String createdAt;
    private boolean canReply;
    private boolean top;
    private String floorStr;
    private boolean like;
    private boolean postDel;
    /**
     * detailCount is an int, while likeCount and count below are strings. Combining them needs a
     * parse on the string side first, for example Integer.parseInt("2") + detailCount.
     */
    private int detailCount;
    private String likeCount;
    private String count;
    /**
     * Null until set. The getter returns this same list, so edits through it change the bean, and
     * its length is not tied to likeCount.
     */
    private List<LikeUsersBean> likeUsers;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public String getCount() {
        return count;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getDetailCount() {
        return detailCount;
    }

    public String getFloorStr() {
        return floorStr;
    }

    public int getId() {
        return id;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public List<LikeUsersBean> getLikeUsers() {
        return likeUsers;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPostId() {
        return postId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isCanReply() {
        return canReply;
    }

    public boolean isLike() {
        return like;
    }

    public boolean isPostDel() {
        return postDel;
    }

    public boolean isTop() {
        return top;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCanReply(boolean canReply) {
        this.canReply = canReply;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDetailCount(int detailCount) {
        this.detailCount = detailCount;
    }

    public void setFloorStr(String floorStr) {
        this.floorStr = floorStr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setLikeUsers(List<LikeUsersBean> likeUsers) {
        this.likeUsers = likeUsers;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPostDel(boolean postDel) {
        this.postDel = postDel;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
