/*
 * Holds four strings: url, cover_image, id and name.
 */
package cn.velrelor.union.bean.product;

public class ItemPreBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * These fields are declared after url's accessors but behave the same way: plain storage, null
     * until set.
     */
    private String cover_image;
    private String id;
    private String name;

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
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
}
