/*
 * Extends HomeDataItemBean with eight more strings for image, icon, links, channel and page data,
 * so one instance also carries every inherited field, including the "-" tracking defaults and the
 * nested detailList.
 */
package cn.velrelor.union.bean.home;

/**
 * HomeDataItemBean holds a List of this type in detailList, so entries can nest: each entry is
 * itself a HomeDataItemBean and can hold its own detailList.
 */
public class HomeDataDetailListBean extends HomeDataItemBean {

    private String channel;
    private String icon;
    private String image_url;
    /**
     * next_url and target_url are separate strings from the inherited linkUrl; setting one does
     * not touch the others.
     */
    private String next_url;
    private String pageName;
    private String pageType;
    private String skip_type;
    private String target_url;

    public String getChannel() {
        return channel;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getNext_url() {
        return next_url;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageType() {
        return pageType;
    }

    public String getSkip_type() {
        return skip_type;
    }

    public String getTarget_url() {
        return target_url;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setNext_url(String next_url) {
        this.next_url = next_url;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setSkip_type(String skip_type) {
        this.skip_type = skip_type;
    }

    public void setTarget_url(String target_url) {
        this.target_url = target_url;
    }
}
