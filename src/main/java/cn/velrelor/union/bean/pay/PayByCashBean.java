/*
 * Describes a cash payment: the amount and merchant name as text, plus a list of ReceiverListBean
 * entries. The amount stays a string, so any formatting and arithmetic belong to callers.
 */
package cn.velrelor.union.bean.pay;

import java.util.List;

public class PayByCashBean {


    /**
     * amount : Arbitrary string
     * merchantName : Arbitrary string
     * receiverList : [{"receiverName":"Arbitrary string","unionWxPath":"Arbitrary string"},{"receiverName":"Arbitrary string","unionWxPath":"Arbitrary string"}]
     */

    private String amount;
    private String merchantName;
    /**
     * Null until set. The getter hands back this same list, so changes made through it alter the
     * bean.
     */
    private List<ReceiverListBean> receiverList;

    public String getAmount() {
        return amount;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public List<ReceiverListBean> getReceiverList() {
        return receiverList;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setReceiverList(List<ReceiverListBean> receiverList) {
        this.receiverList = receiverList;
    }

}
