/*
 * Holds an order list as plain data: an AddressBean for the receiver, a list of ItemBean lines, a
 * TotalBean summary, a remark, an Integer order id and a Boolean lock flag. Unlike the similar
 * line records in the other beans, this ItemBean also carries flags for manage mode, selection and
 * lock, plus a double totalAmount. These are all primitive, so they default to false or 0.0.
 * Nothing computes TotalBean from the lines, so callers must keep the two in step when editing the
 * list.
 */
package cn.velrelor.union.bean.newIndent;

import java.util.List;

public class NewIndentOrderList {

    private AddressBean address;
    private Integer dhOrderId;
    /**
     * The accessors for this field are getLock and setLock, so bean-style introspection sees a
     * property named lock while the field is named isLock. Tools that map by field and tools that
     * map by accessor therefore use different names.
     */
    private Boolean isLock;
    /**
     * Returned as the stored reference, so removing or editing lines through getItem() changes
     * this bean directly.
     */
    private List<ItemBean> item;
    private String remark;
    private TotalBean total;

    public AddressBean getAddress() {
        return address;
    }

    public Integer getDhOrderId() {
        return dhOrderId;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public Boolean getLock() {
        return isLock;
    }

    public String getRemark() {
        return remark;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setDhOrderId(Integer dhOrderId) {
        this.dhOrderId = dhOrderId;
    }

    public void setItem(List<ItemBean> item) {
        this.item = item;
    }

    public void setLock(Boolean lock) {
        isLock = lock;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }


    /**
     * Receiver details. addressId is boxed and reads null when no id has been set.
     */
    public static class AddressBean {

        private Integer addressId;
        private String receiverAddress;
        private String receiverMobile;
        private String receiverName;

        public Integer getAddressId() {
            return addressId;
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

        public void setAddressId(Integer addressId) {
            this.addressId = addressId;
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
    }

    /**
     * Line record with the same core fields as the other ItemBean types plus extra state fields.
     * It is its own type, so its lists cannot be mixed with the other beans' lines.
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
        private String price;
        private String propName;
        private String propValue;
        private String remark;
        private String skuName;
        private Integer status;
        private String totalPrice;

        /**
         * The isManageMode and setManageMode pair names the property manageMode; the same pattern
         * gives the properties selected and lock for the next two flags.
         */
        public boolean isManageMode() {
            return isManageMode;
        }

        public void setManageMode(boolean manageMode) {
            isManageMode = manageMode;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * These primitive flags default to false, so a newly created item starts unselected, not
         * in manage mode and unlocked unless they are set.
         */
        private boolean isManageMode;
        private boolean isSelected;
        public boolean isLock() {
            return isLock;
        }

        public void setLock(boolean lock) {
            isLock = lock;
        }

        private boolean isLock;

        /**
         * Declared explicitly and left empty. As the only constructor it behaves like the implicit
         * default, and it keeps a no-argument constructor available even if other constructors are
         * added.
         */
        public ItemBean() {

        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Stored as a double, unlike the String totalPrice of the same item. The two are
         * independent and nothing keeps them equal.
         */
        private double totalAmount;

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

    /**
     * Summary of the list. totalAmount and totalCnt are text while totalPrice is a double, so only
     * totalPrice can be used in arithmetic without parsing; inCart defaults to false.
     */
    public static class TotalBean {

        private String totalAmount;
        private String totalCnt;
        private double totalPrice;
        private boolean inCart;

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalCnt() {
            return totalCnt;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public boolean isInCart() {
            return inCart;
        }

        public void setInCart(boolean inCart) {
            this.inCart = inCart;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTotalCnt(String totalCnt) {
            this.totalCnt = totalCnt;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
