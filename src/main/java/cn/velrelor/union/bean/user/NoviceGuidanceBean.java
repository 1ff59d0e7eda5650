/*
 * Holds three values with getters and setters: a boolean flag, an int behaviorId and a string
 * jobCode, which read false, 0 and null until set.
 */
package cn.velrelor.union.bean.user;

public class NoviceGuidanceBean {
    private boolean showGuideJob;

    private int behaviorId;

    private String jobCode;

    public int getBehaviorId() {
        return behaviorId;
    }

    public String getJobCode() {
        return jobCode;
    }

    public boolean isShowGuideJob() {
        return showGuideJob;
    }

    public void setBehaviorId(int behaviorId) {
        this.behaviorId = behaviorId;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public void setShowGuideJob(boolean showGuideJob) {
        this.showGuideJob = showGuideJob;
    }
}
