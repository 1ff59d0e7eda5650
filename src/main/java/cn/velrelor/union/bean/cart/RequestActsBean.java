/*
 * Carries an int activityId and an int cartId, both zero until set; cartId is an int here while
 * ChangeItemCountBean keeps it as a String.
 */
package cn.velrelor.union.bean.cart;

public class RequestActsBean {
    private int activityId;
    private int cartId;

    public int getActivityId() {
        return activityId;
    }

    public int getCartId() {
        return cartId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }
}
