/*
 * Holds a set of tracking strings (source, filter, landing, enter-source and referrer values) and
 * hands all of them to each FlashSalesListItem it creates for HomeProductBean rows. Callers fill
 * the values through the setters, then let the base adapter build rows. createItem reads the
 * fields only at construction, so the setters have to run before rows are created for the values
 * to reach those rows.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.module.product.ui.item.FlashSalesListItem;

public class FlashSalesListAdapter extends CommonRcvAdapter<HomeProductBean> {

    /**
     * These eight source, filter and landing values start as "-" and keep that value in any row
     * built before their setter is called.
     */
    private String firstSourceType = "-";
    private String firstSourceName = "-";
    private String filterType = "-";
    private String filterName = "-";
    private String filterId = "-";
    private String landingSourceType = "-";
    private String landingSourceName = "-";
    private String landingSourceId = "-";
    /**
     * The seven enter-source and referrer values default to one shared placeholder string. They
     * are the only fields here with getters, so callers can read them back.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";

    /**
     * The type argument is ignored and every row gets the same item class. The fifteen strings are
     * passed in field order, so a reordering here must match the FlashSalesListItem constructor.
     */
    @Override
    public AdapterItem<HomeProductBean> createItem(Object type) {
        // The item receives the String references current at this moment. Reassigning a field
        // later doesn't change items already built, because the item holds no reference back to
        // this adapter.
        return new FlashSalesListItem(firstSourceType, firstSourceName, filterType, filterName, filterId, landingSourceType, landingSourceName, landingSourceId,
                  enterSource,enterSourcePageId,enterSourceName,enterSourceType,referrerPage,referrerPageName,referrerPageType);
    }

    public void setCartVisilable(int anInt) {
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
     * Like every setter here, this only affects items created after the call.
     */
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

    /**
     * Writes filterId, which createItem passes as the fifth constructor argument.
     */
    public void setFilterID(String filterId) {
        this.filterId = filterId;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public void setFirstSourceName(String firstSourceName) {
        this.firstSourceName = firstSourceName;
    }

    public void setFirstSourceType(String firstSourceType) {
        this.firstSourceType = firstSourceType;
    }

    /**
     * Writes landingSourceId, the eighth value handed to each new FlashSalesListItem.
     */
    public void setLandingSourceID(String landingSourceId) {
        this.landingSourceId = landingSourceId;
    }

    public void setLandingSourceName(String landingSourceName) {
        this.landingSourceName = landingSourceName;
    }

    public void setLandingSourceType(String landingSourceType) {
        this.landingSourceType = landingSourceType;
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
