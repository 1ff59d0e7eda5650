/*
 * Holds three values: a boolean jumpFlag, a jumpUrl string and a message string.
 */
package cn.velrelor.union.bean.live;

public class LiveGetRedPackgetBean {
    /**
     * Defaults to false, so an instance that was never filled in reads as not jumping even if
     * jumpUrl is set.
     */
    private boolean jumpFlag;
    private String jumpUrl;
    private String message;

    public boolean isJumpFlag() {
        return jumpFlag;
    }

    public void setJumpFlag(boolean jumpFlag) {
        this.jumpFlag = jumpFlag;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
