/*
 * Builds product rows in either grid or list form from a single display style. getItemType ignores
 * the bean and the position and returns showStyle for every row. createItem chooses
 * ProductGridItem when its type argument is 0 and ProductListItem for any other value. Both item
 * kinds receive the same event id, page type, page name and seven tracking strings, read from the
 * fields when the item is created.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ProductBean;
import cn.velrelor.union.module.product.ui.item.ProductGridItem;
import cn.velrelor.union.module.product.ui.item.ProductListItem;

public class ProductListAdapter extends CommonRcvAdapter<ProductBean> {

    /**
     * Defaults to 0, which selects the grid item; any other value, such as 1, selects the list
     * item.
     */
    private int showStyle;
    /**
     * Null until set, and passed through unchanged to each item.
     */
    private String eventId;
    private String pageType;
    private String pageName;
    /**
     * The seven tracking values start as the same placeholder and follow eventId, pageType and
     * pageName in both constructors.
     */
    private String enterSource = "未定义";//进入来源渠道
    private String enterSourcePageId = "未定义";//进入来源ID
    private String enterSourceName = "未定义";//进入来源Name
    private String enterSourceType = "未定义";//进入来源类型
    private String referrerPage = "未定义";//来路页面ID
    private String referrerPageName = "未定义";//来路页面Name
    private String referrerPageType  = "未定义";//来路页面类型

    @Override
    public AdapterItem<ProductBean> createItem(Object o) {
        // 0: grid style, otherwise list style
        if ((int) o == 0) {
            // The argument is unboxed as an int, so a non-Integer value throws ClassCastException
            // and null throws NullPointerException.
            return new ProductGridItem(eventId,pageType,pageName, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
        } else {
            return new ProductListItem(eventId,pageType,pageName, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
        }
    }

    @Override
    public Object getItemType(ProductBean o, int i) {
        // Every row reports the same type, so changing showStyle changes the type of all rows at
        // once, never of a single row.
        return showStyle;
    }

    /**
     * Affects only items created afterwards; items already built keep the class they were created
     * with.
     */
    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getEnterSource() {
        return enterSource;
    }

    public void setEnterSource(String enterSource) {
        this.enterSource = enterSource;
    }

    public String getEnterSourceName() {
        return enterSourceName;
    }

    public void setEnterSourceName(String enterSourceName) {
        this.enterSourceName = enterSourceName;
    }

    public String getEnterSourcePageId() {
        return enterSourcePageId;
    }

    public void setEnterSourcePageId(String enterSourcePageId) {
        this.enterSourcePageId = enterSourcePageId;
    }

    public String getEnterSourceType() {
        return enterSourceType;
    }

    public void setEnterSourceType(String enterSourceType) {
        this.enterSourceType = enterSourceType;
    }

    public String getReferrerPage() {
        return referrerPage;
    }

    public void setReferrerPage(String referrerPage) {
        this.referrerPage = referrerPage;
    }

    public String getReferrerPageName() {
        return referrerPageName;
    }

    public void setReferrerPageName(String referrerPageName) {
        this.referrerPageName = referrerPageName;
    }

    public String getReferrerPageType() {
        return referrerPageType;
    }

    public void setReferrerPageType(String referrerPageType) {
        this.referrerPageType = referrerPageType;
    }
}
