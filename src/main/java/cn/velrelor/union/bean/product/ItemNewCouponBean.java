/*
 * Pairs an Integer icon type with a text string; HomeProductBean keeps a list of these in
 * couponsList, and iconType stays null until set.
 */
package cn.velrelor.union.bean.product;

public class ItemNewCouponBean {
    private Integer iconType;
    private String text;

    public Integer getIconType() {
        return iconType;
    }

    public String getText() {
        return text;
    }

    public void setIconType(Integer iconType) {
        this.iconType = iconType;
    }

    public void setText(String text) {
        this.text = text;
    }
}
