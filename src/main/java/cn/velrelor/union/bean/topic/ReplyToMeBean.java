/*
 * Holds a page of reply records. The outer object has the entries, a more-pages marker and a total
 * count. Each entry records the replier's avatar and nickname, the text and creation time, several
 * comment and reply ids with type codes, and an origin record that holds content and a list of
 * media items. Primitive int fields start at 0, three id fields start at -1, and Boolean and
 * object fields start at null, so what an unset value reads as depends on the field.
 */
package cn.velrelor.union.bean.topic;

import java.util.List;

public class ReplyToMeBean {

    private List<DataBean> data;
    /**
     * hasNext is a Boolean that reads null when unset, while total below is a primitive int that
     * reads 0; a missing total therefore cannot be told apart from a real total of zero.
     */
    private Boolean hasNext;
    private int total;

    public List<DataBean> getData() {
        return data;
    }

    public Boolean getHasNext() {
        return hasNext;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class DataBean {

        private String avatarUrl;
        private String content;
        /**
         * Kept as the raw string the setter received; nothing here parses or checks its format.
         */
        private String createAt;
        private int id;
        /**
         * This field, replyChildCommentId and replyId start at -1 instead of Java's default 0, so
         * a record whose setter never ran reports -1. Reading code can then tell a never-set value
         * from an explicit 0. Setting any of them to 0 on purpose removes that distinction.
         */
        private int mainCommentId = -1;
        private String nickname;
        /**
         * Null when unset; callers must check it before reading content or imgs from it.
         */
        private OriginBean origin;
        private int replyChildCommentId = -1;
        private int replyId = -1;
        /**
         * This field, replyToType, replyType, sourceId and sourceType have no initializer, so an
         * unset value reads 0, the same as an explicit 0. The type codes are plain ints, and no
         * constants or checks here limit their range.
         */
        private int replyToRelationId;
        private int replyToType;
        private int replyType;
        private int sourceId;
        private int sourceType;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getContent() {
            return content;
        }

        public String getCreateAt() {
            return createAt;
        }

        public int getId() {
            return id;
        }

        public int getMainCommentId() {
            return mainCommentId;
        }

        public String getNickname() {
            return nickname;
        }

        public OriginBean getOrigin() {
            return origin;
        }

        public int getReplyChildCommentId() {
            return replyChildCommentId;
        }

        public int getReplyId() {
            return replyId;
        }

        public int getReplyToRelationId() {
            return replyToRelationId;
        }

        public int getReplyToType() {
            return replyToType;
        }

        public int getReplyType() {
            return replyType;
        }

        public int getSourceId() {
            return sourceId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMainCommentId(int mainCommentId) {
            this.mainCommentId = mainCommentId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrigin(OriginBean origin) {
            this.origin = origin;
        }

        public void setReplyChildCommentId(int replyChildCommentId) {
            this.replyChildCommentId = replyChildCommentId;
        }

        public void setReplyId(int replyId) {
            this.replyId = replyId;
        }

        public void setReplyToRelationId(int replyToRelationId) {
            this.replyToRelationId = replyToRelationId;
        }

        public void setReplyToType(int replyToType) {
            this.replyToType = replyToType;
        }

        public void setReplyType(int replyType) {
            this.replyType = replyType;
        }

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public static class OriginBean {

            private String content;
            /**
             * Can be null when unset or an empty list when set that way; code that iterates it
             * should handle both. The setter stores the reference, not a copy.
             */
            private List<ImgsBean> imgs;
            /**
             * relationId and type are primitives and default to 0 when never set.
             */
            private int relationId;
            private int type;

            public String getContent() {
                return content;
            }

            public List<ImgsBean> getImgs() {
                return imgs;
            }

            public int getRelationId() {
                return relationId;
            }

            public int getType() {
                return type;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setImgs(List<ImgsBean> imgs) {
                this.imgs = imgs;
            }

            public void setRelationId(int relationId) {
                this.relationId = relationId;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * One media item in an origin record. resourceType and verticalScreen are plain ints
             * with no range enforced here. verticalScreen is an int rather than a boolean, so any
             * value can be stored, not just 0 or 1.
             */
            public static class ImgsBean {

                private String coverImgUrl;
                private int resourceType;
                private String resourceUrl;
                private int topicPostImgId;
                private int verticalScreen;

                public String getCoverImgUrl() {
                    return coverImgUrl;
                }

                public int getResourceType() {
                    return resourceType;
                }

                public String getResourceUrl() {
                    return resourceUrl;
                }

                public int getTopicPostImgId() {
                    return topicPostImgId;
                }

                public int getVerticalScreen() {
                    return verticalScreen;
                }

                public void setCoverImgUrl(String coverImgUrl) {
                    this.coverImgUrl = coverImgUrl;
                }

                public void setResourceType(int resourceType) {
                    this.resourceType = resourceType;
                }

                public void setResourceUrl(String resourceUrl) {
                    this.resourceUrl = resourceUrl;
                }

                public void setTopicPostImgId(int topicPostImgId) {
                    this.topicPostImgId = topicPostImgId;
                }

                public void setVerticalScreen(int verticalScreen) {
                    this.verticalScreen = verticalScreen;
                }
            }
        }
    }
}
