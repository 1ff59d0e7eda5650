/*
 * Wraps a single int distributeType, which reads 0 until its setter is called.
 */
package cn.velrelor.union.bean.order;

public class TPDropDistributeTypeBean {

    private int distributeType;

    public int getDistributeType() {
        return distributeType;
    }

    public void setDistributeType(int distributeType) {
        this.distributeType = distributeType;
    }
}
