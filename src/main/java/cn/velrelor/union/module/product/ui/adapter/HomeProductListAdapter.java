/*
 * Product-list adapter for HomeProductBean rows that picks one of three item classes, grid, list
 * or falls, from a single display style. getItemType reports that style for every position, and
 * createItem maps the style to an item class. createItem passes its long list of search, page,
 * source, filter and tracking fields into the constructor. The owner sets the style and the
 * tracking fields through the setters before rows are created, because each item captures the
 * values current at its construction.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.module.product.ui.item.HomeProductGridItem;
import cn.velrelor.union.module.product.ui.item.HomeProductListItem;
import cn.velrelor.union.module.product.ui.item.ProductFallsItem;

public class HomeProductListAdapter extends CommonRcvAdapter<HomeProductBean> {

    /**
     * The ten search and page fields from eventId through openSearchRequestId default to empty
     * strings.
     */
    private String eventId = "";
    private String activityId = "";
    private String hintKey = "";
    private String callType = "";
    private String keyWordsType = "";
    private String pageType = "";
    private String pageName = "";
    private String pageTitle = "";
    private String queryType = "";
    private String openSearchRequestId = "";
    /**
     * Source, filter, landing and post fields default to "-" instead of empty.
     */
    private String firstSourceType = "-";
    private String firstSourceName = "-";
    private String filterType = "-";
    private String filterName = "-";
    private String filterId = "-";
    private String landingSourceType = "-";
    private String landingSourceName = "-";
    private String landingSourceId = "-";
    private String postId = "-";
    private String postName = "-";

    /**
     * The position id and name are passed to all three item classes, right after localHotSale.
     */
    private String positionId = "";

    private String positionName = "";
    /**
     * The only boolean among the constructor arguments. All three item classes receive it.
     */
    private boolean localHotSale = false;

    /**
     * The enter-source and referrer defaults are one placeholder string. Only the grid and falls
     * items receive these seven values.
     */
    private String enterSource = "未定义";
    private String enterSourcePageId = "未定义";
    private String enterSourceName = "未定义";
    private String enterSourceType = "未定义";
    private String referrerPage = "未定义";
    private String referrerPageName = "未定义";
    private String referrerPageType = "未定义";
    /**
     * The detail item id and name go only to ProductFallsItem, as the last two constructor
     * arguments.
     */
    private String detailItemId = "-";
    private String detailItemName = "-";

    //记录展示风格
    private int showStyle;
    /** Whether the list shows a header above the rows (the search's selling title). */
    private boolean hasHeadview;

    /**
     * The type comes from getItemType, which boxes showStyle as an Integer. The (int) cast unboxes
     * it, so the type must stay an Integer for these comparisons to work. For example,
     * setShowStyle(2) makes getItemType return 2, and this method then builds a ProductFallsItem.
     * Only 0, 1 and 2 are mapped to an item.
     */
    @Override
    public AdapterItem<HomeProductBean> createItem(Object type) {
        if ((int) type == 0) {
            // Style 0, the grid item: it takes the shared arguments plus the seven enter-source
            // and referrer values. The second argument is a literal empty string for all three
            // item classes.
            return new HomeProductGridItem(
                    eventId, "", activityId, hintKey, callType, keyWordsType,
                    pageType, pageName, pageTitle, queryType, openSearchRequestId, firstSourceType,
                    firstSourceName, filterType, filterName, filterId, landingSourceType, landingSourceName, landingSourceId, postId, postName,
                    localHotSale, positionId, positionName, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType);
        } else if ((int) type == 1) {
            // Style 1, the list item: it takes arguments only up to positionName. Enter-source,
            // referrer and detail-item settings have no effect on rows built in this style.
            return new HomeProductListItem(
                    eventId, "", activityId, hintKey, callType, keyWordsType,
                    pageType, pageName, pageTitle, queryType, openSearchRequestId, firstSourceType,
                    firstSourceName, filterType, filterName, filterId, landingSourceType, landingSourceName, landingSourceId, postId, postName,
                    localHotSale, positionId, positionName);
        } else if ((int) type == 2) {
            // Style 2, the falls item: it takes the longest list, the grid arguments followed by
            // detailItemId and detailItemName.
            return new ProductFallsItem(
                    eventId, "", activityId, hintKey, callType, keyWordsType, pageType, pageName, pageTitle, queryType, openSearchRequestId, firstSourceType,
                    firstSourceName, filterType, filterName, filterId, landingSourceType, landingSourceName, landingSourceId, postId, postName,
                    localHotSale, positionId, positionName, enterSource, enterSourcePageId, enterSourceName, enterSourceType, referrerPage, referrerPageName, referrerPageType,
                    detailItemId, detailItemName
            );
        }
        return null;
    }

    /**
     * Ignores both the entity and the position, so every row in the list gets the same type and
     * therefore the same item class.
     */
    @Override
    public Object getItemType(HomeProductBean entity, int position) {
        return showStyle;
    }


    public String getDetailItemId() {
        return detailItemId;
    }

    public String getDetailItemName() {
        return detailItemName;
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

    /**
     * Returns eventId, the field written by both setEventId and setEvetnId.
     */
    public String getEvetnId() {
        return eventId;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostName() {
        return postName;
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
     * Returns the style that getItemType hands to createItem: 0 is grid, 1 is list, 2 is falls.
     */
    public int getShowStyle() {
        return showStyle;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setDetailItemId(String detailItemId) {
        this.detailItemId = detailItemId;
    }

    public void setDetailItemName(String detailItemName) {
        this.detailItemName = detailItemName;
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

    /**
     * setEventId and setEvetnId write the same field, so whichever is called last decides the
     * value passed as the first constructor argument.
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEvetnId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Stores filterId, which every item class receives after filterName.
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

    public void setHintKey(String hintKey) {
        this.hintKey = hintKey;
    }

    public void setKeyWordsType(String keyWordsType) {
        this.keyWordsType = keyWordsType;
    }

    public void setLandingSourceID(String landingSourceId) {
        this.landingSourceId = landingSourceId;
    }

    public void setLandingSourceName(String landingSourceName) {
        this.landingSourceName = landingSourceName;
    }

    public void setLandingSourceType(String landingSourceType) {
        this.landingSourceType = landingSourceType;
    }

    /**
     * Changes the boolean given to items created after this call. Items already built keep their
     * value.
     */
    public void setLocalHotSale(boolean localHotSale) {
        this.localHotSale = localHotSale;
    }

    public void setOpenSearchRequestId(String openSearchRequestId) {
        this.openSearchRequestId = openSearchRequestId;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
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

    /**
     * getItemType reads this field on every call, so a new style changes the type reported from
     * then on. Item objects already created keep the class chosen when they were built.
     */
    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setHasHeadview(boolean hasHeadview) {
        this.hasHeadview = hasHeadview;
    }
}
