/*
 * Holds the payment details for one bill: its amount, bill number, discount text, merchant name
 * and the list of payment methods offered for it. Every field is a plain string or list, stored
 * and returned with no parsing or checks, so amounts stay text and any numeric work falls to
 * callers. Each nested AvailableMethodBean describes one method and has two flags, selected and
 * defaultFlag. Callers set and read those flags separately, and nothing here keeps at most one
 * method selected.
 */
package cn.velrelor.union.bean.pay;

import java.util.List;

public class AirDropPayBean {

    /**
     * amount : Arbitrary string
     * availableMethod : [{"name":" Arbitrary string","type":0,"unionWxPath":" Arbitrary string","iconLink":" Arbitrary string","selected":false,"defaultFlag":false},{"name":"5","type":0,"unionWxPath":"6","selected":false,"defaultFlag":false}]
     * billNo : Arbitrary string
     * discountAmountStr : Arbitrary string
     * merchantName : Arbitrary string
     */

    private String amount;
    private String billNo;
    private String discountAmountStr;
    private String merchantName;
    /**
     * Null until set. The getter returns this same list object, not a copy, so adding to or
     * removing from the returned list changes the bean.
     */
    private List<AvailableMethodBean> availableMethod;

    public String getAmount() {
        return amount;
    }

    public List<AvailableMethodBean> getAvailableMethod() {
        return availableMethod;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getDiscountAmountStr() {
        return discountAmountStr;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAvailableMethod(List<AvailableMethodBean> availableMethod) {
        this.availableMethod = availableMethod;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setDiscountAmountStr(String discountAmountStr) {
        this.discountAmountStr = discountAmountStr;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * One payment option within availableMethod. Its type is a plain int whose values are not
     * checked here, and a new instance starts with selected false.
     */
    public static class AvailableMethodBean {
        /**
         * name : Arbitrary string
         * type : 0
         * unionWxPath : Arbitrary string
         * iconLink : Arbitrary string
         * selected : false
         * defaultFlag : false
         */

        private String name;
        private int type;
        private String unionWxPath;
        private String iconLink;
        private boolean selected;
        /**
         * The explicit false matches the Java default for a boolean, so a new method starts as not
         * the default either way.
         */
        private boolean defaultFlag = false;

        public String getIconLink() {
            return iconLink;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public String getUnionWxPath() {
            return unionWxPath;
        }

        public boolean isDefaultFlag() {
            return defaultFlag;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setDefaultFlag(boolean defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public void setIconLink(String iconLink) {
            this.iconLink = iconLink;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnionWxPath(String unionWxPath) {
            this.unionWxPath = unionWxPath;
        }
    }
}
