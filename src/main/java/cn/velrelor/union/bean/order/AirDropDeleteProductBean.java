/*
 * Pairs an order number with a product's main code in a mutable two-field holder with no checks;
 * both fields stay null until set.
 */
package cn.velrelor.union.bean.order;

public class AirDropDeleteProductBean {

    /**
     * 订单号
     */
    private String distributeNo;

    /**
     * 商品主码
     */
    private String mdmCode;


    public String getDistributeNo() {
        return distributeNo;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public void setDistributeNo(String distributeNo) {
        this.distributeNo = distributeNo;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }
}
