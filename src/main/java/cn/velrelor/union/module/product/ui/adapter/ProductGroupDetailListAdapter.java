/*
 * Creates a ProductGroupDetailListItem for each ProductGroupListBean row and hands it seven
 * enter-source and referrer tracking strings that callers set through the setters. Unlike the
 * group list adapter, it passes no code or count. The values are copied into each item when it is
 * created, so they must be set before the rows are built.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ProductGroupListBean;
import cn.velrelor.union.module.product.ui.item.ProductGroupDetailListItem;

public class ProductGroupDetailListAdapter extends CommonRcvAdapter<ProductGroupListBean> {

    /**
     * Each defaults to the same placeholder, so an item built before the setters run carries the
     * placeholder rather than null.
     */
    private String enterSource = "未定义";//进入来源渠道
    private String enterSourcePageId = "未定义";//进入来源ID
    private String enterSourceName = "未定义";//进入来源Name
    private String enterSourceType = "未定义";//进入来源类型
    private String referrerPage = "未定义";//来路页面ID
    private String referrerPageName = "未定义";//来路页面Name
    private String referrerPageType  = "未定义";//来路页面类型


    @Override
    public AdapterItem<ProductGroupListBean> createItem(Object o) {
        // The order matches the declarations: the four enter-source values first, then the three
        // referrer values.
        return new ProductGroupDetailListItem(enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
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
