/*
 * Mutable holder for order-confirmation data: item groups, carts, counts, totals, coupon fields,
 * addresses, an order token and a server time value. Every member is a plain field with a getter
 * and setter, and nothing is validated or derived. Setters store the reference they receive, so a
 * list passed to setData or setCarts and later changed by the caller changes what the getters
 * return. Unset object fields read as null, and unset int and long fields read as 0.
 */
package cn.velrelor.union.bean.order;

import cn.velrelor.union.bean.AddrBean;
import cn.velrelor.union.bean.cart.Cart;

import java.util.List;

public class DefaultDelivery {
    /**
     * Each inner list is one group of ConfirmItemBean entries, so a caller must walk two levels.
     * Either level may be null if the payload left it out.
     */
    private List<List<ConfirmItemBean>> data;//分仓的列表数据
    private List<Cart> carts;
    /**
     * Stored on its own and never recomputed from data or carts, so it can disagree with the list
     * sizes. It reads 0 when never set.
     */
    private int item_cnt;
    private ConfirmProItemBean total;
    /**
     * Kept as a String, so this class does no arithmetic or rounding on it.
     */
    private String total_price;
    private String coupons_id;
    private String cou_str;
    /**
     * Separate from receiverInfo; setting one address field leaves the other unchanged.
     */
    private AddrBean default_delivery_address;//地址栏
    private String give_goods;
    private int cou_type;
    private String full_id;
    private String orderToken;
    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    private long current_datetime;
    private AddressInfo addressInfo;
    /**
     * Independent of addressInfo and of both AddrBean fields; an unset value reads as 0.
     */
    private int addressId;
    private OnLinePayWordInfoBean onlinePayWord;
    /**
     * Initialised so getDiscountWord returns a non-null String until a caller passes null to the
     * setter.
     */
    private String discountWord = "";
    /**
     * Boxed, so null can mark an absent activity, unlike the int fields that fall back to 0.
     */
    private Integer platformActivityId;

    public int getAddressId() {
        return addressId;
    }

    public AddressInfo getAddressInfo() {
        return addressInfo;
    }

    public List<Cart> getCarts() {
        return carts;
    }

    public String getCou_str() {
        return cou_str;
    }

    public int getCou_type() {
        return cou_type;
    }

    public String getCoupons_id() {
        return coupons_id;
    }

    public long getCurrent_datetime() {
        return current_datetime;
    }

    public List<List<ConfirmItemBean>> getData() {
        return data;
    }

    public AddrBean getDefault_delivery_address() {
        return default_delivery_address;
    }

    public String getDiscountWord() {
        return discountWord;
    }

    public String getFull_id() {
        return full_id;
    }

    public String getGive_goods() {
        return give_goods;
    }

    public int getItem_cnt() {
        return item_cnt;
    }

    public OnLinePayWordInfoBean getOnlinePayWord() {
        return onlinePayWord;
    }

    public String getOrderToken() {
        return orderToken;
    }

    public Integer getPlatformActivityId() {
        return platformActivityId;
    }

    public AddrBean getReceiverInfo() {
        return receiverInfo;
    }

    public ConfirmProItemBean getTotal() {
        return total;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setCarts(List<Cart> carts) {
        this.carts = carts;
    }

    public void setCou_str(String cou_str) {
        this.cou_str = cou_str;
    }

    public void setCou_type(int cou_type) {
        this.cou_type = cou_type;
    }

    public void setCoupons_id(String coupons_id) {
        this.coupons_id = coupons_id;
    }

    public void setCurrent_datetime(long current_datetime) {
        this.current_datetime = current_datetime;
    }

    public void setData(List<List<ConfirmItemBean>> data) {
        this.data = data;
    }

    public void setDefault_delivery_address(AddrBean default_delivery_address) {
        this.default_delivery_address = default_delivery_address;
    }

    public void setDiscountWord(String discountWord) {
        this.discountWord = discountWord;
    }

    public void setFull_id(String full_id) {
        this.full_id = full_id;
    }

    public void setGive_goods(String give_goods) {
        this.give_goods = give_goods;
    }

    public void setItem_cnt(int item_cnt) {
        this.item_cnt = item_cnt;
    }

    public void setOnlinePayWord(OnLinePayWordInfoBean onlinePayWord) {
        this.onlinePayWord = onlinePayWord;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public void setPlatformActivityId(Integer platformActivityId) {
        this.platformActivityId = platformActivityId;
    }

    public void setReceiverInfo(AddrBean receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public void setTotal(ConfirmProItemBean total) {
        this.total = total;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    /**
     * Declared after the accessors that use it, which Java allows because a field is visible
     * throughout its class.
     */
    private AddrBean receiverInfo;
}
