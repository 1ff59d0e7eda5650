/*
 * Holds a cancel reason, an order number and a list of strings. The list is declared as ArrayList,
 * so setList accepts only an ArrayList, not any List.
 */
package cn.velrelor.union.bean.order;

import java.util.ArrayList;

public class OrderWithdrawReasonBean {
    private String           cancelReason;
    private String           orderNo;
    private ArrayList<String> list;

    public String getCancelReason() {
        return cancelReason;
    }

    public ArrayList<String> getList() {
        return list;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setList(ArrayList<String> list) {
        this.list = list;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
