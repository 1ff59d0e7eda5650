/*
 * Holds a count as text and a Boolean lightFlag that is null until set; it matches
 * GiveVideoLikeResult field for field.
 */
package cn.velrelor.union.bean.video;

public class CollectVideoResult {
    private String count;
    private Boolean lightFlag;

    public String getCount() {
        return count;
    }

    public Boolean getLightFlag() {
        return lightFlag;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setLightFlag(Boolean lightFlag) {
        this.lightFlag = lightFlag;
    }
}
