/*
 * Holds an order detail as plain data: a FormBean header with receiver, store, status and totals,
 * a list of ItemBean lines, and a primitive showOrderFlag. The nested types are independent of
 * each other, and nothing links the header totals to the lines, so a caller filling the bean must
 * set them consistently. Getters return stored references and setters replace them without copying
 * or validation.
 */
package cn.velrelor.union.bean.newIndent;

import java.util.List;

public class NewIndentOrderDetailBean {

    /**
     * Null until setForm is called, since no initial value is given, so reading header fields
     * needs a null check on getForm() first.
     */
    private FormBean form;
    private List<ItemBean> item;
    /**
     * Primitive boolean, so it reads false when never set; its accessor is isShowOrderFlag, which
     * gives the bean property name showOrderFlag.
     */
    private boolean showOrderFlag;

    public FormBean getForm() {
        return form;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public boolean isShowOrderFlag() {
        return showOrderFlag;
    }

    public void setForm(FormBean form) {
        this.form = form;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public void setShowOrderFlag(boolean showOrderFlag) {
        this.showOrderFlag = showOrderFlag;
    }

    /**
     * Header of the detail. Every field, including the amount and count totals, is a String, so
     * numeric use requires the caller to parse them and to handle null or non-numeric text.
     */
    public static class FormBean {

        private String appMessage;
        private String orderStatus;
        private String receiverAddress;
        private String receiverMobile;
        private String receiverName;
        private String remark;
        private String storeName;
        /**
         * totalAmount, totalCnt and totalSkuCnt are stored as given; nothing recomputes them from
         * the item list.
         */
        private String totalAmount;
        private String totalCnt;
        private String totalSkuCnt;

        public String getAppMessage() {
            return appMessage;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getRemark() {
            return remark;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalCnt() {
            return totalCnt;
        }

        public String getTotalSkuCnt() {
            return totalSkuCnt;
        }

        public void setAppMessage(String appMessage) {
            this.appMessage = appMessage;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalCnt(String totalCnt) {
            this.totalCnt = totalCnt;
        }

        public void setTotalSkuCnt(String totalSkuCnt) {
            this.totalSkuCnt = totalSkuCnt;
        }
    }

    /**
     * Line record with the same field set as the ItemBean in the lock-result bean, but it is a
     * distinct type, so lists of the two cannot be exchanged without copying.
     */
    public static class ItemBean {

        /**
         * Boxed Integer fields such as cnt, moq, dhIndex and status read null when absent, so
         * unboxing them to int throws NullPointerException.
         */
        private Integer cnt;
        private String coverImgUrl;
        private Integer dhIndex;
        private String drpCode;
        private Integer id;
        private String itemNo;
        private String mdmCode;
        private Integer moq;
        /**
         * price and totalPrice are text, with no parsing or check here.
         */
        private String price;
        private String propName;
        private String propValue;
        private String remark;
        private String skuName;
        private Integer status;
        private String totalPrice;

        public Integer getCnt() {
            return cnt;
        }

        public String getCoverImgUrl() {
            return coverImgUrl;
        }

        public Integer getDhIndex() {
            return dhIndex;
        }

        public String getDrpCode() {
            return drpCode;
        }

        public Integer getId() {
            return id;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getMdmCode() {
            return mdmCode;
        }

        public Integer getMoq() {
            return moq;
        }

        public String getPrice() {
            return price;
        }

        public String getPropName() {
            return propName;
        }

        public String getPropValue() {
            return propValue;
        }

        public String getRemark() {
            return remark;
        }

        public String getSkuName() {
            return skuName;
        }

        public Integer getStatus() {
            return status;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setCnt(Integer cnt) {
            this.cnt = cnt;
        }

        public void setCoverImgUrl(String coverImgUrl) {
            this.coverImgUrl = coverImgUrl;
        }

        public void setDhIndex(Integer dhIndex) {
            this.dhIndex = dhIndex;
        }

        public void setDrpCode(String drpCode) {
            this.drpCode = drpCode;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setItemNo(String itemNo) {
            this.itemNo = itemNo;
        }

        public void setMdmCode(String mdmCode) {
            this.mdmCode = mdmCode;
        }

        public void setMoq(Integer moq) {
            this.moq = moq;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPropName(String propName) {
            this.propName = propName;
        }

        public void setPropValue(String propValue) {
            this.propValue = propValue;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
