/*
 * Carries three values together: an int activityId and the strings mdmCode and skuNum, each read
 * back exactly as set.
 */
package cn.velrelor.union.bean.flashProduct;

public class AddFlashCartBean {

    private int activityId;
    private String mdmCode;
    /**
     * Held as a String rather than a number, so any numeric use needs parsing first.
     */
    private String skuNum;

    public int getActivityId() {
        return activityId;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public String getSkuNum() {
        return skuNum;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }

    public void setSkuNum(String skuNum) {
        this.skuNum = skuNum;
    }

}
