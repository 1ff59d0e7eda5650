/*
 * Carries page, behavior and module codes as strings plus an int business id, all set by the
 * constructor. Only businessId is an int, so the three code strings are kept apart by argument
 * order alone.
 */
package cn.velrelor.union.event;

public class ShareUserBehaviorEvent {
    private String pageCode;
    private String behaviorCode;
    private int businessId;
    private String moduleCode;

    public ShareUserBehaviorEvent(String pageCode, String behaviorCode, int businessId, String moduleCode) {
        this.pageCode = pageCode;
        this.behaviorCode = behaviorCode;
        this.businessId = businessId;
        this.moduleCode = moduleCode;
    }

    public String getPageCode() {
        return pageCode;
    }

    public String getBehaviorCode() {
        return behaviorCode;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getModuleCode() {
        return moduleCode;
    }
}
