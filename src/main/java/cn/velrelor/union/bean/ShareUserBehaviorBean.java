/*
 * Carries a behavior record made of three code strings and a numeric business id, set and read
 * through plain accessors.
 */
package cn.velrelor.union.bean;

public class ShareUserBehaviorBean {
    private String behaviorCode; // 行为代码
    private String pageCode;// 页面代码
    private String moduleCode;// 模块代码
    /**
     * As a primitive int, the business id reads 0 when never set, not null like the code strings.
     */
    private int businessId;// 业务Id

    public String getBehaviorCode() {
        return behaviorCode;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public String getPageCode() {
        return pageCode;
    }

    public void setBehaviorCode(String behaviorCode) {
        this.behaviorCode = behaviorCode;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }
}
