/*
 * Stores a favourite list's id, name, description, item count, display style, share link and a
 * list of ItemsInfoBean entries, and answers the ShareContent getters from those fields.
 * getShareTitle and getShareDescription return name and description unchanged, getShareUrl returns
 * share_url, and getShareImageUrl looks into items_info. getSharePosters and getShareType always
 * return null.
 */
package cn.velrelor.union.bean.home;

import java.util.List;

import cn.velrelor.sharesdk.ShareContent;

/** A favourite list; shared as its name, description, link and first product's picture. */
public class Fav implements ShareContent {
    private List<ItemsInfoBean> items_info;
    private String id;
    private String name;
    /**
     * items_count is a string, while show_style is an int that reads 0 until set.
     */
    private String items_count;
    private int show_style;
    private String description;
    /**
     * share_url has only a setter here; it is read back through getShareUrl.
     */
    private String share_url;

    public List<ItemsInfoBean> getItems_info() {
        return items_info;
    }

    public void setItems_info(List<ItemsInfoBean> items_info) {
        this.items_info = items_info;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItems_count() {
        return items_count;
    }

    public void setItems_count(String items_count) {
        this.items_count = items_count;
    }

    public int getShow_style() {
        return show_style;
    }

    public void setShow_style(int show_style) {
        this.show_style = show_style;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getShareTitle() {
        return name;
    }

    @Override
    public String getShareDescription() {
        return description;
    }

    @Override
    public String getShareUrl() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    @Override
    public String getShareImageUrl() {
        // Checks for null before isEmpty, so a missing list does not throw. With items A and B it
        // returns A's cover_image_url; with an empty or null list it returns null, and if A's own
        // image is null, that null comes back too.
        return items_info == null || items_info.isEmpty() ? null : items_info.get(0).getCover_image_url();
    }

    @Override
    public String getSharePosters() {
        return null;
    }

    @Override
    public String getShareType() {
        return null;
    }

    /**
     * Static nested, so entries can be built without a Fav; price is a double that reads 0.0 until
     * set.
     */
    public static class ItemsInfoBean {
        private String cover_image_url;
        private String id;
        private String name;
        private double price;

        public String getCover_image_url() {
            return cover_image_url;
        }

        public void setCover_image_url(String cover_image_url) {
            this.cover_image_url = cover_image_url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
