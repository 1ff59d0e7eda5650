/*
 * Holds one page of topic-plate entries. The outer object carries the entry list and a marker for
 * whether more pages exist. Each entry bundles a lead post, a featured comment with its own
 * display flag, a pinned marker, a user count in two forms and a list of users. Every type is a
 * mutable holder: setters store the argument as given and getters return it unchanged, so nothing
 * here validates, copies or derives values. All fields are wrappers or references, so each reads
 * null until its setter runs.
 */
package cn.velrelor.union.bean.topic;

import java.util.List;

public class PlateListBean {


    /**
     * The setter keeps the caller's list reference rather than a copy, so later edits made through
     * that reference or through getData change this page as well. The field is null until set, so
     * callers should check it before iterating.
     */
    private List<ItemsBean> data;
    /**
     * A Boolean wrapper, so it is null when never set; unboxing it directly, as in if
     * (page.getHasNext()), then throws NullPointerException, while
     * Boolean.TRUE.equals(page.getHasNext()) treats null as false.
     */
    private Boolean hasNext;

    public List<ItemsBean> getData() {
        return data;
    }

    public Boolean getHasNext() {
        return hasNext;
    }

    public void setData(List<ItemsBean> data) {
        this.data = data;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    /**
     * Static nested class, so an entry can be built with new PlateListBean.ItemsBean() without an
     * outer PlateListBean instance.
     */
    public static class ItemsBean {

        private CommentBean comment;                //评论内容
        /**
         * Stored separately from comment and never checked against it here, so a true flag with a
         * null comment, or a false flag with a filled one, can both occur; readers should test
         * both values.
         */
        private Boolean commentFlag;                //是否显示评论内容
        private HotPostBean hotPost;                //主要内容
        private Boolean topStatus;                  //是否置顶
        /**
         * The Integer count and its display string are set independently, and no code derives one
         * from the other, so they can disagree. For example, a userCount of 1302 can sit beside a
         * string left over from an earlier count.
         */
        private Integer userCount;
        private String userCountStr;                //话题用户量
        /**
         * Like data, the list is stored by reference and is null until set; each element carries
         * only an avatar URL and a nickname.
         */
        private List<UserListBean> userList;

        public CommentBean getComment() {
            return comment;
        }

        public Boolean getCommentFlag() {
            return commentFlag;
        }

        public HotPostBean getHotPost() {
            return hotPost;
        }

        public Boolean getTopStatus() {
            return topStatus;
        }

        public Integer getUserCount() {
            return userCount;
        }

        public String getUserCountStr() {
            return userCountStr;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public void setCommentFlag(Boolean commentFlag) {
            this.commentFlag = commentFlag;
        }

        public void setHotPost(HotPostBean hotPost) {
            this.hotPost = hotPost;
        }

        public void setTopStatus(Boolean topStatus) {
            this.topStatus = topStatus;
        }

        public void setUserCount(Integer userCount) {
            this.userCount = userCount;
        }

        public void setUserCountStr(String userCountStr) {
            this.userCountStr = userCountStr;
        }

        public void setUserList(List<UserListBean> userList) {
            this.userList = userList;
        }

        public static class UserListBean {

            private String avatarUrl;
            private String nickname;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getNickname() {
                return nickname;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * All three strings stay null until their setters run; no defaults are supplied.
         */
        public static class CommentBean {
            private String content;                    //评论内容
            private String headImage;                  //评论人头像
            private String nickname;                   //评论人昵称

            public String getContent() {
                return content;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getNickname() {
                return nickname;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }

        /**
         * Mixes Boolean and Integer wrappers with strings, so any field can be null; unboxing
         * hotFlag, newFlag, rewardFlag or the Integer totals into primitives throws
         * NullPointerException when they are unset.
         */
        public static class HotPostBean {
            private String flag1;                   //标签1
            private String flag2;                   //标签2
            private Boolean hotFlag;                //是否是热门
            private Boolean newFlag;                //是否是最新
            private Boolean rewardFlag;             //是否是奖励话题
            private String title;                   //话题标题
            /**
             * An Integer, so compare two ids with equals, not ==. Outside the standard Integer
             * cache range of -128 to 127, two boxes of 1000 can be different objects, and == then
             * returns false.
             */
            private Integer topicId;                //实体的ID
            private Integer userTotal;              //帖子加入人数
            private String userTotalStr;            //帖子加入人数 带“人”
            /**
             * As with userTotal and userTotalStr, the number and its display string are stored
             * separately, and nothing here keeps them in step.
             */
            private Integer viewTotal;              //帖子浏览量
            private String viewTotalStr;            //帖子浏览量 带“浏览”，如1302浏览，22W浏览等

            public String getFlag1() {
                return flag1;
            }

            public String getFlag2() {
                return flag2;
            }

            public Boolean getHotFlag() {
                return hotFlag;
            }

            public Boolean getNewFlag() {
                return newFlag;
            }

            public Boolean getRewardFlag() {
                return rewardFlag;
            }

            public String getTitle() {
                return title;
            }

            public Integer getTopicId() {
                return topicId;
            }

            public Integer getUserTotal() {
                return userTotal;
            }

            public String getUserTotalStr() {
                return userTotalStr;
            }

            public Integer getViewTotal() {
                return viewTotal;
            }

            public String getViewTotalStr() {
                return viewTotalStr;
            }

            public void setFlag1(String flag1) {
                this.flag1 = flag1;
            }

            public void setFlag2(String flag2) {
                this.flag2 = flag2;
            }

            public void setHotFlag(Boolean hotFlag) {
                this.hotFlag = hotFlag;
            }

            public void setNewFlag(Boolean newFlag) {
                this.newFlag = newFlag;
            }

            public void setRewardFlag(Boolean rewardFlag) {
                this.rewardFlag = rewardFlag;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTopicId(Integer topicId) {
                this.topicId = topicId;
            }

            public void setUserTotal(Integer userTotal) {
                this.userTotal = userTotal;
            }

            public void setUserTotalStr(String userTotalStr) {
                this.userTotalStr = userTotalStr;
            }

            public void setViewTotal(Integer viewTotal) {
                this.viewTotal = viewTotal;
            }

            public void setViewTotalStr(String viewTotalStr) {
                this.viewTotalStr = viewTotalStr;
            }
        }
    }
}
