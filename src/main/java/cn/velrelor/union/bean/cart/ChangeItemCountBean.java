/*
 * Holds a cart id string and an int count cnt; the class neither bounds cnt nor checks the id.
 */
package cn.velrelor.union.bean.cart;

public class ChangeItemCountBean {
    private String cartId;
    private int cnt;

    public String getCartId() {
        return cartId;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }
}
