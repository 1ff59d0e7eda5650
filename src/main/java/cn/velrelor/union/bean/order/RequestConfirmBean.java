/*
 * Carries the values for an order-confirm request: an address id, cart ids joined in one string,
 * an order token and a realTimeDistUseType code.
 */
package cn.velrelor.union.bean.order;

public class RequestConfirmBean {

    /**
     * A boxed Integer, so it stays null when unset, unlike the int addressId in SubmitOrderBean.
     */
    private Integer addressId;
    private String cartIds;
    private String orderToken;
    private int realTimeDistUseType;

    public Integer getAddressId() {
        return addressId;
    }

    public String getCartIds() {
        return cartIds;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public int getRealTimeDistUseType() {
        return realTimeDistUseType;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public void setRealTimeDistUseType(int realTimeDistUseType) {
        this.realTimeDistUseType = realTimeDistUseType;
    }
}
