/*
 * Groups one page of order entries with paging data, a URL string and two CommentDescription
 * objects, exposing each through plain getters and setters.
 */
package cn.velrelor.union.bean;

import java.util.List;

public class OrderList {
    /**
     * paging and order_list have no access modifier, so classes in this package can read or
     * replace them directly, without going through the setters.
     */
    Page paging;

    private String want_post_url;
    /**
     * Both descriptions share the CommentDescription type, and the getters return the stored
     * objects themselves.
     */
    private CommentDescription booking_description;
    private CommentDescription comment_description;

    List<OrderBean> order_list;

    public CommentDescription getBooking_description() {
        return booking_description;
    }

    public CommentDescription getComment_description() {
        return comment_description;
    }

    public List<OrderBean> getOrder_list() {
        return order_list;
    }

    public Page getPaging() {
        return paging;
    }

    public String getWant_post_url() {
        return want_post_url;
    }

    public void setBooking_description(CommentDescription booking_description) {
        this.booking_description = booking_description;
    }

    public void setComment_description(CommentDescription comment_description) {
        this.comment_description = comment_description;
    }

    public void setOrder_list(List<OrderBean> order_list) {
        this.order_list = order_list;
    }

    public void setPaging(Page paging) {
        this.paging = paging;
    }

    public void setWant_post_url(String want_post_url) {
        this.want_post_url = want_post_url;
    }
}
