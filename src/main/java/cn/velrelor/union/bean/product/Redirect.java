/*
 * Pairs the image_url and redirect_document strings in a mutable bean whose fields stay null until
 * their setters run.
 */
package cn.velrelor.union.bean.product;

public class Redirect {
    private String image_url;
    private String redirect_document;

    public String getImage_url() {
        return this.image_url;
    }

    public String getRedirect_document() {
        return this.redirect_document;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setRedirect_document(String redirect_document) {
        this.redirect_document = redirect_document;
    }
}
