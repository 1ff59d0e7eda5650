/*
 * Holds one page of a paged listing. The page-level fields are message text, a next-page number, a
 * has-next flag, a total and a request id, and `items` holds the `DataBean` entries. Each
 * `DataBean` pairs one `CommentBean` with a list of `DetailBean` entries. Every getter returns its
 * field and every setter assigns it, so callers read and build the whole tree directly, and no
 * method checks one field against another. Primitive fields read 0 or false until set, while the
 * `Boolean` wrapper fields read null, so code that unboxes them must handle null first.
 */
package cn.velrelor.union.bean.video;

import java.util.List;

public class VideoCommentListBean {

    private String businessExpand;
    /**
     * This is a primitive boolean, unlike the `Boolean` fields around it, so it reads false until
     * set and an unset value cannot be told apart from false.
     */
    private boolean businessLikeFlag;
    private String errorMsg;
    /**
     * This is a wrapper type, so it stays null until `setHasNext` is called. An unboxing test such
     * as `if (bean.getHasNext())` throws `NullPointerException` on an unset bean.
     */
    private Boolean hasNext;
    private String msg;
    /**
     * Reads 0 when never set. Nothing here relates it to `hasNext`, so a caller paging through
     * results must decide which of the two to trust.
     */
    private int nextPage;
    private String openSearchRequestId;
    /**
     * Kept apart from `items`: a bean can report a total of 50 while holding only 10 items, and
     * nothing here keeps the two in step.
     */
    private int total;
    /**
     * Null until `setItems` is called, so callers iterating it need a null check.
     */
    private List<DataBean> items;

    public String getBusinessExpand() {
        return businessExpand;
    }

    public void setBusinessExpand(String businessExpand) {
        this.businessExpand = businessExpand;
    }

    public boolean isBusinessLikeFlag() {
        return businessLikeFlag;
    }

    public void setBusinessLikeFlag(boolean businessLikeFlag) {
        this.businessLikeFlag = businessLikeFlag;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Returns the wrapper itself, which may be null; compare with `Boolean.TRUE.equals(...)`
     * rather than unboxing.
     */
    public Boolean getHasNext() {
        return hasNext;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getNextPage() {
        return nextPage;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public String getOpenSearchRequestId() {
        return openSearchRequestId;
    }

    public void setOpenSearchRequestId(String openSearchRequestId) {
        this.openSearchRequestId = openSearchRequestId;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list reference, so changes made through it are seen by this bean and by
     * anyone else holding that list.
     */
    public List<DataBean> getItems() {
        return items;
    }

    /**
     * Stores the given list itself rather than a copy, so later edits to the caller's list show up
     * here, and passing null makes `getItems` return null.
     */
    public void setItems(List<DataBean> items) {
        this.items = items;
    }

    /**
     * A static nested class, so it can be created without an outer `VideoCommentListBean`
     * instance. It groups one `CommentBean` with its `DetailBean` list.
     */
    public static class DataBean {

        private CommentBean comment;
        /**
         * Null until set. Its size is not tied to `CommentBean.detailCount`, so a count of 3 may
         * sit beside a list of any length.
         */
        private List<DetailBean> detail;

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        /**
         * Shares the fields of `DetailBean` and adds `detailCount`. The two are separate classes,
         * so moving data from one to the other must be done field by field.
         */
        public static class CommentBean {

            private String avatarUrl;
            private Boolean canReply;
            private String content;
            /**
             * `count` and `likeCount` are Strings, not numbers. Doing arithmetic needs parsing,
             * and `Integer.parseInt` throws `NumberFormatException` on text such as an empty
             * string.
             */
            private String count;
            /**
             * Kept as raw text; no date parsing or format check happens in this class.
             */
            private String createdAt;
            /**
             * A primitive int that reads 0 when unset. Nothing here keeps it equal to the size of
             * the `detail` list.
             */
            private int detailCount;
            private String floorStr;
            /**
             * `id`, `postId` and `userId` are ints, so they cannot hold values above
             * `Integer.MAX_VALUE` (2147483647).
             */
            private int id;
            /**
             * `like`, `top` and `canReply` are `Boolean` wrappers that are null until set, which
             * is a third state beside true and false that callers must handle.
             */
            private Boolean like;
            private String likeCount;
            private String nickname;
            private int postId;
            private String replyName;
            /**
             * A plain int defaulting to 0; no meaning for any value is defined in this class.
             */
            private int status;
            private Boolean top;
            private int userId;
            /**
             * Primitive, so it reads false when never set.
             */
            private boolean authorLabel; //作者标签

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public Boolean getCanReply() {
                return canReply;
            }

            public void setCanReply(Boolean canReply) {
                this.canReply = canReply;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public int getDetailCount() {
                return detailCount;
            }

            public void setDetailCount(int detailCount) {
                this.detailCount = detailCount;
            }

            public String getFloorStr() {
                return floorStr;
            }

            public void setFloorStr(String floorStr) {
                this.floorStr = floorStr;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Boolean getLike() {
                return like;
            }

            public void setLike(Boolean like) {
                this.like = like;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getPostId() {
                return postId;
            }

            public void setPostId(int postId) {
                this.postId = postId;
            }

            public String getReplyName() {
                return replyName;
            }

            public void setReplyName(String replyName) {
                this.replyName = replyName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Boolean getTop() {
                return top;
            }

            public void setTop(Boolean top) {
                this.top = top;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Returns the primitive directly, so unlike `getLike` or `getTop` it can never yield
             * null.
             */
            public boolean isAuthorLabel() {
                return authorLabel;
            }

            public void setAuthorLabel(boolean authorLabel) {
                this.authorLabel = authorLabel;
            }
        }

        /**
         * Mirrors `CommentBean` without `detailCount`. Edits to one class's fields do not carry
         * over to the other.
         */
        public static class DetailBean {

            private String avatarUrl;
            private Boolean canReply;
            private String content;
            private String count;
            private String createdAt;
            private String floorStr;
            /**
             * `id`, `postId` and `userId` are ints that read 0 when unset, so a 0 cannot be told
             * apart from a missing value.
             */
            private int id;
            private Boolean like;
            private String likeCount;
            private String nickname;
            private int postId;
            private String replyName;
            private int status;
            /**
             * A `Boolean` wrapper that is null until set, like `like` and `canReply` here.
             */
            private Boolean top;
            private int userId;
            private boolean authorLabel; //作者标签

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public Boolean getCanReply() {
                return canReply;
            }

            public void setCanReply(Boolean canReply) {
                this.canReply = canReply;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getFloorStr() {
                return floorStr;
            }

            public void setFloorStr(String floorStr) {
                this.floorStr = floorStr;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Boolean getLike() {
                return like;
            }

            public void setLike(Boolean like) {
                this.like = like;
            }

            public String getLikeCount() {
                return likeCount;
            }

            public void setLikeCount(String likeCount) {
                this.likeCount = likeCount;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getPostId() {
                return postId;
            }

            public void setPostId(int postId) {
                this.postId = postId;
            }

            public String getReplyName() {
                return replyName;
            }

            public void setReplyName(String replyName) {
                this.replyName = replyName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Boolean getTop() {
                return top;
            }

            public void setTop(Boolean top) {
                this.top = top;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Returns false for an entry whose flag was never set.
             */
            public boolean isAuthorLabel() {
                return authorLabel;
            }

            public void setAuthorLabel(boolean authorLabel) {
                this.authorLabel = authorLabel;
            }
        }
    }
}
