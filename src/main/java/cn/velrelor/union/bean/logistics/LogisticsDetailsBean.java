/*
 * One entry of the data list in LogisticsBean, kept as five text fields with plain accessors, each
 * null until set.
 */
package cn.velrelor.union.bean.logistics;

public class LogisticsDetailsBean {

    private String areaName;
    private String context;
    private String status;
    private String statusIcon;
    /**
     * Kept as text with no parsing, so any ordering of entries by time has to be done by whoever
     * reads them.
     */
    private String time;

    public String getAreaName() {
        return areaName;
    }

    public String getContext() {
        return context;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusIcon() {
        return statusIcon;
    }

    public String getTime() {
        return time;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusIcon(String statusIcon) {
        this.statusIcon = statusIcon;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
