/*
 * Wraps one cartIds string, stored and returned as given, with no parsing.
 */
package cn.velrelor.union.bean.cart;

public class RequestOrderExpectationBean {
    private String cartIds;

    public String getCartIds() {
        return cartIds;
    }

    public void setCartIds(String cartIds) {
        this.cartIds = cartIds;
    }
}
