/*
 * Wraps one SignPictureBean, which implements ShareContent by mapping its own fields onto the
 * share getters: share_msg for the description, sign_image_url for the image, and share_title and
 * share_url for the title and link. The poster and type getters return null whatever the fields
 * hold. The bean also keeps snake_case getters and setters over the same fields, so each share
 * getter and its paired field getter return the same value.
 */
package cn.velrelor.union.bean.guide;

import cn.velrelor.sharesdk.ShareContent;

public class SignPicture {

    private SignPictureBean sign_picture;

    public SignPictureBean getSign_picture() {
        return sign_picture;
    }

    public void setSign_picture(SignPictureBean sign_picture) {
        this.sign_picture = sign_picture;
    }

    public static class SignPictureBean implements ShareContent {

        private int id;
        private String share_msg;
        private String share_title;
        private String share_url;
        /**
         * A long, unlike the int id; the class does no conversion on it.
         */
        private long sign_date;
        private String sign_image_url;
        /**
         * target_url has no ShareContent counterpart and is reachable only through getTarget_url.
         */
        private String target_url;

        public int getId() {
            return id;
        }

        @Override
        public String getShareDescription() {
            return share_msg;
        }

        @Override
        public String getShareImageUrl() {
            return sign_image_url;
        }

        @Override
        public String getShareTitle() {
            return share_title;
        }

        @Override
        public String getShareUrl() {
            return share_url;
        }

        /**
         * Returns null regardless of the fields, so share code asking this bean for posters gets
         * nothing.
         */
        @Override
        public String getSharePosters() {
            return null;
        }

        @Override
        public String getShareType() {
            // Also fixed at null; no field feeds the share type.
            return null;
        }

        public String getShare_msg() {
            return share_msg;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public long getSign_date() {
            return sign_date;
        }

        public String getSign_image_url() {
            return sign_image_url;
        }

        public String getTarget_url() {
            return target_url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setShare_msg(String share_msg) {
            this.share_msg = share_msg;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setSign_date(long sign_date) {
            this.sign_date = sign_date;
        }

        public void setSign_image_url(String sign_image_url) {
            this.sign_image_url = sign_image_url;
        }

        public void setTarget_url(String target_url) {
            this.target_url = target_url;
        }
    }
}
