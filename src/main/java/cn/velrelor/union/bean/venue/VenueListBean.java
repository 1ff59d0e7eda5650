/*
 * Top level of a venue page: a title, a description, a background given as an int type plus a
 * content string, a share picture, URL and button text, and a list of VenueRowBean rows, each of
 * which holds VenueBlockBean blocks.
 */
package cn.velrelor.union.bean.venue;

import java.util.List;

public class VenueListBean {

    private String backgroundContent;
    /**
     * backgroundType reads 0 until set, and nothing in this class links it to backgroundContent.
     */
    private int backgroundType;
    private String description;
    private String title;
    private String sharePicture;
    private String shareUrl;
    private String shareButtonText;
    /**
     * rowList is null until setRowList runs, so callers must check it before iterating. The setter
     * stores the given list reference itself, so later changes to that list show through
     * getRowList.
     */
    private List<VenueRowBean> rowList;

    public String getBackgroundContent() {
        return backgroundContent;
    }

    public int getBackgroundType() {
        return backgroundType;
    }

    public String getDescription() {
        return description;
    }

    public List<VenueRowBean> getRowList() {
        return rowList;
    }

    public String getShareButtonText() {
        return shareButtonText;
    }

    public String getSharePicture() {
        return sharePicture;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setBackgroundContent(String backgroundContent) {
        this.backgroundContent = backgroundContent;
    }

    public void setBackgroundType(int backgroundType) {
        this.backgroundType = backgroundType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRowList(List<VenueRowBean> rowList) {
        this.rowList = rowList;
    }

    public void setShareButtonText(String shareButtonText) {
        this.shareButtonText = shareButtonText;
    }

    public void setSharePicture(String sharePicture) {
        this.sharePicture = sharePicture;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
