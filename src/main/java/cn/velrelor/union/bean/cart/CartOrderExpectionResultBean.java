/*
 * Carries one remindContent string, set and read directly without checks.
 */
package cn.velrelor.union.bean.cart;

public class CartOrderExpectionResultBean {
    private String remindContent;

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }
}
