/*
 * Groups an order id, a remark, a lock flag and a nested AddressBean into one mutable holder;
 * nothing is checked or computed.
 */
package cn.velrelor.union.bean.newIndent;

/**
 * 订货
 * 检测并锁定订单
 */
public class NewIndentCheckOrderLockBean {

    private AddressBean address;
    private String remark;
    /**
     * Wrapper types: dhOrderId and isLock are null until set, so unboxing either to int or boolean
     * without a check throws NullPointerException.
     */
    private Integer dhOrderId;
    private Boolean isLock;

    public AddressBean getAddress() {
        return address;
    }

    public Integer getDhOrderId() {
        return dhOrderId;
    }

    /**
     * The accessors are getLock and setLock, so tools deriving property names from accessors see a
     * property named lock rather than isLock.
     */
    public Boolean getLock() {
        return isLock;
    }

    public String getRemark() {
        return remark;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setDhOrderId(Integer dhOrderId) {
        this.dhOrderId = dhOrderId;
    }

    public void setLock(Boolean lock) {
        isLock = lock;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Static nested, so an AddressBean can be created alone; it carries an id plus receiver name,
     * mobile and address text, all null until set.
     */
    public static class AddressBean {

        private Integer addressId;
        private String receiverName;
        private String receiverMobile;
        private String receiverAddress;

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
}
