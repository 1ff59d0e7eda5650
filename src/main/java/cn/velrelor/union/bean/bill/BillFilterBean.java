/*
 * Holds bill filter criteria as plain properties: store identity, several start and end time pairs
 * kept as strings, integer type and status codes, and lists for cell types, titles and grouped
 * type items. No method validates a field or relates one field to another, so nothing here checks
 * that a start time comes before its end time.
 */
package cn.velrelor.union.bean.bill;

import java.util.List;

public class BillFilterBean {
    /**
     * Null until setCellType is called; the getter hands back the stored list reference itself, so
     * changes made through it alter this bean.
     */
    private List<String> cellType;
    private String cnt;          //统计
    private String distributeEndTime;
    /**
     * Primitive int, so an unset status reads as 0 and cannot be told apart from a status code of
     * 0.
     */
    private int distributePayStatus;           //结账状态
    private String distributeStartTime;
    private int distributeType;            //结账类型
    private String endTime;             //截止时间
    private int orderType;
    private String startTime;
    private String storeId;
    private String storeName;
    private int type;
    private List<String> titleList;
    public List<String> getCellType() {
        return cellType;
    }

    public String getCnt() {
        return cnt;
    }

    public String getDistributeEndTime() {
        return distributeEndTime;
    }

    public int getDistributePayStatus() {
        return distributePayStatus;
    }

    public String getDistributeStartTime() {
        return distributeStartTime;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public List<String> getTitleList() {
        return titleList;
    }

    public int getType() {
        return type;
    }

    public List<List<BillTypeListItemBean>> getTypeList() {
        return typeList;
    }

    /**
     * Two-level list: the outer list holds groups and each inner list holds BillTypeListItemBean
     * entries. It is null until setTypeList runs, and although it is declared after the getters it
     * is an ordinary instance field.
     */
    private List<List<BillTypeListItemBean>> typeList;

    public void setCellType(List<String> cellType) {
        this.cellType = cellType;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public void setDistributeEndTime(String distributeEndTime) {
        this.distributeEndTime = distributeEndTime;
    }

    public void setDistributePayStatus(int distributePayStatus) {
        this.distributePayStatus = distributePayStatus;
    }

    public void setDistributeStartTime(String distributeStartTime) {
        this.distributeStartTime = distributeStartTime;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTitleList(List<String> titleList) {
        this.titleList = titleList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeList(List<List<BillTypeListItemBean>> typeList) {
        this.typeList = typeList;
    }

}
