/*
 * Holds the cover image and the follow-on URL of one activity as two strings; each has a plain
 * getter and setter and starts null.
 */
package cn.velrelor.union.bean;

public class ActivityInfo {
    private String cover_image;
    private String next_url;

    public String getCover_image() {
        return cover_image;
    }

    public void setCover_image(String cover_image) {
        this.cover_image = cover_image;
    }

    public String getNext_url() {
        return next_url;
    }

    public void setNext_url(String next_url) {
        this.next_url = next_url;
    }
}
