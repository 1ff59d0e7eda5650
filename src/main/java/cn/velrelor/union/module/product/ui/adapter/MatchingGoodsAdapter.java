/*
 * Builds MatchingGoodsItem rows for HomeProductBean data. Each row receives a list size plus seven
 * enter-source and referrer strings taken from this adapter's fields. Callers set these through
 * the setters before rows are created, since each item receives the values current at its
 * construction.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.module.product.ui.item.MatchingGoodsItem;

public class MatchingGoodsAdapter extends CommonRcvAdapter<HomeProductBean> {


    /**
     * Boxed Integer that stays null until setDataListSize runs, and is passed to each item as is.
     */
    private Integer dataListSize;
    /**
     * These seven tracking values share one placeholder default. A row built before its setter is
     * called receives that placeholder.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    /**
     * The type argument is ignored, so every row uses MatchingGoodsItem.
     */
    @Override
    public AdapterItem<HomeProductBean> createItem(Object type) {
        // Arguments follow field order; the list size comes first, then the enter-source and
        // referrer strings.
        return new MatchingGoodsItem(dataListSize, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
    }

    public Integer getDataListSize() {
        return dataListSize;
    }

    public String getEnterSource() {
        return enterSource;
    }

    public String getEnterSourceName() {
        return enterSourceName;
    }

    public String getEnterSourcePageId() {
        return enterSourcePageId;
    }

    public String getEnterSourceType() {
        return enterSourceType;
    }

    public String getReferrerPage() {
        return referrerPage;
    }

    public String getReferrerPageName() {
        return referrerPageName;
    }

    public String getReferrerPageType() {
        return referrerPageType;
    }

    /**
     * Affects only items created after this call, since the value is passed by constructor.
     */
    public void setDataListSize(Integer dataListSize) {
        this.dataListSize = dataListSize;
    }

    public void setEnterSource(String enterSource) {
        this.enterSource = enterSource;
    }

    public void setEnterSourceName(String enterSourceName) {
        this.enterSourceName = enterSourceName;
    }

    public void setEnterSourcePageId(String enterSourcePageId) {
        this.enterSourcePageId = enterSourcePageId;
    }

    public void setEnterSourceType(String enterSourceType) {
        this.enterSourceType = enterSourceType;
    }

    public void setReferrerPage(String referrerPage) {
        this.referrerPage = referrerPage;
    }

    public void setReferrerPageName(String referrerPageName) {
        this.referrerPageName = referrerPageName;
    }

    public void setReferrerPageType(String referrerPageType) {
        this.referrerPageType = referrerPageType;
    }
}
