/*
 * Names one SKU by mdmCode with a count, matching the entries in the skuList sample of
 * CrowdSubmitOrderBean; it implements Serializable, so it can go through Java serialization.
 */
package cn.velrelor.union.bean.crowd;

import java.io.Serializable;

public class CrowdOrderBean implements Serializable {

    /**
     * mdmCode : 201609000411
     * cnt : 1
     */

    private String mdmCode;
    private int cnt;

    public int getCnt() {
        return cnt;
    }

    public String getMdmCode() {
        return mdmCode;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setMdmCode(String mdmCode) {
        this.mdmCode = mdmCode;
    }
}
