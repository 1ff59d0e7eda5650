/*
 * Carries a result as plain data: two Boolean flags, an Integer form id and a list of nested
 * ItemBean line records. There is no logic. Each getter returns the stored value and each setter
 * replaces it, so every field reads null until something sets it. Callers must null-check
 * confirmLock and needConfirm before using them as booleans.
 */
package cn.velrelor.union.bean.newIndent;

import java.util.List;

public class NewIndentLockOrderResultBean {

    /**
     * Boxed Boolean rather than boolean, so an unset value stays null, and unboxing it in a
     * condition throws NullPointerException.
     */
    private Boolean confirmLock;
    private Integer dhOrderFormId;
    /**
     * The list is stored and returned as the same reference, with no copy made in this class, so
     * changes made through getItem() are seen by every holder of this bean.
     */
    private List<ItemBean> item;
    private Boolean needConfirm;

    public Boolean getConfirmLock() {
        return confirmLock;
    }

    public Integer getDhOrderFormId() {
        return dhOrderFormId;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public Boolean getNeedConfirm() {
        return needConfirm;
    }

    public void setConfirmLock(Boolean confirmLock) {
        this.confirmLock = confirmLock;
    }

    public void setDhOrderFormId(Integer dhOrderFormId) {
        this.dhOrderFormId = dhOrderFormId;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public void setNeedConfirm(Boolean needConfirm) {
        this.needConfirm = needConfirm;
    }

    /**
     * One line record of the item list. It is a separate type from the ItemBean classes nested in
     * the other order beans, even though the fields match, so a list of one cannot be assigned to
     * a list of another without copying field by field.
     */
    public static class ItemBean {

        private Integer cnt;
        private String coverImgUrl;
        private Integer dhIndex;
        private String drpCode;
        private Integer id;
        private String itemNo;
        private String mdmCode;
        private Integer moq;
        /**
         * price and totalPrice are kept as text and nothing here parses or checks them. Arithmetic
         * on them needs parsing by the caller, and the class does not relate totalPrice to price
         * and cnt.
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
