/*
 * Plain holder for an order filter: a count, a type, a distribute type and pay status, two
 * start/end time pairs (one prefixed "distribute"), and a list of NewOrderFilterTypeListBean
 * sections. It has only getters and setters with no checks, so each field reads as its Java
 * default (null, or 0 for ints) until it is set.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class NewOrderFilterBean {

    /**
     * The count is kept as a String, and nothing here converts it to a number.
     */
    private String cnt;
    private int distributePayStatus;
    private String distributeEndTime;
    private int distributeType;
    private String endTime;
    private String startTime;
    private String distributeStartTime;
    private int type;
    /**
     * Each entry is one filter section. The getter returns the stored reference itself, so changes
     * made through it appear in this bean.
     */
    private List<NewOrderFilterTypeListBean> newTypeList;

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public int getDistributePayStatus() {
        return distributePayStatus;
    }

    public void setDistributePayStatus(int distributePayStatus) {
        this.distributePayStatus = distributePayStatus;
    }

    public String getDistributeEndTime() {
        return distributeEndTime;
    }

    public void setDistributeEndTime(String distributeEndTime) {
        this.distributeEndTime = distributeEndTime;
    }

    public int getDistributeType() {
        return distributeType;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<NewOrderFilterTypeListBean> getNewTypeList() {
        return newTypeList;
    }

    public void setNewTypeList(List<NewOrderFilterTypeListBean> newTypeList) {
        this.newTypeList = newTypeList;
    }
}
