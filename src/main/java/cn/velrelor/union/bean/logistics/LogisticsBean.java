/*
 * Holds one tracking result as plain mutable fields, each with a getter and setter, plus a list of
 * LogisticsDetailsBean entries in data. Nothing is computed, parsed or validated, and every setter
 * stores exactly the value or reference it is given.
 */
package cn.velrelor.union.bean.logistics;

import java.util.List;

public class LogisticsBean {

    private String com;
    private String ischeck;
    private String message;
    private String nu;
    private String phone;
    private String receiverInfo;
    /**
     * Primitive, so an instance whose flag is never set reads false rather than null.
     */
    private boolean receiverInfoHighLight;
    /**
     * state, status and statusStr are all kept as text and nothing here converts or cross-checks
     * them, so callers comparing codes must compare strings.
     */
    private String state;
    private String status;
    private String statusStr;
    private String trailUrl;
    /**
     * Held by reference: the getter returns the same list the setter received, so changes made
     * through either holder are seen by both, and the field stays null until set.
     */
    private List<LogisticsDetailsBean> data;

    public String getCom() {
        return com;
    }

    public List<LogisticsDetailsBean> getData() {
        return data;
    }

    public String getIscheck() {
        return ischeck;
    }

    public String getMessage() {
        return message;
    }

    public String getNu() {
        return nu;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceiverInfo() {
        return receiverInfo;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTrailUrl() {
        return trailUrl;
    }

    public boolean isReceiverInfoHighLight() {
        return receiverInfoHighLight;
    }

    public void setCom(String com) {
        this.com = com;
    }

    public void setData(List<LogisticsDetailsBean> data) {
        this.data = data;
    }

    public void setIscheck(String ischeck) {
        this.ischeck = ischeck;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiverInfo(String receiverInfo) {
        this.receiverInfo = receiverInfo;
    }

    public void setReceiverInfoHighLight(boolean receiverInfoHighLight) {
        this.receiverInfoHighLight = receiverInfoHighLight;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTrailUrl(String trailUrl) {
        this.trailUrl = trailUrl;
    }

}
