/*
 * Carries an order name, a description and a list of Cart items, all null until set. getList
 * returns the stored list itself, so edits made to it change this object.
 */
package cn.velrelor.union.bean.order;

import cn.velrelor.union.bean.cart.Cart;

import java.util.List;

public class OrderProDetailBean {
    private String      orderName;
    private String      orderDesc;
    private List<Cart>  list;

    public List<Cart> getList() {
        return list;
    }

    public String getOrderDesc() {
        return orderDesc;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setList(List<Cart> list) {
        this.list = list;
    }

    public void setOrderDesc(String orderDesc) {
        this.orderDesc = orderDesc;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }
}
