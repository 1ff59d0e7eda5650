/*
 * Models a set of comment items with a hasNext flag, a total count and a list of ItemsBean
 * entries. Each ItemsBean holds the comment's ids, the business it belongs to, author and reply
 * names, text, time, cover image and a list of ImageListBean media. The three comment ids start at
 * -1 rather than 0, so a value never set can be told from an id of 0; all other numbers default to
 * 0 and references to null.
 */
package cn.velrelor.union.bean.topic;

import java.util.List;


public class MyPublishedCommentBean {

    /**
     * Boolean wrapper, so it is null until set; unboxing it in a plain if (getHasNext()) throws
     * NullPointerException, so Boolean.TRUE.equals(getHasNext()) is the form that treats unset as
     * false.
     */
    private Boolean hasNext;
    /**
     * total is a separate int and is not derived from items.size(); the two can differ, for
     * example total 25 with 10 entries in the list.
     */
    private int total;
    private List<ItemsBean> items;

    public Boolean getHasNext() {
        return hasNext;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Static nested class for one comment entry; created without an outer instance as new
     * MyPublishedCommentBean.ItemsBean().
     */
    public static class ItemsBean {

        /**
         * Sentinel -1 instead of the default 0: a fresh ItemsBean reports getId() == -1 until
         * setId is called, so a check of id >= 0 shows whether an id was assigned. The setter
         * accepts any int, including -1 again.
         */
        private int id=-1;
        /**
         * Same -1 default as id; mainCommentId and replyChildCommentId are set independently, so
         * one may hold a real id while the other stays -1.
         */
        private int mainCommentId=-1;
        private int replyChildCommentId=-1;
        /**
         * businessType and businessId get no sentinel and read 0 until set, unlike the three
         * comment ids above.
         */
        private int businessType;
        private int businessId;
        private String avatarUrl;
        private String nickname;
        /**
         * triggerTime is stored as a String with no parsing.
         */
        private String triggerTime;
        private String content;
        private String businessContent;
        private String coverImage;
        private String replyName;
        /**
         * Null until setImageList runs; each element is an ImageListBean.
         */
        private List<ImageListBean> imageList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMainCommentId() {
            return mainCommentId;
        }

        public void setMainCommentId(int mainCommentId) {
            this.mainCommentId = mainCommentId;
        }

        public int getReplyChildCommentId() {
            return replyChildCommentId;
        }

        public void setReplyChildCommentId(int replyChildCommentId) {
            this.replyChildCommentId = replyChildCommentId;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public int getBusinessId() {
            return businessId;
        }

        public void setBusinessId(int businessId) {
            this.businessId = businessId;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getTriggerTime() {
            return triggerTime;
        }

        public void setTriggerTime(String triggerTime) {
            this.triggerTime = triggerTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getBusinessContent() {
            return businessContent;
        }

        public void setBusinessContent(String businessContent) {
            this.businessContent = businessContent;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public String getReplyName() {
            return replyName;
        }

        public void setReplyName(String replyName) {
            this.replyName = replyName;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        /**
         * Nested two levels deep and static, so it is built as new
         * MyPublishedCommentBean.ItemsBean.ImageListBean() with no enclosing object; it carries
         * topic ids, a resource type and URLs for one media item.
         */
        public static class ImageListBean {

            /**
             * The int ids here default to 0, not -1 as in ItemsBean, so the two classes mark an
             * unset id differently.
             */
            private int topicPostImgId;
            private int topicId;
            private int topicPostId;
            private int resourceType;
            private String resourceUrl;
            private String coverImgUrl;
            /**
             * verticalScreen is an int, not a boolean, so this class puts no limit on its values.
             */
            private int verticalScreen;

            public int getTopicPostImgId() {
                return topicPostImgId;
            }

            public void setTopicPostImgId(int topicPostImgId) {
                this.topicPostImgId = topicPostImgId;
            }

            public int getTopicId() {
                return topicId;
            }

            public void setTopicId(int topicId) {
                this.topicId = topicId;
            }

            public int getTopicPostId() {
                return topicPostId;
            }

            public void setTopicPostId(int topicPostId) {
                this.topicPostId = topicPostId;
            }

            public int getResourceType() {
                return resourceType;
            }

            public void setResourceType(int resourceType) {
                this.resourceType = resourceType;
            }

            public String getResourceUrl() {
                return resourceUrl;
            }

            public void setResourceUrl(String resourceUrl) {
                this.resourceUrl = resourceUrl;
            }

            public String getCoverImgUrl() {
                return coverImgUrl;
            }

            public void setCoverImgUrl(String coverImgUrl) {
                this.coverImgUrl = coverImgUrl;
            }

            public int getVerticalScreen() {
                return verticalScreen;
            }

            public void setVerticalScreen(int verticalScreen) {
                this.verticalScreen = verticalScreen;
            }

        }


    }
}
