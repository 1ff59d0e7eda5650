/*
 * Holds an id, a name and a cover image URL, all as strings with plain accessors and no checks;
 * each is null until set.
 */
package cn.velrelor.union.bean.post;

public class ChannelInfo {
    private String id;
    private String name;
    private String cover_image_url;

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

    public String getCover_image_url() {
        return cover_image_url;
    }

    public void setCover_image_url(String cover_image_url) {
        this.cover_image_url = cover_image_url;
    }
}
