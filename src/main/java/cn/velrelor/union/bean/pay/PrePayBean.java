/*
 * Wraps a single saleFormId string, which is null until set and stored without checks.
 */
package cn.velrelor.union.bean.pay;

public class PrePayBean {

    /**
     * saleFormId : Arbitrary string
     */

    private String saleFormId;

    public String getSaleFormId() {
        return saleFormId;
    }

    public void setSaleFormId(String saleFormId) {
        this.saleFormId = saleFormId;
    }
}
