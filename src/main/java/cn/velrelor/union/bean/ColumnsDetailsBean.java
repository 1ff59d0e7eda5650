/*
 * Holds the detail of one column: the column's own information in ChannelInfoBean and the list of
 * posts under it. ChannelInfoBean implements ShareContent by mapping the share getters onto its
 * fields. The name becomes the title, the slogan the description, share_url the link and
 * cover_image_url the image. So changing one of those fields through its setter also changes what
 * a share carries. Author data sits one level deeper, in AuthorInfoBean.
 */
package cn.velrelor.union.bean;

import cn.velrelor.sharesdk.ShareContent;

import cn.velrelor.union.bean.home.Post;
import java.util.List;

public class ColumnsDetailsBean {
    /**
     * Null until set, so code reading a column's header must handle a missing channel_info.
     */
    private ChannelInfoBean channel_info;
    /**
     * Holds Post objects from the home package; the list is stored and returned by reference, not
     * copied.
     */
    private List<Post> post_list;

    public ChannelInfoBean getChannel_info() {
        return channel_info;
    }

    public void setChannel_info(ChannelInfoBean channel_info) {
        this.channel_info = channel_info;
    }

    public List<Post> getPost_list() {
        return post_list;
    }

    public void setPost_list(List<Post> post_list) {
        this.post_list = post_list;
    }

    /** A column; shared as its name, slogan, cover and page link. */
    public static class ChannelInfoBean implements ShareContent {
        private String cover_image_url;
        private String share_url;
        private String name;
        private String slogan;
        private String introduction;
        /**
         * Subscription state is a primitive boolean, so it defaults to false; its getter is named
         * getIs_subscribe.
         */
        private boolean is_subscribe;
        private String id;
        /**
         * Stored and returned as given and defaults to 0; nothing in this class reads it.
         */
        private int type;
        private AuthorInfoBean author_info;
        /**
         * The item count is kept as a string, so it shows exactly as received and any arithmetic
         * needs a parse first.
         */
        private String items_count;

        public String getCover_image_url() {
            return cover_image_url;
        }

        public void setCover_image_url(String cover_image_url) {
            this.cover_image_url = cover_image_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public boolean getIs_subscribe() {
            return is_subscribe;
        }

        public void setIs_subscribe(boolean is_subscribe) {
            this.is_subscribe = is_subscribe;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public AuthorInfoBean getAuthor_info() {
            return author_info;
        }

        public void setAuthor_info(AuthorInfoBean author_info) {
            this.author_info = author_info;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        @Override
        public String getShareTitle() {
            return name;
        }

        @Override
        public String getShareDescription() {
            return slogan;
        }

        @Override
        public String getShareUrl() {
            return share_url;
        }

        @Override
        public String getShareImageUrl() {
            return cover_image_url;
        }

        @Override
        public String getSharePosters() {
            return null;
        }

        @Override
        public String getShareType() {
            return null;
        }

        public String getItems_count() {
            return items_count;
        }

        public void setItems_count(String items_count) {
            this.items_count = items_count;
        }

        /**
         * The column's author: avatar URL, nickname, and a short and a long description, all
         * nullable strings.
         */
        public static class AuthorInfoBean {
            private String avatar_url;
            private String nickname;
            private String short_description;
            private String description;

            public String getAvatar_url() {
                return avatar_url;
            }

            public void setAvatar_url(String avatar_url) {
                this.avatar_url = avatar_url;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getShort_description() {
                return short_description;
            }

            public void setShort_description(String short_description) {
                this.short_description = short_description;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
