/*
 * Wraps one list of Cart entries; the field stays null until setCart supplies a list.
 */
package cn.velrelor.union.bean.arrival;

import cn.velrelor.union.bean.cart.Cart;
import java.util.List;

public class ArrivalProductListBean {
    private List<Cart> cart;

    public List<Cart> getCart() {
        return cart;
    }

    public void setCart(List<Cart> cart) {
        this.cart = cart;
    }
}
