/*
 * Carries a single nullable storeTaskId, which stays null until setStoreTaskId is called.
 */
package cn.velrelor.union.bean.integral;

public class FisishIntegralBrowseTaskRequestBean {
    private Integer storeTaskId;

    public Integer getStoreTaskId() {
        return this.storeTaskId;
    }

    public void setStoreTaskId(Integer storeTaskId) {
        this.storeTaskId = storeTaskId;
    }
}
