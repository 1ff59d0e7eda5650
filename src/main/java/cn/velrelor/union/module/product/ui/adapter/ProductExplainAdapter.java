/*
 * Supplies a ProductExplainItem for each VideoListItem row, configured from state the caller sets
 * beforehand: the item id, a data size, the product details bean and seven enter-source and
 * referrer tracking values. createItem reads every field when it is called and passes them all to
 * the item constructor, so the setters must run before items are built for their values to reach
 * those items. Apart from the getters, nothing in this class reads the state.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.indent.VideoListItem;
import cn.velrelor.union.bean.product.ProductDetailsBean;
import cn.velrelor.union.module.product.ui.item.ProductExplainItem;

public class ProductExplainAdapter extends CommonRcvAdapter<VideoListItem>{

    /**
     * Set by setDataSize and passed unchanged to each item; it stays 0 if never set.
     */
    private int dataSize;

    private String itemId;

    /**
     * Passed by reference, so every item created while this is set shares the same bean object.
     */
    private ProductDetailsBean productDetailsBean;

    /**
     * Each tracking value defaults to the same placeholder string, and they are passed to items in
     * declaration order.
     */
    private String enterSource = "未定义";//进入来源渠道
    private String enterSourcePageId = "未定义";//进入来源ID
    private String enterSourceName = "未定义";//进入来源Name
    private String enterSourceType = "未定义";//进入来源类型
    private String referrerPage = "未定义";//来路页面ID
    private String referrerPageName = "未定义";//来路页面Name
    private String referrerPageType  = "未定义";//来路页面类型

    @Override
    public AdapterItem<VideoListItem> createItem(Object o) {
        // The arguments follow the field declarations: id, size, bean, then the seven tracking
        // strings. A later setter call does not alter an item that is already built.
        return new ProductExplainItem(itemId,dataSize, productDetailsBean,enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
    }

    /**
     * The final modifier only stops the parameter being reassigned inside this method.
     */
    public void setDataSize(final int size){
        dataSize = size;
    }

    public int getDataSize() {
        return dataSize;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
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

    public ProductDetailsBean getProductDetailsBean() {
        return productDetailsBean;
    }

    public void setProductDetailsBean(ProductDetailsBean productDetailsBean) {
        this.productDetailsBean = productDetailsBean;
    }
}
