/*
 * One row of a discount block: a CartDiscountDetailRowTextBean with the row's two strings, plus an
 * int type code that this class stores without interpreting.
 */
package cn.velrelor.union.bean.cart;

public class CartDiscountDetailDetailListBean {

    private CartDiscountDetailRowTextBean rowText;
    private int type;

    public CartDiscountDetailRowTextBean getRowText() {
        return rowText;
    }

    public int getType() {
        return type;
    }

    public void setRowText(CartDiscountDetailRowTextBean rowText) {
        this.rowText = rowText;
    }

    public void setType(int type) {
        this.type = type;
    }
}
