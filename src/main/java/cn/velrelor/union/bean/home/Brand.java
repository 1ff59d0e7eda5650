/*
 * Holds three strings, cover_image, name and sub_title, each null until its setter runs; the class
 * does no formatting, parsing or checks.
 */
package cn.velrelor.union.bean.home;

public class Brand {
    private String cover_image;
    private String name;
    private String sub_title;

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }
}
