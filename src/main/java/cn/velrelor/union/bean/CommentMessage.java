/*
 * Models a page of comment notifications plus paging data. Each NotificationsEntity gives the
 * sender's nickname and avatar URL, a type, a creation time as a String, the comment behind it and
 * the comment it replied to. CommentEntity and RepliedCommentEntity share the same eight fields
 * with the same types, keeping created_at and ids as ints. PagingEntity holds next_url as an
 * untyped Object. All classes are plain holders with getters and setters and no checks.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class CommentMessage {

    /**
     * List of notifications on this page; null unless set.
     */
    private List<NotificationsEntity> notifications;
    /**
     * Paging data for this page; see PagingEntity for the next_url form.
     */
    private PagingEntity paging;

    public List<NotificationsEntity> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NotificationsEntity> notifications) {
        this.notifications = notifications;
    }

    public PagingEntity getPaging() {
        return paging;
    }

    public void setPaging(PagingEntity paging) {
        this.paging = paging;
    }

    /**
     * One notification entry; its comment and replied_comment use separate types even though their
     * fields match.
     */
    public static class NotificationsEntity {
        /**
         * Avatar link kept as text and not parsed here.
         */
        private String avatar_url;
        private CommentEntity comment;
        /**
         * Kept as a String here, while the nested comment entities store created_at as an int, so
         * the two are not directly comparable without conversion.
         */
        private String created_at;
        /**
         * Primitive int, so it is 0 when no id was set.
         */
        private int id;
        private String nickname;
        /**
         * Null unless the data carries it, so check it before reading its fields.
         */
        private RepliedCommentEntity replied_comment;
        /**
         * Type is free text; nothing here restricts its values.
         */
        private String type;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public CommentEntity getComment() {
            return comment;
        }

        public void setComment(CommentEntity comment) {
            this.comment = comment;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public RepliedCommentEntity getReplied_comment() {
            return replied_comment;
        }

        public void setReplied_comment(RepliedCommentEntity replied_comment) {
            this.replied_comment = replied_comment;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The comment behind a notification; each field is a primitive or String with no
         * validation.
         */
        public static class CommentEntity {
            private String content;
            private int created_at;
            private int id;
            private int reply_status;
            /**
             * Int ids default to 0 when absent, so 0 reads the same as a missing id.
             */
            private int reply_to_id;
            private int target_id;
            /**
             * The visibility flag uses isShow and setShow as its accessor names.
             */
            private boolean show;
            private int user_id;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getCreated_at() {
                return created_at;
            }

            public void setCreated_at(int created_at) {
                this.created_at = created_at;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getReply_status() {
                return reply_status;
            }

            public void setReply_status(int reply_status) {
                this.reply_status = reply_status;
            }

            public int getReply_to_id() {
                return reply_to_id;
            }

            public void setReply_to_id(int reply_to_id) {
                this.reply_to_id = reply_to_id;
            }

            public int getTarget_id() {
                return target_id;
            }

            public void setTarget_id(int target_id) {
                this.target_id = target_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }

        /**
         * Mirrors CommentEntity field for field but declares show after user_id; field order has
         * no effect on the getters and setters.
         */
        public static class RepliedCommentEntity {
            private String content;
            private int created_at;
            private int id;
            private int reply_status;
            private int reply_to_id;
            private int target_id;
            private int user_id;

            private boolean show;


            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getCreated_at() {
                return created_at;
            }

            public void setCreated_at(int created_at) {
                this.created_at = created_at;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getReply_status() {
                return reply_status;
            }

            public void setReply_status(int reply_status) {
                this.reply_status = reply_status;
            }

            public int getReply_to_id() {
                return reply_to_id;
            }

            public void setReply_to_id(int reply_to_id) {
                this.reply_to_id = reply_to_id;
            }

            public int getTarget_id() {
                return target_id;
            }

            public void setTarget_id(int target_id) {
                this.target_id = target_id;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }
        }
    }

    /**
     * Holds next_url for paging.
     */
    public static class PagingEntity {
        /**
         * Typed as Object, so it can hold whatever value the data gives, including null; callers
         * see only Object and must cast or convert it.
         */
        private Object next_url;

        public Object getNext_url() {
            return next_url;
        }

        public void setNext_url(Object next_url) {
            this.next_url = next_url;
        }
    }
}
