/*
 * Holds an int type together with a url string and an image string; nothing here decides which
 * string goes with which type value, and type reads 0 until set.
 */
package cn.velrelor.union.bean.product;

public class ProductBannerBean {
    private int type;
    private String url;
    private String image;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
