/*
 * Holds a cart entry id and its new quantity cnt. Both are ints that default to 0 when not set.
 */
package cn.velrelor.union.bean.arrival;

/**
 * 改变购物车商品数量实体
 */
public class ChangeCountBean {
    private int cart_id;
    private int cnt;//数量

    public int getCart_id() {
        return cart_id;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCart_id(int cart_id) {
        this.cart_id = cart_id;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }
}
