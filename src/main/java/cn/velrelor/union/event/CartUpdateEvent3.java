/*
 * Carries cart totals as two strings plus a list of DhItemOrderTotalListBean and a list of
 * DhActivityOrderInfoListBean, all fixed at construction.
 */
package cn.velrelor.union.event;

import cn.velrelor.union.bean.newIndent.DhActivityOrderInfoListBean;
import cn.velrelor.union.bean.newIndent.DhItemOrderTotalListBean;
import java.util.List;

public class CartUpdateEvent3 {
    /**
     * Amount and count stay strings, so any numeric parsing or formatting is left to the receiver.
     */
    private String totalAmount;
    private String totalCnt;
    private List<DhItemOrderTotalListBean> dhItemOrderTotalList;
    private List<DhActivityOrderInfoListBean> dhActivityOrderInfoList;

    public CartUpdateEvent3(String totalAmount, String totalCnt, List<DhItemOrderTotalListBean> dhItemOrderTotalList, List<DhActivityOrderInfoListBean> dhActivityOrderInfoList) {
        this.totalAmount = totalAmount;
        this.totalCnt = totalCnt;
        this.dhItemOrderTotalList = dhItemOrderTotalList;
        this.dhActivityOrderInfoList = dhActivityOrderInfoList;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCnt() {
        return totalCnt;
    }

    /**
     * Both list getters return the lists given to the constructor, not copies, and return null if
     * null was passed in.
     */
    public List<DhItemOrderTotalListBean> getDhItemOrderTotalList() {
        return dhItemOrderTotalList;
    }

    public List<DhActivityOrderInfoListBean> getDhActivityOrderInfoList() {
        return dhActivityOrderInfoList;
    }
}
