/*
 * Groups the criteria for an order search: a keyword and searchType, start and end time strings, a
 * distribute-side time range and status codes, a store id, and paging through pageNo and pageSize.
 * Fields are only stored and returned. No range or format is checked, so a pageSize of 0 or an end
 * time before the start time passes through unchanged.
 */
package cn.velrelor.union.bean.order;

public class RequestOrderSearchBean {

    /**
     * Times are kept as strings with no parsing, so the getter returns whatever format the setter
     * received.
     */
    private String distributeEndTime;
    /**
     * A primitive boolean, so its getter is named isDistributeFlag rather than getDistributeFlag.
     * Under the JavaBeans naming rule this still maps to a property called distributeFlag, and an
     * unset flag reads false.
     */
    private boolean distributeFlag;
    /**
     * The status-like codes are plain ints with no named constants here. An unset field therefore
     * reads 0 and cannot be told apart from an explicit 0.
     */
    private int distributePayStatus;
    private String distributeStartTime;
    private int distributeStatus;
    private String endTime;
    private String keyWords;
    private int orderListType;
    private int pageNo;
    private int pageSize;
    private String searchType;
    private String startTime;
    private int status;
    private String storeId;

    public String getDistributeEndTime() {
        return distributeEndTime;
    }

    public int getDistributePayStatus() {
        return distributePayStatus;
    }

    public String getDistributeStartTime() {
        return distributeStartTime;
    }

    public int getDistributeStatus() {
        return distributeStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public int getOrderListType() {
        return orderListType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSearchType() {
        return searchType;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public boolean isDistributeFlag() {
        return distributeFlag;
    }

    public void setDistributeEndTime(String distributeEndTime) {
        this.distributeEndTime = distributeEndTime;
    }

    public void setDistributeFlag(boolean distributeFlag) {
        this.distributeFlag = distributeFlag;
    }

    public void setDistributePayStatus(int distributePayStatus) {
        this.distributePayStatus = distributePayStatus;
    }

    public void setDistributeStartTime(String distributeStartTime) {
        this.distributeStartTime = distributeStartTime;
    }

    public void setDistributeStatus(int distributeStatus) {
        this.distributeStatus = distributeStatus;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setOrderListType(int orderListType) {
        this.orderListType = orderListType;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchType(String searchType) {
        this.searchType = searchType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
