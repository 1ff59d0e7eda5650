/*
 * Carries one result made of five int fields (businessType, type, redPacketld, logId, redId) and
 * two strings (desc and jumpUrl), each behind a plain accessor pair.
 */
package cn.velrelor.union.bean.live;

public class LiveGrabCpsResultBean {
    /**
     * businessType and type are plain ints that both default to 0, and the class defines no
     * constants for them, so an unset value cannot be told apart from a set 0.
     */
    private int businessType;
    private String desc;
    private int type;
    private String jumpUrl;
    /**
     * redPacketld and redId are distinct fields, each with its own accessor pair; nothing here
     * copies one into the other.
     */
    private int redPacketld;
    private int logId;
    private int redId;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getRedPacketld() {
        return redPacketld;
    }

    public void setRedPacketld(int redPacketld) {
        this.redPacketld = redPacketld;
    }

    public int getLogId() {
        return logId;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    public int getRedId() {
        return redId;
    }

    public void setRedId(int redId) {
        this.redId = redId;
    }
}
