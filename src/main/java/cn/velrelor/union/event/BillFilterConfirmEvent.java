/*
 * Snapshot of twelve filter values, strings and ints, passed in one constructor call and read back
 * through matching getters; nothing here validates them, so receivers must handle null strings and
 * unexpected int codes themselves.
 */
package cn.velrelor.union.event;

public class BillFilterConfirmEvent {
    private String billMode;
    private String pageType;
    private int selectOrderType;
    private int billType;
    private String storeId;
    /**
     * Times are kept as strings, so their format is whatever the sender supplied; no parsing or
     * range check happens here.
     */
    private String startTime;
    private String endTime;
    private String distributeStartTime;
    private String distributeEndTime;
    private int distributeType;
    private int distributePayStatus;
    private int orderListType;

    /**
     * Arguments are positional and many share a type, so swapping two time strings or two int
     * codes still compiles; keep callers in this order: billMode, pageType, selectOrderType,
     * billType, storeId, startTime, endTime, distributeStartTime, distributeEndTime,
     * distributeType, distributePayStatus, orderListType.
     */
    public BillFilterConfirmEvent(String billMode, String pageType, int selectOrderType, int billType, String storeId, String startTime, String endTime, String distributeStartTime, String distributeEndTime, int distributeType, int distributePayStatus, int orderListType) {
        this.billMode = billMode;
        this.pageType = pageType;
        this.selectOrderType = selectOrderType;
        this.billType = billType;
        this.storeId = storeId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.distributeStartTime = distributeStartTime;
        this.distributeEndTime = distributeEndTime;
        this.distributeType = distributeType;
        this.distributePayStatus = distributePayStatus;
        this.orderListType = orderListType;
    }

    public String getBillMode() {
        return billMode;
    }

    public String getPageType() {
        return pageType;
    }

    public int getSelectOrderType() {
        return selectOrderType;
    }

    public int getBillType() {
        return billType;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDistributeStartTime() {
        return distributeStartTime;
    }

    public String getDistributeEndTime() {
        return distributeEndTime;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public int getDistributePayStatus() {
        return distributePayStatus;
    }

    public int getOrderListType() {
        return orderListType;
    }
}
