/*
 * Holds one boolean, can_order, which stays false until setCan_order assigns it.
 */
package cn.velrelor.union.bean.cart;

public class Permission {
    private boolean can_order;

    public void setCan_order(boolean can_order) {
        this.can_order = can_order;
    }

    public boolean isCan_order() {

        return can_order;
    }
}
