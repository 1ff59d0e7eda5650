/*
 * Holds the two strings of one discount detail row, rightStr and liftStr, with accessors that read
 * and assign them directly and do no formatting.
 */
package cn.velrelor.union.bean.cart;

public class CartDiscountDetailRowTextBean {

    private String rightStr;
    private String liftStr;

    public String getLiftStr() {
        return liftStr;
    }

    public String getRightStr() {
        return rightStr;
    }

    public void setLiftStr(String liftStr) {
        this.liftStr = liftStr;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }
}
