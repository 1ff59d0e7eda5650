/*
 * Gathers the values of one order comment: two int ratings, content text, a list of photo strings
 * and the order id.
 */
package cn.velrelor.union.bean.order;

import java.util.List;

public class OrderComment {
    /**
     * Both ratings are plain ints with no range check, and both read 0 until set.
     */
    private int order_meet_rate;
    private int delivery_meet_rate;
    private String content;
    /**
     * Stored and returned by reference, so the list passed to setOrder_photo is the same list read
     * back later.
     */
    private List<String> order_photo;
    private String order_id;

    public int getOrder_meet_rate() {
        return order_meet_rate;
    }

    public void setOrder_meet_rate(int order_meet_rate) {
        this.order_meet_rate = order_meet_rate;
    }

    public int getDelivery_meet_rate() {
        return delivery_meet_rate;
    }

    public void setDelivery_meet_rate(int delivery_meet_rate) {
        this.delivery_meet_rate = delivery_meet_rate;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getOrder_photo() {
        return order_photo;
    }

    public void setOrder_photo(List<String> order_photo) {
        this.order_photo = order_photo;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
