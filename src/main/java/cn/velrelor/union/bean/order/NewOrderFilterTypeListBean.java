/*
 * Describes one section of the order filter: a cellType string, a title, a store id and name, two
 * start/end time pairs and the BillTypeListItemBean entries offered in it. Only getters and
 * setters are defined and none of them validates anything, so a null value or a reversed time
 * range is stored as given.
 */
package cn.velrelor.union.bean.order;

import cn.velrelor.union.bean.bill.BillTypeListItemBean;

import java.util.List;

public class NewOrderFilterTypeListBean {

    /**
     * This is a String, not an enum, and the class places no limit on which values appear.
     */
    private String cellType;
    /**
     * The items reuse BillTypeListItemBean from the bill package. The list is stored and returned
     * as the same reference, not copied.
     */
    private List<BillTypeListItemBean> newTypeItemList;
    private String storeId;
    private String storeName;
    private String titleName;
    /**
     * Both time pairs are plain strings, and nothing checks that a start comes before its end.
     */
    private String endTime;
    private String startTime;
    private String distributeStartTime;
    private String distributeEndTime;


    public String getCellType() {
        return cellType;
    }

    public void setCellType(String cellType) {
        this.cellType = cellType;
    }

    public List<BillTypeListItemBean> getNewTypeItemList() {
        return newTypeItemList;
    }

    public void setNewTypeItemList(List<BillTypeListItemBean> newTypeItemList) {
        this.newTypeItemList = newTypeItemList;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDistributeStartTime() {
        return distributeStartTime;
    }

    public void setDistributeStartTime(String distributeStartTime) {
        this.distributeStartTime = distributeStartTime;
    }

    public String getDistributeEndTime() {
        return distributeEndTime;
    }

    public void setDistributeEndTime(String distributeEndTime) {
        this.distributeEndTime = distributeEndTime;
    }
}
