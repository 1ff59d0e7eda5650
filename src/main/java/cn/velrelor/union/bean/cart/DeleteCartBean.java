/*
 * Wraps a single cartIds string that is stored and returned unchanged.
 */
package cn.velrelor.union.bean.cart;

public class DeleteCartBean {
    private String cartIds;

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }
}
