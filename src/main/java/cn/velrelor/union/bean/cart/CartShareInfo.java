/*
 * Adapts four share fields to the ShareContent interface: the interface getters return share_msg,
 * share_image, share_title and share_url, while the underscore-named getters and setters expose
 * the same fields directly, so a setter call changes what the interface reports.
 */
package cn.velrelor.union.bean.cart;

import cn.velrelor.sharesdk.ShareContent;

public class CartShareInfo implements ShareContent{

    private String share_image;
    private String share_msg;
    private String share_title;
    private String share_url;

    @Override
    public String getShareDescription() {
        return share_msg;
    }

    @Override
    public String getShareImageUrl() {
        return share_image;
    }

    /**
     * Returns null on every call, so code reading a ShareContent from this class must handle a
     * missing poster.
     */
    @Override
    public String getSharePosters() {
        return null;
    }

    @Override
    public String getShareTitle() {
        return share_title;
    }

    /**
     * Returns null on every call as well; callers must handle a null share type.
     */
    @Override
    public String getShareType() {
        return null;
    }

    @Override
    public String getShareUrl() {
        return share_url;
    }

    public String getShare_image() {

        return share_image;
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

    public void setShare_image(String share_image) {
        this.share_image = share_image;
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
}
