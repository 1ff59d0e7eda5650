/*
 * Holds a page of interaction messages: data holds DataBean entries, and nextPage, hasNext and
 * total describe paging. Each DataBean bundles an optional CommentBean, ReplyBean and LinkBean
 * with a title, a replyType and three deletion flags. The nested classes are static, so each can
 * be built and filled on its own without an outer instance. No method computes anything; all state
 * is set through setters and read back unchanged.
 */
package cn.velrelor.union.bean.message;

import java.util.List;

public class InteractiveMsgBean {

    private List<DataBean> data;
    /**
     * nextPage and hasNext are separate primitives whose unset values are 0 and false; nothing
     * here keeps them consistent with each other or with total.
     */
    private int nextPage;
    private boolean hasNext;
    private int total;
    /**
     * Wildcard element type: elements can only be read as Object, and the setter accepts a list of
     * any element type.
     */
    private List<?> pages;

    public List<DataBean> getData() {
        return data;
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

    /**
     * Stores the given list itself, not a copy; passing null leaves data null, so callers
     * iterating it must check first.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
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

    public static class DataBean {

        /**
         * Explicitly 0, the same as the int default, so an entry with no replyType set reports 0.
         */
        private int replyType = 0;
        private String title;
        /**
         * The three flags are independent booleans defaulting to false; nothing here ties them to
         * whether comment, reply or link is null.
         */
        private boolean postDel;
        private boolean commentDel;
        private boolean replyDel;
        /**
         * Each of these three stays null until set, so readers must null-check before calling into
         * them.
         */
        private CommentBean comment;
        private ReplyBean reply;
        private LinkBean link;

        public CommentBean getComment() {
            return comment;
        }

        public LinkBean getLink() {
            return link;
        }

        public ReplyBean getReply() {
            return reply;
        }

        public int getReplyType() {
            return replyType;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCommentDel() {
            return commentDel;
        }

        public boolean isPostDel() {
            return postDel;
        }

        public boolean isReplyDel() {
            return replyDel;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public void setCommentDel(boolean commentDel) {
            this.commentDel = commentDel;
        }

        public void setLink(LinkBean link) {
            this.link = link;
        }

        public void setPostDel(boolean postDel) {
            this.postDel = postDel;
        }

        public void setReply(ReplyBean reply) {
            this.reply = reply;
        }

        public void setReplyDel(boolean replyDel) {
            this.replyDel = replyDel;
        }

        public void setReplyType(int replyType) {
            this.replyType = replyType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Holds only text, with replyName, nickname and content each null until set.
         */
        public static class CommentBean {
            private String replyName;
            private String nickname;
            private String content;

            public String getContent() {
                return content;
            }

            public String getNickname() {
                return nickname;
            }

            public String getReplyName() {
                return replyName;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setReplyName(String replyName) {
                this.replyName = replyName;
            }
        }

        public static class ReplyBean {

            private String content;
            /**
             * Kept as text; no date parsing happens here.
             */
            private String createdAt;
            /**
             * An int, so an unset user id reads 0 rather than null.
             */
            private int userId;
            private String nickname;
            private String avatarUrl;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getContent() {
                return content;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public String getNickname() {
                return nickname;
            }

            public int getUserId() {
                return userId;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        public static class LinkBean {

            private String nickname;
            private String postName;
            /**
             * Both ids are ints defaulting to 0, so 0 is what an unset link reports.
             */
            private int commentId;
            private int postId;

            public int getCommentId() {
                return commentId;
            }

            public String getNickname() {
                return nickname;
            }

            public int getPostId() {
                return postId;
            }

            public String getPostName() {
                return postName;
            }

            public void setCommentId(int commentId) {
                this.commentId = commentId;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setPostId(int postId) {
                this.postId = postId;
            }

            public void setPostName(String postName) {
                this.postName = postName;
            }
        }
    }
}
