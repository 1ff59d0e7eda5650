/*
 * Wraps a list of interaction entries; the outer bean holds only that list. Each nested
 * InteractionBean carries its content, photos, reply count, creation time, status, details id and
 * publisher. Both classes store and return list references as given, so a list passed to a setter
 * and changed later is changed here too.
 */
package cn.velrelor.union.bean.interact;

import android.net.Uri;
import java.util.List;

public class InteractBean {
    /**
     * Null until setData_info runs, so callers must check it before iterating.
     */
    private List<InteractionBean> data_info;

    public List<InteractionBean> getData_info() {
        return data_info;
    }

    public void setData_info(List<InteractionBean> data_info) {
        this.data_info = data_info;
    }

    public static class InteractionBean {
        /**
         * photo_list holds the photos as strings and photos holds them as android.net.Uri values;
         * these are separate fields and nothing here keeps them in step.
         */
        private List<String> photo_list;
        private List<Uri> photos;
        private String content;
        /**
         * Kept as a String, while status and details_id are ints that read 0 when never set.
         */
        private String reply_count;
        private String created_time;
        private int status;
        private int details_id;
        private String publisher;

        public List<String> getPhoto_list() {
            return photo_list;
        }

        public void setPhoto_list(List<String> photo_list) {
            this.photo_list = photo_list;
        }

        public List<Uri> getPhotos() {
            return photos;
        }

        public void setPhotos(List<Uri> photos) {
            this.photos = photos;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getReply_count() {
            return reply_count;
        }

        public void setReply_count(String reply_count) {
            this.reply_count = reply_count;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getDetails_id() {
            return details_id;
        }

        public void setDetails_id(int details_id) {
            this.details_id = details_id;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }
    }
}
