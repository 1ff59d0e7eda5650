/*
 * Creates a ProductGroupListItem for each ProductGroupListBean row, passing it the group code and
 * SKU count set on the adapter plus seven enter-source and referrer tracking strings. Every field
 * is read when createItem runs, so values set afterwards do not reach items that are already
 * built.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.ProductGroupListBean;
import cn.velrelor.union.module.product.ui.item.ProductGroupListItem;

public class ProductGroupAdapter extends CommonRcvAdapter<ProductGroupListBean> {

    /**
     * All seven start as the same placeholder and are passed to each item after mdmCode and
     * skuCount, in declaration order.
     */
    private String enterSource = "未定义";//进入来源渠道
    private String enterSourcePageId = "未定义";//进入来源ID
    private String enterSourceName = "未定义";//进入来源Name
    private String enterSourceType = "未定义";//进入来源类型
    private String referrerPage = "未定义";//来路页面ID
    private String referrerPageName = "未定义";//来路页面Name
    private String referrerPageType  = "未定义";//来路页面类型
    
    /**
     * Null until setMdmCode runs; each item receives whatever value is held when it is created.
     */
    private String mdmCode;
    /**
     * Defaults to 0 and is passed as a plain int, so each item keeps its own copy of the value.
     */
    private int skuCount;

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public void setSkuCount(int skuCount) {
        this.skuCount = skuCount;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public int getSkuCount() {
        return skuCount;
    }

    @Override
    public AdapterItem<ProductGroupListBean> createItem(Object o) {
        // The arguments run code, count, then the tracking values in the order they are declared
        // above.
        return new ProductGroupListItem(mdmCode ,skuCount , enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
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
