package cn.velrelor.union.bean.live;

public class LiveGrabCpsResultBean {
    private int businessType;
    private String desc;
    private int type;
    private String jumpUrl;
    private String redPacketld;
    private String logId;
    private String redId;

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

    public String getRedPacketld() {
        return redPacketld;
    }

    public void setRedPacketld(String redPacketld) {
        this.redPacketld = redPacketld;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getRedId() {
        return redId;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }
}
