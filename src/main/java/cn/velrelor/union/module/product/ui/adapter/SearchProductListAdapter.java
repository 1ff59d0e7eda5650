/*
 * Builds search-result product rows in one of three layouts, with showStyle choosing the layout
 * for every row. getItemType returns showStyle regardless of the bean or position, and createItem
 * maps 0 to HomeProductGridItem, 1 to HomeProductListItem and 2 to ProductFallsItem. All three
 * constructors get the same twenty-four arguments: the event id, an empty string in the second
 * slot, and the search and tracking values held in the fields. For that reason the setters must
 * run before rows are created.
 */
package cn.velrelor.union.module.product.ui.adapter;

import cn.velrelor.sdk.base.ui.adapter.CommonRcvAdapter;
import cn.velrelor.sdk.base.ui.adapter.AdapterItem;
import cn.velrelor.union.bean.product.HomeProductBean;
import cn.velrelor.union.module.product.ui.item.HomeProductGridItem;
import cn.velrelor.union.module.product.ui.item.HomeProductListItem;
import cn.velrelor.union.module.product.ui.item.ProductFallsItem;

public class SearchProductListAdapter extends CommonRcvAdapter<HomeProductBean> {
    /**
     * Defaults to 0, the grid layout, and only the values 0, 1 and 2 map to an item type.
     */
    private int showStyle;
    /**
     * The strings from eventId through openSearchRequestId default to empty, while the source,
     * filter, landing and post values below default to a dash.
     */
    private String eventId = "";//事件Id
    private String activityId = "";//P页签
    private String hintKey = "";    //输入框底部词
    private String callType = "";    //唤起词
    private String keyWordsType = "";  //干预词
    private String pageType = ""; //页面类型
    private String pageName = "";
    private String pageTitle = ""; // 搜索结果页标题
    private String queryType = ""; // 来源页类型
    private String openSearchRequestId = ""; // 请求id
    private String firstSourceType = "-"; // 一级来源类型
    private String firstSourceName = "-"; // 一级来源名称
    private String filterType = "-"; // 筛选类型
    private String filterName = "-"; // 筛选名称
    private String filterID = "-"; // 筛选ID
    private String landingSourceType = "-"; // 二级来源类型
    private String landingSourceName = "-"; // 二级来源名称
    private String landingSourceID = "-"; // 二级来源id
    /**
     * postId and postName also default to a dash and, unlike most fields here, have getters.
     */
    private String postId = "-";
    private String postName = "-";
    /**
     * The position values default to empty, like the first group of strings rather than the dashed
     * ones.
     */
    private String positionId = "";//位置id
    private String positionName = "";//位置名称
    /**
     * Passed as a primitive, so each item keeps the value that was current when it was created.
     */
    private boolean localHotSale  = false;//是否热销商品

    @Override
    public AdapterItem<HomeProductBean> createItem(Object o) {
        // 0: grid, 1: list, 2: falls
        if ((int) o == 0) {
            // In all three branches the second argument is the empty string literal rather than a
            // field.
            return new HomeProductGridItem(eventId,"",activityId,hintKey, callType, keyWordsType,
                                           pageType,pageName, pageTitle, queryType, openSearchRequestId,
                                           firstSourceType, firstSourceName, filterType, filterName, filterID,
                                           landingSourceType, landingSourceName, landingSourceID, postId, postName,localHotSale,positionId,positionName);
        } else if((int) o == 1){
            return new HomeProductListItem(eventId,"",activityId,hintKey, callType, keyWordsType,
                                           pageType,pageName, pageTitle, queryType, openSearchRequestId,
                                           firstSourceType, firstSourceName, filterType, filterName, filterID,
                                           landingSourceType, landingSourceName, landingSourceID, postId, postName,localHotSale,positionId,positionName);
        } else if((int) o == 2){
            return new ProductFallsItem(eventId,"",activityId,hintKey, callType, keyWordsType,
                    pageType,pageName, pageTitle, queryType, openSearchRequestId,
                    firstSourceType, firstSourceName, filterType, filterName, filterID,
                    landingSourceType, landingSourceName, landingSourceID, postId, postName,localHotSale,positionId,positionName);
        }

        // Reached for any type other than 0, 1 or 2, for example a showStyle of 3, in which case
        // null is returned instead of an item.
        return null;
    }

    @Override
    public Object getItemType(HomeProductBean o, int i) {
        // Every row gets the same type, so a change to showStyle affects the items created after
        // it.
        return showStyle;
    }

    public void setShowStyle(int showStyle) {
        this.showStyle = showStyle;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }



    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setHintKey(String hintKey) {
        this.hintKey = hintKey;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setKeyWordsType(String keyWordsType) {
        this.keyWordsType = keyWordsType;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public void setOpenSearchRequestId(String openSearchRequestId) {
        this.openSearchRequestId = openSearchRequestId;
    }

    public void setFirstSourceType(String firstSourceType) {
        this.firstSourceType = firstSourceType;
    }

    public void setFirstSourceName(String firstSourceName) {
        this.firstSourceName = firstSourceName;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public void setFilterID(String filterID) {
        this.filterID = filterID;
    }

    public void setLandingSourceType(String landingSourceType) {
        this.landingSourceType = landingSourceType;
    }

    public void setLandingSourceName(String landingSourceName) {
        this.landingSourceName = landingSourceName;
    }

    public void setLandingSourceID(String landingSourceID) {
        this.landingSourceID = landingSourceID;
    }

    public void setLocalHotSale(boolean localHotSale) {
        this.localHotSale = localHotSale;
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }
}
