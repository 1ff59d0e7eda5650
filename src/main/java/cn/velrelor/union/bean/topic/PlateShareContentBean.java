/*
 * Carries four share strings: body text, a link to copy, a thumbnail image path and a title. Each
 * setter stores its argument as given and each getter returns it, with null for any field never
 * set.
 */
package cn.velrelor.union.bean.topic;

public class PlateShareContentBean {
    private String shareContent;                    //内容
    private String shareCopyLinkUrl;                //复制连接
    private String shareImgUrl;                     //缩略图图片路径
    private String shareTitle;                      //标题

    public String getShareContent() {
        return shareContent;
    }

    public String getShareCopyLinkUrl() {
        return shareCopyLinkUrl;
    }

    public String getShareImgUrl() {
        return shareImgUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareCopyLinkUrl(String shareCopyLinkUrl) {
        this.shareCopyLinkUrl = shareCopyLinkUrl;
    }

    public void setShareImgUrl(String shareImgUrl) {
        this.shareImgUrl = shareImgUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
