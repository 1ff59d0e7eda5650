/*
 * The outer class has no members of its own; it only encloses the static nested CommentsBean.
 */
package cn.velrelor.union.bean;

public class CommentBean {
    /**
     * One comment entry with a status, title, content, extra info and a URL. Being static, it can
     * be created without an outer CommentBean.
     */
    public static class CommentsBean {
        private int status;
        private String title;
        /**
         * Creation time is a long here, whereas the news-centre beans keep created_at as a string;
         * the unit is not fixed in this class.
         */
        private long created_at;
        private String content;
        private String info;
        private String url;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public long getCreated_at() {
            return created_at;
        }

        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
