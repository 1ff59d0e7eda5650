/*
 * Carries one cart count, held as text rather than as a number.
 */
package cn.velrelor.union.bean.product;

public class ProductCartCountBean {
    private String count;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
