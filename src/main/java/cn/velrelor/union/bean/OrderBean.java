/*
 * Carries one order, with its line items, status codes, prices, timestamps and delivery details,
 * and passes it between Android components as a Parcelable. writeToParcel writes all 24 fields
 * with writeValue. The Parcel constructor reads them back with readValue in the same sequence, and
 * CREATOR is the entry Android uses to rebuild an instance. The two sequences must match line for
 * line. The line items travel inside the same Parcel as a list.
 */
package cn.velrelor.union.bean;

import android.os.Parcel;
import android.os.Parcelable;
import cn.velrelor.union.bean.cart.Cart;
import java.util.List;

public class OrderBean implements Parcelable {
    private int order_type;
    private String id;
    /**
     * Line items use the Cart type from the cart package. The list is parcelled whole by
     * writeValue, so its elements must be values writeValue can write, or the write fails at
     * runtime.
     */
    private List<Cart> order_sku_list;
    private String created_by;
    private int comment_status;
    private String pay_order;
    /**
     * total_price is a double while coupons_price is a string; nothing here combines them or
     * checks one against the other.
     */
    private double total_price;
    private int status;
    private String remark;
    private String total_item_cnt;
    /**
     * created_at, updated_at, pay_at, deliver_at, finish_at and expect_delivery_date are primitive
     * longs, so an unset time is 0 and is parcelled as 0, not null.
     */
    private long created_at;
    private long updated_at;
    private String order_no;
    private long expect_delivery_date;
    private String coupons_price;
    private String give_goods;
    private String delivery_address;
    private String receiver_mobile;
    private String receiver;
    private String store;
    private long pay_at;
    private long deliver_at;
    private long finish_at;
    private String nickname;

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Cart> getOrder_sku_list() {
        return order_sku_list;
    }

    public void setOrder_sku_list(List<Cart> order_sku_list) {
        this.order_sku_list = order_sku_list;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public int getComment_status() {
        return comment_status;
    }

    public void setComment_status(int comment_status) {
        this.comment_status = comment_status;
    }

    public String getPay_order() {
        return pay_order;
    }

    public void setPay_order(String pay_order) {
        this.pay_order = pay_order;
    }

    public double getTotal_price() {
        return total_price;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTotal_item_cnt() {
        return total_item_cnt;
    }

    public void setTotal_item_cnt(String total_item_cnt) {
        this.total_item_cnt = total_item_cnt;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public long getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public long getExpect_delivery_date() {
        return expect_delivery_date;
    }

    public void setExpect_delivery_date(long expect_delivery_date) {
        this.expect_delivery_date = expect_delivery_date;
    }

    public String getCoupons_price() {
        return coupons_price;
    }

    public void setCoupons_price(String coupons_price) {
        this.coupons_price = coupons_price;
    }

    public String getGive_goods() {
        return give_goods;
    }

    public void setGive_goods(String give_goods) {
        this.give_goods = give_goods;
    }

    public String getDelivery_address() {
        return delivery_address;
    }

    public void setDelivery_address(String delivery_address) {
        this.delivery_address = delivery_address;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public long getPay_at() {
        return pay_at;
    }

    public void setPay_at(long pay_at) {
        this.pay_at = pay_at;
    }

    public long getDeliver_at() {
        return deliver_at;
    }

    public void setDeliver_at(long deliver_at) {
        this.deliver_at = deliver_at;
    }

    public long getFinish_at() {
        return finish_at;
    }

    public void setFinish_at(long finish_at) {
        this.finish_at = finish_at;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Leaves the strings and the list null and the numbers 0, for building an order field by field
     * without a Parcel.
     */
    public OrderBean() {
    }

    /**
     * Rebuilds the order in write order; Parcel values are unnamed, so each readValue takes
     * whatever comes next. Example: order_sku_list is the third value written. If a field were
     * inserted before it only in writeToParcel, this list line would receive that field's value
     * instead and the List cast would throw ClassCastException.
     */
    protected OrderBean(Parcel in) {
        this.order_type = (Integer) in.readValue(getClass().getClassLoader());
        this.id = (String) in.readValue(getClass().getClassLoader());
        // The list comes back as a raw List built from the parcelled elements, using this class's
        // loader. It is assigned without a per-element check, so a wrong element type shows up
        // only where an element is used as a Cart.
        this.order_sku_list = (List) in.readValue(getClass().getClassLoader());
        this.created_by = (String) in.readValue(getClass().getClassLoader());
        this.comment_status = (Integer) in.readValue(getClass().getClassLoader());
        this.pay_order = (String) in.readValue(getClass().getClassLoader());
        // The Double, Long and Integer casts unbox into primitives; writeToParcel always boxes
        // these from primitives, so a matching writer never leaves null in those slots.
        this.total_price = (Double) in.readValue(getClass().getClassLoader());
        this.status = (Integer) in.readValue(getClass().getClassLoader());
        this.remark = (String) in.readValue(getClass().getClassLoader());
        this.total_item_cnt = (String) in.readValue(getClass().getClassLoader());
        this.created_at = (Long) in.readValue(getClass().getClassLoader());
        this.updated_at = (Long) in.readValue(getClass().getClassLoader());
        this.order_no = (String) in.readValue(getClass().getClassLoader());
        this.expect_delivery_date = (Long) in.readValue(getClass().getClassLoader());
        this.coupons_price = (String) in.readValue(getClass().getClassLoader());
        this.give_goods = (String) in.readValue(getClass().getClassLoader());
        this.delivery_address = (String) in.readValue(getClass().getClassLoader());
        this.receiver_mobile = (String) in.readValue(getClass().getClassLoader());
        this.receiver = (String) in.readValue(getClass().getClassLoader());
        this.store = (String) in.readValue(getClass().getClassLoader());
        this.pay_at = (Long) in.readValue(getClass().getClassLoader());
        this.deliver_at = (Long) in.readValue(getClass().getClassLoader());
        this.finish_at = (Long) in.readValue(getClass().getClassLoader());
        this.nickname = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(order_type);
        dest.writeValue(id);
        // Writes the whole list in place, each element with its own type tag, so a longer list
        // makes a proportionally larger Parcel.
        dest.writeValue(order_sku_list);
        dest.writeValue(created_by);
        dest.writeValue(comment_status);
        dest.writeValue(pay_order);
        dest.writeValue(total_price);
        dest.writeValue(status);
        dest.writeValue(remark);
        dest.writeValue(total_item_cnt);
        dest.writeValue(created_at);
        dest.writeValue(updated_at);
        dest.writeValue(order_no);
        dest.writeValue(expect_delivery_date);
        dest.writeValue(coupons_price);
        dest.writeValue(give_goods);
        dest.writeValue(delivery_address);
        dest.writeValue(receiver_mobile);
        dest.writeValue(receiver);
        dest.writeValue(store);
        dest.writeValue(pay_at);
        dest.writeValue(deliver_at);
        dest.writeValue(finish_at);
        dest.writeValue(nickname);
    }

    /**
     * CREATOR is the public static field Android reads to turn a Parcel back into an OrderBean.
     * createFromParcel calls the protected constructor, and newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
