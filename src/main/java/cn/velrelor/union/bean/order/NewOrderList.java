/*
 * Carries one page of order list items together with a message, a pay-show flag, a red packet
 * count, a total and a hasNext flag for paging.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class NewOrderList {
    private String msg;
    private boolean isPayShow;
    /**
     * data and list are two separate item lists, each with its own getter and setter, and neither
     * is derived from the other.
     */
    private List<NewOrderListItemBean> data;
    private List<NewOrderListItemBean> list;
    /**
     * This starts at 0 rather than null, while total has no initializer and stays null until set.
     */
    private Integer redPacketCnt = 0;
    /**
     * This is a primitive boolean, so it reads as false when never set.
     */
    private boolean hasNext;
    private Integer total;

    public boolean isPayShow() {
        return isPayShow;
    }

    public void setPayShow(boolean payShow) {
        isPayShow = payShow;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
    public List<NewOrderListItemBean> getData() {
        return data;
    }

    public void setData(List<NewOrderListItemBean> data) {
        this.data = data;
    }

    public List<NewOrderListItemBean> getList() {
        return list;
    }

    public void setList(List<NewOrderListItemBean> list) {
        this.list = list;
    }

    public Integer getRedPacketCnt() {
        return redPacketCnt;
    }

    public void setRedPacketCnt(Integer redPacketCnt) {
        this.redPacketCnt = redPacketCnt;
    }

    public boolean isHasNext() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
