/*
 * Holds a cover_image and an id, both strings that stay null until their setters run.
 */
package cn.velrelor.union.bean.home;

public class Series {
    private String cover_image;
    private String id;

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
}
